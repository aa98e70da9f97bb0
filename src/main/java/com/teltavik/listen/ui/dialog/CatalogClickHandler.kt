package com.teltavik.listen.ui.dialog

import android.widget.TextView
import com.teltavik.listen.util.AdManager
import analytics.Analytics

class CatalogClickHandler(private val dialog: ListenBooksDialog) : (TextView) -> Unit {

    override fun invoke(v: TextView) {
        // The interstitial is requested before anything else, even when the chapters still need
        // loading.
        AdManager.showInterstitial(dialog.activity, 2)
        // Load the chapters first if they are not there yet
        if (dialog.refreshLiveData.value == null) {
            // Runs only when refreshLiveData has no value yet, so chapters already loaded are not
            // loaded again.
            dialog.loadLocalChapters()
        }
        val options = x5.o_2().apply {
            // The chapter list popup opens with no shadow (m) and cannot be dragged (q).
            m = false
            q = false
        }
        // Until the chapters are loaded there is no catalogue popup to show.
        dialog.chapterListDialog
            ?.apply {
                a = options
            }
            ?.s()
        Analytics.track(
            "player_click",
            mapOf(
                "oper" to "catalog"
            )
        )
    }
}
