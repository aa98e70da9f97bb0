/*
 * Binds the fragment_recent_play layout, whose FrameLayout root holds a RecyclerView and a
 * LoadStateView. inflate inflates the layout and passes its root to bind. bind finds both children
 * by id and throws, naming the first missing one, if either is absent.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of fragment_recent_play.xml.
 */
public final class FragmentRecentPlayBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final LoadStateView stateView;

    public FragmentRecentPlayBinding(FrameLayout rootView, RecyclerView recyclerView, LoadStateView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecentPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater is told not to attach so
     * that it returns the FrameLayout root for bind.
     */
    public static FragmentRecentPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recent_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static FragmentRecentPlayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only once recycler_view was found. If state_view is then missing, id now
            // holds R.id.state_view and the message names it rather than recycler_view.
            id = R.id.state_view;
            LoadStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentRecentPlayBinding((FrameLayout) rootView, recyclerView, stateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
