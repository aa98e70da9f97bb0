/*
 * Binds fragment_category.xml to typed fields under a ConstraintLayout root: two TabItem channels,
 * search and toolbar FrameLayouts, a plain View and a ViewPager2. inflate builds the tree
 * detached, adds it to the parent only on request and hands it to bind. bind finds the six
 * children by id in order and throws NullPointerException at the first one absent.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.R;
import com.teltavik.listen.view.TabItem;

/**
 * View references of fragment_category.xml.
 */
public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabItem leftChannel;
    @NonNull
    public final TabItem rightChannel;
    @NonNull
    public final FrameLayout search;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentCategoryBinding(@NonNull ConstraintLayout root, @NonNull TabItem leftChannel, @NonNull TabItem rightChannel, @NonNull FrameLayout search, @NonNull FrameLayout toolbar, @NonNull View view, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.leftChannel = leftChannel;
        this.rightChannel = rightChannel;
        this.search = search;
        this.toolbar = toolbar;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the tree is built without a container and attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here whatever the caller asked, so inflate returns the layout root that
        // bind expects; attachToParent is honoured just below.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View root) {
        // Tracks the lookup in progress so the throw after the block can name it.
        int id;
        missingId:
        {
            id = R.id.left_channel;
            TabItem leftChannel = ViewBindings.findChildViewById(root, id);
            if (leftChannel == null) {
                break missingId;
            }
            id = R.id.right_channel;
            TabItem rightChannel = ViewBindings.findChildViewById(root, id);
            if (rightChannel == null) {
                break missingId;
            }
            id = R.id.search;
            FrameLayout search = ViewBindings.findChildViewById(root, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            // Declared as a plain View, so any widget with this id passes. The typed lookups above
            // would fail with ClassCastException on a view of another class.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(root, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentCategoryBinding((ConstraintLayout) root, leftChannel, rightChannel, search, toolbar, view, viewPager);
        }
        // Example: left_channel, right_channel and search are found but toolbar is absent. id
        // holds R.id.toolbar and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
