// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the tags a
// request carries on its OkHttp Request (cache key, group, type, download file and listeners).
package com.drake.net.tag

import com.drake.net.component.ProgressListener
import java.io.File
import kotlin.reflect.KType

sealed class NetTag {
    class RequestId(val value: Any?) : NetTag()
    class RequestGroup(val value: Any?) : NetTag()
    class RequestKType(val value: KType?) : NetTag()
    class CacheKey(val value: String?) : NetTag()
    class DownloadFileName(val value: String?) : NetTag()
    class DownloadFileDir(val value: String?) : NetTag() {
        constructor(dir: File) : this(dir.absolutePath)
    }
    class DownloadListeners : NetTag() {
        val list = ArrayList<ProgressListener>()
    }
}
