/*
 * Writes the constructor's Int as extra p1 and its Boolean as extra p2 on the intent.
 */
package com.teltavik.listen.service

import android.content.Intent

class ChapterIntentExtras(
    private val hasNextChapter: Int,
    private val fromClick: Boolean
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("p1", hasNextChapter)
        it.putExtra("p2", fromClick)
    }
}
