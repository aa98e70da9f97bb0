/*
 * Pairs a cate_big string with a cate_sub list that may be null.
 */
package com.teltavik.listen.network.bean

data class BsCategory(
    val cate_big: String,
    val cate_sub: List<String>?
)
