// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: a request
// whose params go in a form body (POST, PUT ...).
package com.drake.net.request

import com.drake.net.convert.NetConverter
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody

open class BodyRequest : BaseRequest() {

    open var formBody: FormBody.Builder = FormBody.Builder()
    open var body: RequestBody? = null

    init {
        method = Method.POST
    }

    override fun param(name: String, value: String?) {
        if (value != null) formBody.add(name, value)
    }

    override fun param(name: String, value: Number?) {
        if (value != null) formBody.add(name, value.toString())
    }

    override fun param(name: String, value: Boolean?) {
        if (value != null) formBody.add(name, value.toString())
    }

    /** Applies a set of params kept as an object. */
    fun postParams(params: (BodyRequest) -> Unit) = params(this)

    override fun buildRequest(): Request {
        okHttpRequest.tag(NetConverter::class.java, converter)
        return okHttpRequest.method(method.name, body ?: formBody.build()).url(httpUrl.build()).build()
    }
}
