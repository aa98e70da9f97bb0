// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: what a built
// OkHttp request carries for Net (its result type and converter).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.tag.NetTag
import okhttp3.Request
import kotlin.reflect.KType

/** The type the response is to be converted to. */
var Request.Builder.kType: KType?
    get() = runCatching { build().tag(NetTag.RequestKType::class.java)?.value }.getOrNull()
    set(value) {
        tag(NetTag.RequestKType::class.java, NetTag.RequestKType(value))
    }

@JvmName("setKTypeOf")
fun Request.Builder.setKType(type: KType?) {
    kType = type
}

val Request.kType: KType? get() = tag(NetTag.RequestKType::class.java)?.value

/** The converter set on the request, else NetConfig.converter. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

val Request.group: Any? get() = tag(NetTag.RequestGroup::class.java)?.value
