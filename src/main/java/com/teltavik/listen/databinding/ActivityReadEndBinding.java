/*
 * Binds the nine views of the end-of-book layout into one object, so screen code reaches them as
 * fields instead of by repeated id lookups. Both inflate overloads end in bind, and bind also
 * accepts a view inflated elsewhere. bind looks up eight required children in a fixed order and
 * fails on the first one absent. The root itself comes from a cast, not a lookup.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View references for the end-of-book screen (layout activity_read_end).
 */
public final class ActivityReadEndBinding implements ViewBinding {
    /**
     * Same object getRoot returns; bind sets it by casting the view it was given.
     */
    public final ConstraintLayout root;
    public final View back;
    public final View category;
    public final ImageView cover;
    public final View home;
    public final TextView name;
    public final TextView rateText;
    public final ScaleRatingBar ratingBar;
    public final RecyclerView recyclerview;

    public ActivityReadEndBinding(ConstraintLayout root, View back, View category, ImageView cover, View home, TextView name, TextView rateText, ScaleRatingBar ratingBar, RecyclerView recyclerview) {
        this.root = root;
        this.back = back;
        this.category = category;
        this.cover = cover;
        this.home = home;
        this.name = name;
        this.rateText = rateText;
        this.ratingBar = ratingBar;
        this.recyclerview = recyclerview;
    }

    /**
     * Passes no parent, so the view is never attached and the inflater has no parent to take
     * layout params from.
     */
    public static ActivityReadEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    public static ActivityReadEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent. bind
        // needs that root for its cast, and adding the view by hand afterwards still gives the
        // attachment.
        View view = inflater.inflate(R.layout.activity_read_end, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id is overwritten just before each
     * one. So at the throw, id still names the view that was missing: if back and category are
     * found but cover is not, the message carries the resource name of R.id.cover.
     */
    public static ActivityReadEndBinding bind(View view) {
        int id = R.id.back;
        View back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.category;
            View category = ViewBindings.findChildViewById(view, id);
            if (category != null) {
                id = R.id.cover;
                ImageView cover = ViewBindings.findChildViewById(view, id);
                if (cover != null) {
                    id = R.id.home;
                    View home = ViewBindings.findChildViewById(view, id);
                    if (home != null) {
                        id = R.id.name;
                        TextView name = ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = R.id.rate_text;
                            TextView rateText = ViewBindings.findChildViewById(view, id);
                            if (rateText != null) {
                                id = R.id.ratingBar;
                                ScaleRatingBar ratingBar = ViewBindings.findChildViewById(view, id);
                                if (ratingBar != null) {
                                    id = R.id.recyclerview;
                                    RecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
                                    if (recyclerview != null) {
                                        // The given view must be the layout's ConstraintLayout
                                        // root. Any other view type fails here with
                                        // ClassCastException even after all eight children were
                                        // found.
                                        return new ActivityReadEndBinding((ConstraintLayout) view, back, category, cover, home, name, rateText, ratingBar, recyclerview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
