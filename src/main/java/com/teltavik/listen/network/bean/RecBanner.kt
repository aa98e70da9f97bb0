/*
 * Holds a banner's image, integer type and URL, all read-only.
 */
package com.teltavik.listen.network.bean

data class RecBanner(
    val banner_img: String,
    val banner_type: Int,
    val banner_url: String
)
