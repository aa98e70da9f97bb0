/*
 * Pairs two nullable BsCategory lists under male and female.
 */
package com.teltavik.listen.network.bean

data class BigSmallCategoryBean(
    val male: List<BsCategory>?,
    val female: List<BsCategory>?
)
