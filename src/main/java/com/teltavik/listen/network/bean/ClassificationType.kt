/*
 * Immutable pairing of a name with an integer type, compared by value.
 */
package com.teltavik.listen.network.bean

data class ClassificationType(
        val name: String,
        val type: Int
)
