/*
 * Holds a book's id, cover and name as read-only strings.
 */
package com.teltavik.listen.network.bean

data class RecDaily(
    val _id: String,
    val book_cover: String,
    val book_name: String
)
