package com.teltavik.listen.viewmodel

import b1.CacheMode
import f1.GetRequestBuilder

/**
 * Sets a GET builder's cache mode to READ and changes nothing else.
 */
object ReadRequestConfig : (GetRequestBuilder) -> Unit {
    override fun invoke(builder: GetRequestBuilder) {
        builder.setCacheMode(CacheMode.READ)
    }
}
