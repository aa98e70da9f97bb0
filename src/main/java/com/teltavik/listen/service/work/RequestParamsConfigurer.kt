/*
 * Configures a GET request builder: it sets a StatusConverter, then adds device, timestamp, fixed
 * app identity parameters and an optional token to the query.
 */
package com.teltavik.listen.service.work

import com.teltavik.listen.data.AppConfig
import net.calranix.StatusConverter
import request.GetRequestBuilder

class RequestParamsConfigurer(private val nowTm: Long, private val token: String?) :
    (GetRequestBuilder) -> Unit {

    override fun invoke(newGet: GetRequestBuilder) {
        newGet.converter = StatusConverter()
        AppConfig.deviceID?.let {
            newGet.urlBuilder.setQueryParameter("dev_id", it)
        }
        // The timestamp is fixed when the object is built, so reusing one instance sends the same
        // ts each time.
        newGet.addQuery("ts", nowTm.toString())
        newGet.addQuery("app_vc", "111")
        newGet.urlBuilder.setQueryParameter("app_name", "com.example.app")
        newGet.urlBuilder.setQueryParameter("app_vn", "1.1.1")
        // The token is left out entirely when it is null.
        token?.let { newGet.urlBuilder.setQueryParameter("token", it) }
    }
}
