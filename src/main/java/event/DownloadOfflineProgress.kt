package event

import com.teltavik.listen.network.bean.ListenBooksItemBean

/**
 * Bus event: an offline voice package's download state changed; [data] carries the voice's id
 * (onLineType), its download state (1 downloading, 2 failed, 3 installed) and progress.
 */
data class DownloadOfflineProgress(val data: ListenBooksItemBean)
