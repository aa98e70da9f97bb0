/*
 * Holds the rating sheet's root, close icon, submit text view and ScaleRatingBar as passed to the
 * constructor, with no lookup of its own.
 */
package com.teltavik.listen.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * View references for the rating sheet, filled by ui/dialog/ScoreDialogBindingFactory.
 */
public final class DialogCommentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView close;
    public final TextView submit;
    public final ScaleRatingBar ratingBar;

    /**
     * The parameter confirm becomes the submit field, so callers pass that text view in third
     * place.
     */
    public DialogCommentBinding(LinearLayout root, ImageView close, TextView confirm, ScaleRatingBar ratingBar) {
        this.root = root;
        this.close = close;
        this.submit = confirm;
        this.ratingBar = ratingBar;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}
