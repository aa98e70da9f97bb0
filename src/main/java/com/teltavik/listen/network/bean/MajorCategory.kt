/*
 * Pairs a category name with its cover string; both are required and mutable.
 */
package com.teltavik.listen.network.bean

data class MajorCategory(
    var cover: String,
    var name: String
)
