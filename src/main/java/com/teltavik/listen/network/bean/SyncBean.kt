/*
 * Carries a zs_id, a chapter string and an integer type together.
 */
package com.teltavik.listen.network.bean

data class SyncBean(val zs_id :String,
val chapter: String,
val type : Int)
