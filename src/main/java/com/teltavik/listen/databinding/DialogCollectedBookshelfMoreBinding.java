package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the collection page's more menu, filled by
 * ui/dialog/CollectedBookshelfMoreBinder: manage (edit) and update (refresh).
 */
public final class DialogCollectedBookshelfMoreBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView firstButton;
    public final TextView secondButton;

    public DialogCollectedBookshelfMoreBinding(BLLinearLayout root, TextView manage, TextView update) {
        this.rootView = root;
        this.firstButton = manage;
        this.secondButton = update;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
