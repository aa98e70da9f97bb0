/*
 * Puts the index as "p1" and whether it came from a click as "p2".
 */
package com.teltavik.listen.service

class ServiceIndexIntent(
    private val index: Int,
    private val fromClick: Boolean
) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", index)
        intent.putExtra("p2", fromClick)
    }
}
