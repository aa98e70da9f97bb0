/*
 * Sets "p1" to true on any intent it is given.
 */
package com.teltavik.listen.service

object TruePutIntent : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(i: android.content.Intent) {
        i.putExtra("p1", true)
    }
}
