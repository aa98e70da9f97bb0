/*
 * Shows a string resource as a long toast. The first call creates the Toast and stores it in
 * n_2.a, and later calls reuse it with new text. Any error is swallowed.
 */
package com.teltavik.listen.util

import android.widget.Toast
import com.facebook.appevents.n_2
import netbase.AppContextHolder

internal class ShowToastRes(private val message: Int) : () -> Unit {
    override fun invoke() {
        try {
            val toast = n_2.a
            if (toast == null) {
                val makeText = Toast.makeText(AppContextHolder.context(), message, Toast.LENGTH_LONG)
                n_2.a = makeText
            } else {
                toast.setText(message)
                n_2.a?.setDuration(Toast.LENGTH_LONG)
            }
            n_2.a?.show()
        } catch (e: Throwable) {
        }
    }
}
