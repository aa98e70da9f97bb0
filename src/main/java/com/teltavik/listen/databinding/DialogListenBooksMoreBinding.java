package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the player's more menu, filled by ui/dialog/ListenBooksMoreBindingFactory.
 * Rows: callBtn is the call-pause row, collectionBtn the shelf row, readBtn opens the reader and
 * reportBtn the report.
 */
public final class DialogListenBooksMoreBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView callBtn;
    public final TextView collectionBtn;
    public final TextView nightBtn;
    public final TextView readBtn;
    public final TextView reportBtn;

    public DialogListenBooksMoreBinding(BLLinearLayout root, TextView callBtn, TextView collectionBtn, TextView nightBtn, TextView readBtn, TextView reportBtn) {
        this.rootView = root;
        this.callBtn = callBtn;
        this.collectionBtn = collectionBtn;
        this.nightBtn = nightBtn;
        this.readBtn = readBtn;
        this.reportBtn = reportBtn;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
