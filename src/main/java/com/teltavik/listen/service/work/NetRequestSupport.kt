/*
 * Exposes two WmUtils functions, newStateHolder and copyContextElement, under several names
 * callable from Kotlin and Java. Every entry point forwards its arguments unchanged and returns
 * the WmUtils result.
 */
package com.teltavik.listen.service.work

import com.drake.net.request.BaseRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Net's request set-up as the copies of its inline Get body call it (same as WmUtils). */
object NetRequestSupport {
    @JvmStatic
    fun newUrlRequest(scope: CoroutineScope): UrlRequest = WmUtils.newStateHolder(scope)

    /**
     * The return type is inferred from WmUtils.copyContextElement through the expression body.
     */
    @JvmStatic
    fun applyGroupAndTag(context: CoroutineContext, key: Any?, request: BaseRequest, tag: Any?) =
        WmUtils.copyContextElement(context, key, request, tag)
}

/** The same set-up under another name. */
object DimensionUtils {
    @JvmStatic
    fun newStateHolder(scope: CoroutineScope): UrlRequest = WmUtils.newStateHolder(scope)

    @JvmStatic
    fun copyContextElement(context: CoroutineContext, key: Any?, request: BaseRequest, tag: Any?) =
        WmUtils.copyContextElement(context, key, request, tag)
}

fun CoroutineScope.newStateHolder(): UrlRequest = WmUtils.newStateHolder(this)

@JvmName("newStateHolderOf")
fun newStateHolder(scope: CoroutineScope): UrlRequest = WmUtils.newStateHolder(scope)

fun CoroutineContext.copyContextElement(key: Any?, request: BaseRequest, tag: Any?) =
    WmUtils.copyContextElement(this, key, request, tag)

fun ___net___copyContextElement(context: CoroutineContext, key: Any?, request: BaseRequest, tag: Any?) =
    WmUtils.copyContextElement(context, key, request, tag)
