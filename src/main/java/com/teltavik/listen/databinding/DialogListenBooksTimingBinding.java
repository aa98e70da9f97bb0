/*
 * Holds the sleep-timer sheet's BLLinearLayout root, its close button and one RecyclerView list,
 * set once by the constructor.
 */
package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the sleep-timer sheet, filled by ui/dialog/DialogListenBooksTimingBinder.
 */
public final class DialogListenBooksTimingBinding implements ViewBinding {
    public final BLLinearLayout root;
    public final TextView btnClose;
    public final RecyclerView rvTiming;

    /**
     * closeBtn is kept as btnClose and listRv as rvTiming; arguments are stored unchecked, null
     * included.
     */
    public DialogListenBooksTimingBinding(BLLinearLayout root, TextView closeBtn, RecyclerView listRv) {
        this.root = root;
        this.btnClose = closeBtn;
        this.rvTiming = listRv;
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.root;
    }
}
