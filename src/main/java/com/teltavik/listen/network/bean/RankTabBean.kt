/*
 * Groups rank tabs into male and female lists, and either list may be null.
 */
package com.teltavik.listen.network.bean

data class RankTabBean(
    val male: List<RankTab>?,
    val female: List<RankTab>?
)
