/*
 * Immutable pair of report_id and report_name strings, both non-null.
 */
package com.teltavik.listen.network.bean

data class FeedBack(
        val report_id: String,
        val report_name: String
)
