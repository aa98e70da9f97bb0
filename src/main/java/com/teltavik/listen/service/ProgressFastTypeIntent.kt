/*
 * Puts the progress as "p1" and the fast type as "p2", both fixed at construction.
 */
package com.teltavik.listen.service

class ProgressFastTypeIntent(
    private val progress: Int,
    private val fastType: Int
) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", progress)
        intent.putExtra("p2", fastType)
    }
}
