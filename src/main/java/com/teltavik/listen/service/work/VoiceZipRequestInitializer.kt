/*
 * Configures a GET request to download a zip: it sets the shared HTTP client, attaches the file
 * name and download directory as typed request tags, and adds a DownloadVoiceTask listener.
 */
package com.teltavik.listen.service.work

import storage.CacheDirs
import http.HttpClientConfig
import request.GetRequestBuilder
import tags.FileDirTag
import tags.FileNameTag

/** 配置下载 ZIP 文件的请求 */
class VoiceZipRequestInitializer(
    private val onLineType: String,
    private val wm: DownloadVoiceWm,
    private val isEvent: Boolean
) : (GetRequestBuilder) -> Unit {


    override fun invoke(getRequest: GetRequestBuilder) {

        getRequest.setClient(HttpClientConfig.httpClient)

        // For example, onLineType "abc" gives the file name "abc.zip".
        val cacheKey = (onLineType + ".zip")

        val tag = FileNameTag(cacheKey)
        getRequest.requestBuilder.tag(FileNameTag::class.java, tag)


        getRequest.requestBuilder.tag(
            FileDirTag::class.java,
            FileDirTag(CacheDirs.downloadDir())
        )

        getRequest.addListener(DownloadVoiceTask(onLineType, wm, isEvent))
    }
}
