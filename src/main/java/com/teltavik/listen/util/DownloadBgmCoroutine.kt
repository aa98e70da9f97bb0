package com.teltavik.listen.util

import com.drake.net.internal.b_2
import com.teltavik.listen.network.bean.Bgm
import app.core.EventRules
import httpclient.HttpClientConfig
import httprequest.GetRequestBuilder
import storage.CacheDirs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.m0_2

/**
 * 下载音乐文件bgm；
 *
 * @param scope    所在协程
 * @param bgm      要下载的bgm
 * @param callback 下载状态回调
 */
internal suspend fun downloadBgm(
    scope: CoroutineScope,
    bgm: Bgm,
    callback: BgmCallback
) {
    // Repeat calls for an id already in the list return without downloading.
    if (SharedLists.items.contains(bgm.id)) {
        return
    } else {
        SharedLists.items.add(bgm.id)
    }
    // A leftover file at the target path is deleted first.
    val f = File(bgm.getPath())
    if (f.exists()) {
        f.delete()
    }
    // The folder must exist before the request, since it is passed as the download directory tag.
    File(CacheDirs.bgmDir).mkdirs()//新建本地文件夹；先；
    // States: 1 while downloading, 3 when verified, 2 on failure.
    bgm.download_state = 1
    // onDownloadCanceled makes the list show the started download.
    callback.onDownloadCanceled(bgm)
    val u = bgm.url
    val block: GetRequestBuilder.() -> Unit = {
        client(HttpClientConfig.okHttpClient)
        val name = "${bgm.id}${bgm.key}.mp3"
        setDownloadFileName(name)
        setDownloadDir(CacheDirs.bgmDir)
        this.callback(BgmDownloadTask(bgm, callback))
    }
    val bgmFile = b_2(scope.async(m0_2.c + d0_2.c()) {
        downloadFile(this, u, config = block)
    }).f()
    ClassNameParts.parts
    bgm.name
    bgmFile.absolutePath
    // Success requires the file to exist and its MD5 to equal bgm.md5; otherwise the state is 2.
    val v = bgmFile.exists() && EventRules.computeMd5(bgmFile) == bgm.md5
    if (v) {
        bgm.download_state = 3
        bgm.schedule = 100
    } else {
        bgm.download_state = 2
        bgm.name
        bgmFile.exists()
        EventRules.computeMd5(bgmFile)
        bgm.md5
    }
    // Called on both success and checksum failure; the callback tells them apart by the state.
    callback.onDownloadFailed(bgm)
}
