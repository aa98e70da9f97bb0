/*
 * On a click, takes the object from x5.o_2(), sets its m and q to false, stores it in the timing
 * dialog's a and calls s(), then logs a player_click event with oper "time".
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.widget.TextView

class ListenBooksTimingClickListener(private val dialog: ListenBooksDialog) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
         x5.o_2().apply options@{
            m = false
            q = false
             dialog.listenBooksTimingDialog.apply {
                 a = this@options
                 s()
             }
         }


        Analytics.logEvent("player_click", mapOf("oper" to "time"))

    }


}
