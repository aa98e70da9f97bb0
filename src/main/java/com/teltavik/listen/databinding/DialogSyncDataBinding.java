/*
 * Holds the shelf-sync prompt's LinearLayout root with its cancel and confirm TextViews, stored as
 * passed with no id lookup or null check.
 */
package com.teltavik.listen.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for the shelf-sync prompt, filled by ui/dialog/SyncDataDialog.onCreateView.
 */
public final class DialogSyncDataBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancel;
    public final TextView confirm;

    public DialogSyncDataBinding(LinearLayout root, TextView cancel, TextView confirm) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Returns the root field, the same view callers can read directly.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}
