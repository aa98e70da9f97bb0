/*
 * Binds the fragment_my_collection layout: a LinearLayout root holding eight child views, among
 * them a RecyclerView, a SmartRefreshLayout, a LoadStateView and two LinearLayout containers.
 * inflate creates the tree and passes its root to bind. bind resolves the children in order and
 * constructs the object only when all eight are present. No nullness annotations are declared
 * here, but a binding returned by bind never has a null field.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of fragment_my_collection.xml.
 */
public final class FragmentMyCollectionBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's root to be a LinearLayout; getRoot returns this same
     * object.
     */
    public final LinearLayout rootView;
    public final TextView all;
    public final LinearLayout bottomContainer;
    public final TextView delete;
    public final TextView exit;
    public final LoadStateView loading;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefresh;
    public final LinearLayout toolbar;

    public FragmentMyCollectionBinding(LinearLayout rootView, TextView all, LinearLayout bottomContainer, TextView delete, TextView exit, LoadStateView loading, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, LinearLayout toolbar) {
        this.rootView = rootView;
        this.all = all;
        this.bottomContainer = bottomContainer;
        this.delete = delete;
        this.exit = exit;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. The
     * inflater is always told not to attach, so the returned view is the layout root and not
     * parent.
     */
    public static FragmentMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static FragmentMyCollectionBinding bind(View rootView) {
        // id tracks the lookup in progress. Each failed lookup breaks out of the labelled block,
        // so only the missing view's id reaches the message below.
        int id;
        missingId:
        {
            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }
            // Example: if loading is absent, all, bottom_container, delete and exit are found
            // first. The break then leaves id at R.id.loading, so the exception names loading.
            id = R.id.loading;
            LoadStateView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all eight lookups succeed.
            return new FragmentMyCollectionBinding((LinearLayout) rootView, all, bottomContainer, delete, exit, loading, recyclerView, smartRefresh, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
