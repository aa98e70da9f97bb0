/*
 * Puts the tingShuTo flag given at construction into the intent as "p1".
 */
package com.teltavik.listen.service

class TingShuFlagIntent(private val tingShuTo: Boolean) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", tingShuTo)
    }
}
