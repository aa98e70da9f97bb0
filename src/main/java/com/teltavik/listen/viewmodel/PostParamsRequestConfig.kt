package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import f1.PostRequestBuilder

/**
 * Adds four fixed params to a POST builder; only language is read at call time from AppConfig.
 */
object PostParamsRequestConfig : (PostRequestBuilder) -> Unit {
    override fun invoke(builder: PostRequestBuilder) {
        builder.param("dev_type", "android")
        builder.param("app_qudao", "store-gp")
        builder.param("app_name", "com.sleepsounds.dztmmd")
        builder.param("language", AppConfig.language)
    }
}
