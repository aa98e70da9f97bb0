/*
 * Wraps the add-to-shelf prompt's root and its cancel and confirm text views, all passed to the
 * constructor. No id lookup or null check happens here, and getRoot returns the root given.
 */
package com.teltavik.listen.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for the add-to-shelf prompt, filled by ui/read/CollectionBookBindingFactory.
 */
public final class DialogCollectionBookBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final TextView confirm;

    public DialogCollectionBookBinding(LinearLayout rootView, TextView cancel, TextView confirm) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
