/*
 * Holds the views of the activity_read layout under a FrameLayout root: a nested
 * LayoutReadGuideBinding, a ReadSettingMenu, a ReadView and a LoadStateView. inflate creates the
 * tree and passes the root to bind. bind looks up the four ids one after another and throws with
 * the first that is missing.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nb13.ht.ui.book.read.page.ReadView;
import com.teltavik.listen.R;
import com.teltavik.listen.ui.read.ReadSettingMenu;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references for the reader screen (layout activity_read).
 */
public final class ActivityReadBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A nested binding object rather than a view. It is built by handing the guide_layout view to
     * LayoutReadGuideBinding.bind.
     */
    public final LayoutReadGuideBinding guideLayout;
    public final ReadSettingMenu readMenu;
    public final ReadView readView;
    public final LoadStateView stateView;

    public ActivityReadBinding(FrameLayout root, LayoutReadGuideBinding guideLayout, ReadSettingMenu readMenu, ReadView readView, LoadStateView stateView) {
        this.root = root;
        this.guideLayout = guideLayout;
        this.readMenu = readMenu;
        this.readView = readView;
        this.stateView = stateView;
    }

    public static ActivityReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_read, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityReadBinding bind(View view) {
        // id follows the lookup in progress through the nested ifs, so the throw names the view
        // that was missing. For example, if guide_layout and read_menu are found but read_view is
        // not, the message names read_view.
        int id = R.id.guide_layout;
        View guideLayoutView = ViewBindings.findChildViewById(view, id);
        if (guideLayoutView != null) {
            // The nested bind runs before read_menu is searched, so any exception it throws leaves
            // this method at that point. The throw below is reached only when one of the four id
            // lookups returns null.
            LayoutReadGuideBinding guideLayout = LayoutReadGuideBinding.bind(guideLayoutView);
            id = R.id.read_menu;
            ReadSettingMenu readMenu = ViewBindings.findChildViewById(view, id);
            if (readMenu != null) {
                id = R.id.read_view;
                ReadView readView = ViewBindings.findChildViewById(view, id);
                if (readView != null) {
                    id = R.id.state_view;
                    LoadStateView stateView = ViewBindings.findChildViewById(view, id);
                    if (stateView != null) {
                        return new ActivityReadBinding((FrameLayout) view, guideLayout, readMenu, readView, stateView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
