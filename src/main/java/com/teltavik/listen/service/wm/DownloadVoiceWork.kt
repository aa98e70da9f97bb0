/*
 * Downloads an offline voice package for a work request, verifies it and unpacks it. The worker's
 * input data supplies the key, the expected MD5, the download address, the voice ID and a sync
 * flag. The archive is saved into the voice cache directory under the voice ID, its MD5 is
 * checked, and then it is unpacked into that same directory. Every outcome is broadcast as true or
 * false on the LiveEventBus "DECOMPRESSION_COMPLETED" channel. When sync is set, a
 * DownloadOfflineProgress event is also posted, with state 3 and schedule 100 on success or state
 * 2 and schedule 0 on failure.
 */
package com.teltavik.listen.service.wm

import androidx.work.ListenableWorker
import app.core.EventRules
import com.drake.net.Get
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.work.DownloadVoiceTask
import com.teltavik.listen.service.work.DownloadVoiceWm
import com.teltavik.listen.util.ClassNameParts
import event.DownloadOfflineProgress
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import storage.CacheDirs
import java.io.File

/**
 * Every path, failed ones included, returns Result.success, so WorkManager does not retry this
 * work, and callers learn of failure only through the posted events.
 */
suspend fun CoroutineScope.downloadVoice(wm: DownloadVoiceWm): ListenableWorker.Result {
    // The key may be missing; it is stored as an empty string when the voice is one of the three
    // known IDs.
    val key = wm.inputData.getString("arg1")
    val md5 = wm.inputData.getString("arg2")
    // This value is the request address given to Get; when it is empty, nothing is downloaded.
    val fileName = wm.inputData.getString("arg3") ?: ""
    val voiceID = wm.inputData.getString("arg4") ?: ""
    val sync = wm.inputData.getBoolean("arg5", false)
    try {
        ClassNameParts.log {
            "${wm.tag} 尝试下载语音包${fileName} 是否同步之前的语音进度$sync"
        }
        when {
            // An empty address ends the work at once with no event posted, so listeners waiting on
            // "DECOMPRESSION_COMPLETED" get nothing.
            fileName.isEmpty() -> {
                ClassNameParts.classNames
                return ListenableWorker.Result.success()
            }
            else -> {
                // The await suspends until the body is written to voiceDir/voiceID, and network
                // errors are thrown into the catch below.
                val speechZipFile = Get<File>(fileName) {
                    setDownloadDir(CacheDirs.voiceDir())
                    setDownloadFileName(voiceID)
                    // Progress reaches the voice list as status 1 events while sync is set.
                    addDownloadListener(DownloadVoiceTask(voiceID, wm, sync))
                }.await()
                ClassNameParts.log { "${wm.tag} 下载结果${speechZipFile.absolutePath} ${speechZipFile.exists()}" }
                if(speechZipFile.exists()){
                    // The unzip runs only when the computed digest equals the MD5 from the input
                    // data.
                    val sha = EventRules.computeMd5(speechZipFile)
                    if (sha == md5) {
                        // The archive is unpacked next to itself, so the voice directory holds
                        // both the zip and its contents.
                        EventRules.unzip(
                            speechZipFile.absolutePath,
                            CacheDirs.voiceDir()
                        )
                        // a null listing throws here and is reported as a failed download
                        val fileList = File(CacheDirs.voiceDir()).listFiles()
                        fileList.onEach {
                            ClassNameParts.log { "${it.absolutePath}" }
                        }
                        // Only these three voice IDs store a key in AppConfig; any other ID is
                        // unpacked and reported as successful, but no key is saved.
                        when (voiceID) {
                            "guanshan" -> {
                                AppConfig.ttsOffLineKEY_1 = key ?: ""
                            }
                            "lingxiaoshan" -> {
                                AppConfig.ttsOffLineKEY_2 = key ?: ""
                            }
                            "chaoge" -> {
                                AppConfig.ttsOffLineKEY_3 = key ?: ""
                            }
                        }
                        // The completion flag is posted before the optional 100% progress event.
                        LiveEventBus.get<Boolean>("DECOMPRESSION_COMPLETED").post(true)
                        if (sync){
                            EventBus.getDefault().post(
                                DownloadOfflineProgress(
                                    ListenBooksItemBean(
                                        "",
                                        false,
                                        voiceID,
                                        download_state = 3,
                                        schedule = 100
                                    )
                                )
                            )
                        }
                        return ListenableWorker.Result.success()
                    }else{
                        ClassNameParts.classNames
                        // A digest mismatch is reported the same way as a missing file or an
                        // exception: state 2 with schedule 0.
                        if (sync) {
                            EventBus.getDefault().post(
                                DownloadOfflineProgress(
                                    ListenBooksItemBean(
                                        "",
                                        false,
                                        voiceID,
                                        download_state = 2,
                                        schedule = 0
                                    )
                                )
                            )
                        }
                        LiveEventBus.get<Boolean>("DECOMPRESSION_COMPLETED").post(false)
                    }
                }else{
                    ClassNameParts.classNames
                    // This branch runs when the download returned but no file exists at the
                    // returned path.
                    if (sync) {
                        EventBus.getDefault().post(
                            DownloadOfflineProgress(
                                ListenBooksItemBean(
                                    "",
                                    false,
                                    voiceID,
                                    download_state = 2,
                                    schedule = 0
                                )
                            )
                        )
                    }
                    LiveEventBus.get<Boolean>("DECOMPRESSION_COMPLETED").post(false)
                }
            }
        }
    }catch (e: Throwable){
        // Any Throwable from the download, the digest or the unzip ends up here and is reported as
        // a failed download.
        if (sync) {
            EventBus.getDefault().post(
                DownloadOfflineProgress(
                    ListenBooksItemBean(
                        "",
                        false,
                        voiceID,
                        download_state = 2,
                        schedule = 0
                    )
                )
            )
        }
        LiveEventBus.get<Boolean>("DECOMPRESSION_COMPLETED").post(false)
        e.printStackTrace()
    }
    return ListenableWorker.Result.success()
}
