/*
 * Holds one find-book entry: itemType defaults to -1, rv3Title to empty, and recPeople and every
 * list to null.
 */
package com.teltavik.listen.network.bean

data class FindBookBean(
    var itemType: Int = -1,
    var rv3Title: String = "",
    val recPeople: RecPeople? = null,
    val rec_banner: List<RecBanner>? = null,
    val rec_daily: List<RecDaily>? = null,
    val rec_people: List<RecPeople>? = null
)
