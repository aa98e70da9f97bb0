/*
 * Puts the time value given at construction into the intent as "p1".
 */
package com.teltavik.listen.service

class TimeIntent(private val time: Int) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", time)
    }
}
