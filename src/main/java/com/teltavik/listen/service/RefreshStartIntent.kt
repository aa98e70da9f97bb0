/*
 * Adds a boolean extra p1 set to true to the given intent.
 */
package com.teltavik.listen.service

import android.content.Intent

object RefreshStartIntent : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("p1", true)
    }
}
