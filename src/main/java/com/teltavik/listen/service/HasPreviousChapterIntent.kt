/*
 * Writes the previous-chapter value as "p1" and a fixed true as "p2".
 */
package com.teltavik.listen.service

class HasPreviousChapterIntent(private val hasPreviousChapter: Int) : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("p1", hasPreviousChapter)
        intent.putExtra("p2", true)
    }
}
