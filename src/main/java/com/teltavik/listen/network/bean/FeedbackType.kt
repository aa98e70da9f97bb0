/*
 * Mutable id–name pair; unlike FeedBack, its fields can be reassigned after creation.
 */
package com.teltavik.listen.network.bean

data class FeedbackType(
    var id: Int,
    var name: String
)
