/*
 * Builds the listen-books player binding by looking up views by id rather than through a generated
 * inflate call. One call inflates the layout, fetches each required child with
 * ViewBindings.findChildViewById, and hands the views it finds to the DialogListenBooksBinding
 * constructor. If any child is missing, the call ends with a NullPointerException carrying that
 * id's resource name, so a layout that drops or renames one of these views fails here, at
 * inflation. The dialog's fullPopupContainer is read on each call but only supplies layout
 * parameters, and the returned root is left detached.
 */
package com.teltavik.listen.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.litao.slider.NiftySlider
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLRelativeLayout
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.view.LoadStateView

/**
 * Inflates the listen-books layout into the full-screen popup's container and binds its views.
 */
class ListenBooksBindingInflater(
    private val context: Context,
    private val dialog: ListenBooksDialog
) : () -> DialogListenBooksBinding {

    /**
     * Nothing is cached: each call inflates a new view tree and returns a separate binding.
     */
    override fun invoke(): DialogListenBooksBinding {
        // Views are created with the context passed to this class, which decides their theme and
        // resources.
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the root gets LayoutParams from fullPopupContainer but is not
        // added to it; attaching it is left to the caller.
        val root = inflater.inflate(R.layout.dialog_listen_books, dialog.fullPopupContainer, false)
        // Lookups run top to bottom and the first missing view throws, so the error names only
        // that one; e.g. a layout lacking both banner and bg reports banner. The search covers the
        // views below root, never root itself.
        val advance15 = ViewBindings.findChildViewById<ImageView>(root, R.id.advance15)
            ?: throw missingView(root, R.id.advance15)
        val backward15 = ViewBindings.findChildViewById<ImageView>(root, R.id.backward15)
            ?: throw missingView(root, R.id.backward15)
        val banner = ViewBindings.findChildViewById<FrameLayout>(root, R.id.banner)
            ?: throw missingView(root, R.id.banner)
        val bg = ViewBindings.findChildViewById<ImageView>(root, R.id.bg)
            ?: throw missingView(root, R.id.bg)
        val bgmBtn = ViewBindings.findChildViewById<TextView>(root, R.id.bgmBtn)
            ?: throw missingView(root, R.id.bgmBtn)
        // Typed as plain View, as are tab_text_dot and voice_dot, so the layout may use any view
        // class for these ids.
        val bgmDot = ViewBindings.findChildViewById<View>(root, R.id.bgm_dot)
            ?: throw missingView(root, R.id.bgm_dot)
        val bookNameTv = ViewBindings.findChildViewById<TextView>(root, R.id.bookNameTv)
            ?: throw missingView(root, R.id.bookNameTv)
        // bottomBanner, like bottomCl and tab below, is fetched only so that its absence throws;
        // the found view is neither stored nor passed to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottomBanner)
            ?: throw missingView(root, R.id.bottomBanner)
        ViewBindings.findChildViewById<BLConstraintLayout>(root, R.id.bottomCl)
            ?: throw missingView(root, R.id.bottomCl)
        val catalogueBtn = ViewBindings.findChildViewById<TextView>(root, R.id.catalogueBtn)
            ?: throw missingView(root, R.id.catalogueBtn)
        val closeIv = ViewBindings.findChildViewById<ImageView>(root, R.id.closeIv)
            ?: throw missingView(root, R.id.closeIv)
        val doubleSpeedBtn = ViewBindings.findChildViewById<TextView>(root, R.id.doubleSpeedBtn)
            ?: throw missingView(root, R.id.doubleSpeedBtn)
        // The type argument is not checked during the lookup, so an id bound to a different view
        // class fails with a ClassCastException at this assignment rather than with the
        // missing-view error.
        val loadingView = ViewBindings.findChildViewById<LoadStateView>(root, R.id.loadingView)
            ?: throw missingView(root, R.id.loadingView)
        val moreIv = ViewBindings.findChildViewById<ImageView>(root, R.id.moreIv)
            ?: throw missingView(root, R.id.moreIv)
        val newFeature = ViewBindings.findChildViewById<ImageView>(root, R.id.new_feature)
            ?: throw missingView(root, R.id.new_feature)
        val nextIv = ViewBindings.findChildViewById<ImageView>(root, R.id.nextIv)
            ?: throw missingView(root, R.id.nextIv)
        val playIv = ViewBindings.findChildViewById<ImageView>(root, R.id.playIv)
            ?: throw missingView(root, R.id.playIv)
        val previousIv = ViewBindings.findChildViewById<ImageView>(root, R.id.previousIv)
            ?: throw missingView(root, R.id.previousIv)
        val scheduleView = ViewBindings.findChildViewById<NiftySlider>(root, R.id.scheduleView)
            ?: throw missingView(root, R.id.scheduleView)
        ViewBindings.findChildViewById<BLRelativeLayout>(root, R.id.tab)
            ?: throw missingView(root, R.id.tab)
        val tabCover = ViewBindings.findChildViewById<TextView>(root, R.id.tab_cover)
            ?: throw missingView(root, R.id.tab_cover)
        val tabText = ViewBindings.findChildViewById<TextView>(root, R.id.tab_text)
            ?: throw missingView(root, R.id.tab_text)
        val tabTextDot = ViewBindings.findChildViewById<View>(root, R.id.tab_text_dot)
            ?: throw missingView(root, R.id.tab_text_dot)
        val theme = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.theme)
            ?: throw missingView(root, R.id.theme)
        val timingBtn = ViewBindings.findChildViewById<TextView>(root, R.id.timingBtn)
            ?: throw missingView(root, R.id.timingBtn)
        val tipsBattery = ViewBindings.findChildViewById<LinearLayout>(root, R.id.tips_battery)
            ?: throw missingView(root, R.id.tips_battery)
        val tipsTv = ViewBindings.findChildViewById<TextView>(root, R.id.tipsTv)
            ?: throw missingView(root, R.id.tipsTv)
        val titleCl = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.titleCl)
            ?: throw missingView(root, R.id.titleCl)
        val topTipsContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.top_tips_container)
            ?: throw missingView(root, R.id.top_tips_container)
        val viewPager = ViewBindings.findChildViewById<ViewPager>(root, R.id.view_pager)
            ?: throw missingView(root, R.id.view_pager)
        val voiceBtn = ViewBindings.findChildViewById<TextView>(root, R.id.voiceBtn)
            ?: throw missingView(root, R.id.voiceBtn)
        val voiceDot = ViewBindings.findChildViewById<View>(root, R.id.voice_dot)
            ?: throw missingView(root, R.id.voice_dot)
        // Arguments are positional and follow the constructor's parameter order; many share a
        // type, such as the ImageViews and TextViews, so swapping two of them would still compile
        // but bind the wrong view. Casting root to ConstraintLayout throws ClassCastException if
        // the layout's top element is of another type.
        return DialogListenBooksBinding(
            root as ConstraintLayout,
            advance15, backward15, banner, bg, bgmBtn,
            bgmDot, bookNameTv, catalogueBtn, closeIv, doubleSpeedBtn,
            loadingView, moreIv, newFeature, nextIv, playIv,
            previousIv, scheduleView, tabCover, tabText, tabTextDot,
            theme, timingBtn, tipsBattery, tipsTv,
            titleCl, topTipsContainer, viewPager, voiceBtn, voiceDot,
        )
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
