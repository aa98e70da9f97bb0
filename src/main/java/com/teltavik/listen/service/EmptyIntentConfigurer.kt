/*
 * Leaves the intent unchanged, for sendAction calls that need no extras.
 */
package com.teltavik.listen.service

import android.content.Intent

object EmptyIntentConfigurer : (Intent) -> Unit {
    override fun invoke(it: Intent) {
    }
}
