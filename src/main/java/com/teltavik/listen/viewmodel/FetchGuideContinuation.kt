/*
 * Sends the registration POST to /basics/reg with RegParamsBuilder's parameters and waits for it.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.FetchGuideContinuation() {
    val regParam = RegParamsBuilder
    PostRequestCoroutine<Any?>("/basics/reg", null, regParam).await()
}
