/*
 * Holds the voice sheet's BLLinearLayout root, its close button and three RecyclerView lists for
 * offline, online female and online male entries, set once by the constructor under shorter field
 * names.
 */
package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the voice sheet, filled by ui/dialog/SwitchAnchorsBindingInflater.
 */
public final class DialogListenBooksSwitchAnchorsBinding implements ViewBinding {
    public final BLLinearLayout root;
    public final TextView btnClose;
    public final RecyclerView rvOffline;
    public final RecyclerView rvOnlineFemale;
    public final RecyclerView rvOnlineMale;

    /**
     * The three list arguments share a type, so only their order decides which field gets which
     * list; swapping two compiles without warning.
     */
    public DialogListenBooksSwitchAnchorsBinding(BLLinearLayout root, TextView closeBtn, RecyclerView offlineBroadcasterList,
                                                 RecyclerView onlineFemaleList, RecyclerView onlineMaleList) {
        this.root = root;
        this.btnClose = closeBtn;
        this.rvOffline = offlineBroadcasterList;
        this.rvOnlineFemale = onlineFemaleList;
        this.rvOnlineMale = onlineMaleList;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.root;
    }
}
