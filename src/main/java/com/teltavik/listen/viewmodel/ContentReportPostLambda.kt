/*
 * Fills a content report post from the type, the view model's reportStatus and reportSource, the
 * typed text, and device and app details.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import f1.BodyRequest

class ContentReportPostLambda(private val type: Int,
                         private val model: BookContentReportViewModel,
                         private val content: String) : Function1<BodyRequest, Unit> {
    override fun invoke(postRequestBuilder: BodyRequest) {
        postRequestBuilder.param("type", type)
        postRequestBuilder.param("xs_id", model.reportStatus)
        postRequestBuilder.param("cp_id", model.reportSource)
        // Surrounding whitespace is trimmed before the text is sent.
        postRequestBuilder.param("feedcon", content.trim())

        postRequestBuilder.param("dev_id", AppConfig.getDeviceID())
        postRequestBuilder.param("app_name", "com.example.app")
        postRequestBuilder.param("app_vn", "1.1.1")
    }

}
