package com.teltavik.listen.util

import com.drake.net.request.UrlRequest
import com.teltavik.listen.data.AppConfig

/**
 *  为请求添加当前语言的查询参数
 */
internal val AddLanguageParam: UrlRequest.() -> Unit = {
    addQuery(
        "language", AppConfig.language
    )
}
