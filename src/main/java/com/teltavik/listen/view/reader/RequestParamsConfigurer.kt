/*
 * Sets a StatusConverter on a GET builder and fills it with the shared query parameters. It
 * implements the function type, so it can be passed wherever a builder block is expected.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.data.AppConfig
import net.calranix.StatusConverter
import request.GetRequestBuilder

/**
 * RequestParamsConfigurer：GET 请求的公共查询参数填充。
 */
class RequestParamsConfigurer(
    private val nowTm: Long,
    private val token: String?
) : (GetRequestBuilder) -> Unit {
    override fun invoke(builder: GetRequestBuilder) {
        builder.converter = StatusConverter()
        // dev_id and token are added only when non-null, while ts, app_vc, app_name and app_vn are
        // always set.
        AppConfig.getDeviceID()?.let { builder.urlBuilder.setQueryParameter("dev_id", it) }
        builder.addParam("ts", nowTm)
        builder.addParam("app_vc", 111)
        builder.urlBuilder.setQueryParameter("app_name", "com.example.app")
        builder.urlBuilder.setQueryParameter("app_vn", "1.1.1")

        token?.let { builder.urlBuilder.setQueryParameter("token", it) }
    }
}
