/*
 * Holds a cp string and an id integer as an immutable data class.
 */
package com.teltavik.listen.network.bean

data class Chapter(
    val cp: String,
    val id: Int
)
