package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.view.View
import android.widget.ImageView
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class ListenBooksMoreButtonClick(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        // The flag is set and the new-feature marker hidden before the menu opens.
        AppConfig.isListenMoreClick = true
        dialog.binding.newFeature.visibility = View.GONE
        x5.o_2().apply {
            // The menu hangs below the more button, with no shadow behind it.
            atView = binding.moreBtn
            m = false
            // A missing book or cover counts as not on the shelf, since only an exact true passes.
            ListenBooksMoreDialog(
                dialog.context,
                TtsPlaybackManager.loadBean()?.getBook()?.isInBookShelf() == true,
                ListenBooksMoreClickListener(dialog)
            ).run {
                // The options built above are handed to the menu before s() is called.
                a = this@apply
                s()
            }
        }
        Analytics.track(
            "player_click",
            mapOf(
                Pair("oper", "more")
            )
        )
    }
}
