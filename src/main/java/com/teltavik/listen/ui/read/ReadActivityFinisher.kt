/*
 * Wraps a ReadActivity as a no-argument function that finishes it when invoked.
 */
package com.teltavik.listen.ui.read

class ReadActivityFinisher(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
