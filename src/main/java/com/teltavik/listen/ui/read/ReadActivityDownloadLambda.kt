/*
 * Shows a start-download message on the activity, then calls ReaderState.startDownload with the
 * given index and a true flag.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.R
import com.teltavik.listen.view.reader.ReaderState

internal class ReadActivityDownloadLambda(
    private val activity: ReadActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        com.facebook.appevents.n_2.f(activity, activity.getString(R.string.start_download))
        ReaderState.startDownload(activity, index, true)
    }
}
