// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: download
// progress and its listener.
package com.drake.net.component

open class Progress {
    /** Bytes received so far. */
    var currentByteCount: Long = 0
    /** Whole length, -1 when the server does not tell it. */
    var totalByteCount: Long = -1
    var finish: Boolean = false

    /** Percent 0..100. */
    fun getProgress(): Int =
        if (totalByteCount <= 0) (if (finish) 100 else 0) else (currentByteCount * 100 / totalByteCount).toInt()
}

/** Hears the progress of a download at most once per [interval] ms, and always at its end. */
abstract class ProgressListener(var interval: Long = 500) {
    var elapsedTime: Long = 0
    abstract fun onProgress(p: Progress)
}
