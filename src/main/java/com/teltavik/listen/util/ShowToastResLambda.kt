/*
 * Shows a short toast from a string resource, creating a Toast on first use, storing it in
 * com.facebook.appevents.n_2.a and reusing it on later calls.
 */
package com.teltavik.listen.util

import android.content.Context

class ShowToastResLambda(val context: Context, val messageRes: Int) : () -> Unit {
  override fun invoke() {
    showToast()
  }

  fun showToast() {
    runCatching {
      var toast = com.facebook.appevents.n_2.a
      if (toast == null) {
        toast = android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT)
        com.facebook.appevents.n_2.a = toast
      } else {
        // Reuse replaces the text on the same toast; runCatching drops any exception, such as an
        // unknown resource id.
        toast.setText(messageRes)
        toast?.duration = android.widget.Toast.LENGTH_SHORT
      }
      toast?.show()
    }
  }
}
