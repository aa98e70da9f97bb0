package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the player's more menu, filled by ui/dialog/ListenBooksMoreBindingFactory.
 * Rows: firstBtn is the call-pause row, favoriteBtn the shelf row, fourthBtn opens the reader and
 * fifthBtn the report.
 */
public final class DialogListenBooksMoreBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView firstBtn;
    public final TextView favoriteBtn;
    public final TextView nightBtn;
    public final TextView fourthBtn;
    public final TextView fifthBtn;

    public DialogListenBooksMoreBinding(BLLinearLayout root, TextView callBtn, TextView collectionBtn, TextView nightBtn, TextView readBtn, TextView reportBtn) {
        this.rootView = root;
        this.firstBtn = callBtn;
        this.favoriteBtn = collectionBtn;
        this.nightBtn = nightBtn;
        this.fourthBtn = readBtn;
        this.fifthBtn = reportBtn;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
