package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the bookshelf long-press menu, filled by
 * ui/dialog/BookshelfContextBindingInflater: the details row and the remove row, whose text the
 * dialog sets.
 */
public final class DialogBookshelfContextBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView firstButton;
    public final TextView secondTitleText;

    public DialogBookshelfContextBinding(BLLinearLayout root, TextView manage, TextView update) {
        this.rootView = root;
        this.firstButton = manage;
        this.secondTitleText = update;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
