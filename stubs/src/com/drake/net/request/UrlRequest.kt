// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: a request
// whose params go in the URL (GET, HEAD ...).
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    override fun param(name: String, value: Number?) {
        httpUrl.setQueryParameter(name, value?.toString())
    }

    override fun param(name: String, value: Boolean?) {
        httpUrl.setQueryParameter(name, value?.toString())
    }

    /** Applies a set of params kept as an object. */
    fun postParams(params: (UrlRequest) -> Unit) = params(this)
}
