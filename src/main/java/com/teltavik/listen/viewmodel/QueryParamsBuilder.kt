/*
 * Sets StatusConverter on a GET request and adds the shared query parameters: device id,
 * timestamp, app version code, name and version name, and an optional token.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import net.calranix.StatusConverter
import httprequest.GetRequestBuilder

class QueryParamsBuilder(private val nowTm: Long, private val token: String?) :
    (GetRequestBuilder) -> Unit {
    override fun invoke(getRequest: GetRequestBuilder) {
        getRequest.converter = StatusConverter()
        AppConfig.getDeviceID().let {
            // setQueryParameter replaces any existing value with the same name.
            getRequest.urlBuilder.setQueryParameter("dev_id", it)
        }
        getRequest.addParam("ts", nowTm)
        getRequest.addParam("app_vc", 111)
        getRequest.urlBuilder.setQueryParameter("app_name", "com.sleepsounds.dztmmd")
        getRequest.urlBuilder.setQueryParameter("app_vn", "1.1.1")
        // When token is null, no token parameter is sent.
        token?.let { getRequest.urlBuilder.setQueryParameter("token", it) }
    }
}
