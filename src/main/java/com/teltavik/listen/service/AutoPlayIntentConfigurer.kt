/*
 * Sets the boolean extra "p1" to true on any Intent passed to it.
 */
package com.teltavik.listen.service

import android.content.Intent

object AutoPlayIntentConfigurer : (Intent) -> Unit {

    override fun invoke(newIntent: Intent) {
        newIntent.putExtra("p1", true)
    }
}
