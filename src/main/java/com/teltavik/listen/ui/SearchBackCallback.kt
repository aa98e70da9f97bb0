/*
 * Back first clears a non-empty search field, which also empties the keyword through the text
 * listener; only a back press on an empty field finishes the activity.
 */
package com.teltavik.listen.ui

import androidx.activity.OnBackPressedCallback

private typealias typeCallback = (OnBackPressedCallback) -> Unit

class SearchBackCallback(
    private val activity: SearchActivity
) : typeCallback {
    override fun invoke(
        callback: OnBackPressedCallback
    ) {
        if (activity.binding.input.text.toString().isNotEmpty()) {
            activity.binding.input.setText("")
        } else {
            activity.finish()
        }
    }
}
