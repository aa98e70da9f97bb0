/*
 * Bundles the permission sheet's root and three text views passed to its constructor. No lookup
 * happens here, so the caller decides which views fill it.
 */
package com.teltavik.listen.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for the call-pause permission sheet, filled by
 * ui/dialog/CallPausePermissionBinder: firstButton cancels, secondButton confirms.
 */
public final class DialogCallPausePermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView introText;

    /**
     * The parameter content is stored as introText, cancel as firstButton and confirm as
     * secondButton.
     */
    public DialogCallPausePermissionBinding(LinearLayout root, TextView cancel, TextView confirm, TextView content) {
        this.rootView = root;
        this.firstButton = cancel;
        this.secondButton = confirm;
        this.introText = content;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
