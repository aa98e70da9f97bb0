/*
 * Writes the next-chapter value as "p1" and a fixed true as "p2".
 */
package com.teltavik.listen.service

class HasNextChapterIntent(private val hasNextChapter: Int) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", hasNextChapter)
        intent.putExtra("p2", true)
    }
}
