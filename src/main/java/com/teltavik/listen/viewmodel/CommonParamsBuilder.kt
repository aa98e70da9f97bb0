/*
 * Request block that adds the gender setting, the given device id and the app language as
 * parameters to a request.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.request.UrlRequest
import com.teltavik.listen.data.AppConfig

internal class CommonParamsBuilder(private val id: String) : (UrlRequest) -> Unit {
    override fun invoke(builder: UrlRequest) {
        // 用户设置的性别
        builder.param("type", AppConfig.gender)
        // 设备ID
        builder.param("dev_id", id)
        // 语言
        builder.param("language", AppConfig.language)
    }
}
