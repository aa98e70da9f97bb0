/*
 * Binds fragment_homepage.xml under a ConstraintLayout root: left and right channel radio buttons,
 * a search bar LinearLayout and a ViewPager2. inflate creates the tree detached, attaches it only
 * on request and passes it to bind. bind finds the four children by id in order, and the first one
 * absent ends it with a NullPointerException naming its resource.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.R;

/**
 * View references of fragment_homepage.xml.
 */
public final class FragmentHomepageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatRadioButton leftChannel;
    @NonNull
    public final AppCompatRadioButton rightChannel;
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton leftChannel, @NonNull AppCompatRadioButton rightChannel, @NonNull LinearLayout searchBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.leftChannel = leftChannel;
        this.rightChannel = rightChannel;
        this.searchBar = searchBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached tree, attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the return value the layout root that bind needs; the caller's attach
        // request is carried out just below.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        // Holds the lookup in progress so the throw after the block can report it.
        int id;
        missingId:
        {
            id = R.id.left_channel;
            // Typed as AppCompatRadioButton; a view of another class under this id would throw
            // ClassCastException at this assignment.
            AppCompatRadioButton leftChannel = ViewBindings.findChildViewById(rootView, id);
            if (leftChannel == null) {
                break missingId;
            }
            id = R.id.right_channel;
            AppCompatRadioButton rightChannel = ViewBindings.findChildViewById(rootView, id);
            if (rightChannel == null) {
                break missingId;
            }
            id = R.id.search_bar;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // All four found; the cast requires a ConstraintLayout root.
            return new FragmentHomepageBinding((ConstraintLayout) rootView, leftChannel, rightChannel, searchBar, viewPager);
        }
        // Example: both channels are found but search_bar is absent. id holds R.id.search_bar and
        // the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
