/*
 * Passes the download-failed text to n_2.f when the result is false; a true result does nothing.
 */
package com.teltavik.listen.ui

import com.facebook.appevents.n_2
import com.teltavik.listen.R

internal class MainDownloadFailureToast(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) {
            n_2.f(
                activity,
                activity.getString(R.string.download_failed_please_try_again)
            )
        }
    }
}
