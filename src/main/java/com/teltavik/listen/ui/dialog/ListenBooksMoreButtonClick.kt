package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.view.View
import android.widget.ImageView
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import popupbuilder.PopupBuilder

class ListenBooksMoreButtonClick(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        // The flag is set and the new-feature marker hidden before the menu opens.
        AppConfig.listenMoreClick = true
        dialog.binding.newFeature.visibility = View.GONE
        PopupBuilder(dialog.context).apply {
            options.anchorView = binding.moreBtn
            watchView(binding.moreBtn)
            options.moveUpToKeyboard = false
            options.hasShadowBg = false
            // A missing book or cover counts as not on the shelf, since only an exact true passes.
            ListenBooksMoreDialog(
                dialog.context,
                dialog.getBookAudioUtilFrom().bookCover?.book?.isInBookShelf == true,
                ListenBooksMoreClickListener(dialog)
            ).run {
                // The options built on this PopupBuilder are handed to the menu before s() is
                // called.
                a = this@apply.options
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
