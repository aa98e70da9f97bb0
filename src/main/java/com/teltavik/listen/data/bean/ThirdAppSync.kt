/*
 * Pairs a device id with a sync flag; both default to empty or false.
 */
package com.teltavik.listen.data.bean

data class ThirdAppSync(
    var deviceId: String = "",
    var syncStatus: Boolean = false
)
