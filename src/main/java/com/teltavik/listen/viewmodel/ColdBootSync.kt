/*
 * Performs a one-time device sync against "/get/cold-boot" using the AppConfig.thirdAppSync
 * record. It returns an empty list when sync is already done, when no device id resolves, when msg
 * is not "bookmark", or when data is null or empty. Only a non-empty result sets syncStatus and
 * returns the data.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.BaseResponse
import apps.PackageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun GuideViewModel.coldBootSync(scope: CoroutineScope): Any {
    val thirdAppSync = AppConfig.thirdAppSync

    if (thirdAppSync.syncStatus) {
        return emptyList<Any>()
    }
    // A resolved id is set on the record before DeviceSyncRequestConfigurer receives it.
    if (thirdAppSync.deviceId.isEmpty()) {
        val deviceId = PackageUtils.resolveDeviceId(guideText)
        if (deviceId.isEmpty()) {
            return emptyList<Any>()
        }
        thirdAppSync.deviceId = deviceId
    }
    val request = DeviceSyncRequestConfigurer(thirdAppSync)

    val deferred = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            ColdBootFetchCoroutine("/get/cold-boot", null, request)(this)
        })
    val response = deferred.await() as BaseResponse<List<*>>

    val equals = response.msg == "bookmark"
    if (!equals) return emptyList<Any>()

    if ((response.data as Collection<*>?).isNullOrEmpty()) return emptyList<Any>()

    // The record is written back only on success, so a failed attempt leaves syncStatus false and
    // the next call tries again.
    thirdAppSync.syncStatus = true
    AppConfig.thirdAppSync = thirdAppSync

    return response.data!!
}
