/*
 * Binds fragment_category_data.xml: a FrameLayout root holding a RecyclerView and a LoadStateView.
 * inflate creates the tree detached and attaches it only when asked. bind then looks up the two
 * children by id and throws NullPointerException naming the first one missing.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of fragment_category_data.xml.
 */
public final class FragmentCategoryDataBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadStateView stateView;

    public FragmentCategoryDataBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LoadStateView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, not the parent. A true
        // attachToParent adds it next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_category_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static FragmentCategoryDataBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves the missing view's id here.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_view;
            LoadStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentCategoryDataBinding((FrameLayout) rootView, recyclerView, stateView);
        }
        // Example: recycler_view is found and state_view is absent; the message carries the
        // resource name of R.id.state_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
