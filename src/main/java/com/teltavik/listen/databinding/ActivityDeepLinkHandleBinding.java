/*
 * Holds a FrameLayout root and a LoadStateView exactly as the constructor receives them. getRoot
 * hands back the FrameLayout, so the pair can be used wherever a ViewBinding is expected.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.listen.view.LoadStateView;

public final class ActivityDeepLinkHandleBinding implements ViewBinding {
    public final LoadStateView stateView;
    public final FrameLayout root;

    public ActivityDeepLinkHandleBinding(FrameLayout frameLayout, LoadStateView loadStateView) {
        this.root = frameLayout;
        this.stateView = loadStateView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
