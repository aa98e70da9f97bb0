/*
 * Supplies a Play In-App Review ReviewManager built from the application context, and falls back
 * to the given context when applicationContext is null.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import com.google.android.play.core.review.ReviewManager

class ReviewManagerProvider(private val context: Context) : () -> ReviewManager {
    override fun invoke(): ReviewManager =
        com.google.android.play.core.review.ReviewManagerFactory.create(context.applicationContext ?: context)
}
