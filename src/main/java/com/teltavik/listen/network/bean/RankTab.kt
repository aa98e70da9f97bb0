/*
 * Pairs a rank id with its name, both read-only strings.
 */
package com.teltavik.listen.network.bean

data class RankTab(
    val rank_id: String,
    val rank_name: String
)
