/*
 * Adds a boolean extra p1 set to false to the given intent.
 */
package com.teltavik.listen.service

import android.content.Intent

object PausePlayStartIntent : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("p1", false)
    }
}
