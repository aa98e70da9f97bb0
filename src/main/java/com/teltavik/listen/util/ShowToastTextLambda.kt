/*
 * Shows a short toast with the given text, sharing com.facebook.appevents.n_2.a with
 * ShowToastResLambda as the holder of the Toast to reuse.
 */
package com.teltavik.listen.util

import android.content.Context

class ShowToastTextLambda(private val context: Context, private val message: CharSequence) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // runCatching swallows every failure, so a toast that cannot be made or shown is skipped
        // silently.
        runCatching {
            var toast = com.facebook.appevents.n_2.a
            // The first call from either class creates and stores the toast; later calls, from
            // this class or ShowToastResLambda, set new text on that same toast.
            if (toast == null) {
                toast =
                    android.widget.Toast.makeText(
                        context,
                        message.toString(),
                        android.widget.Toast.LENGTH_SHORT
                    )
                com.facebook.appevents.n_2.a = toast
            } else {
                toast.setText(message.toString())
                toast?.setDuration(android.widget.Toast.LENGTH_SHORT)
            }
            toast?.show()
        }
    }
}
