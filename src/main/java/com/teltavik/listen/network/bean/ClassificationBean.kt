/*
 * Immutable group name with nullable sorts and marks string lists.
 */
package com.teltavik.listen.network.bean

data class ClassificationBean(
    val group: String,
    val sorts: List<String>?,
    val marks: List<String>?,
)
