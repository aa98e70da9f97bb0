/*
 * Holds references to the six child views of one track row and to its ConstraintLayout root. There
 * is no inflate method, so the row must be inflated elsewhere and its root passed to bind. bind
 * checks each child in turn through nested null checks and builds the binding only when all six
 * are found; otherwise it throws, naming the first missing id.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.CircularProgressBar;

/**
 * View references for one background music track: cover, name, tag label, the overlay with the
 * state icon, and the download ring.
 */
public final class ItemBgmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView imageView;
    public final TextView label;
    public final TextView name;
    /**
     * overlay is bound as a plain View, so only View methods are available on it without a cast.
     */
    public final View overlay;
    public final CircularProgressBar progressBar;

    public ItemBgmBinding(ConstraintLayout root, ImageView icon, ImageView imageView, TextView label, TextView name, View overlay, CircularProgressBar progressBar) {
        this.root = root;
        this.icon = icon;
        this.imageView = imageView;
        this.label = label;
        this.name = name;
        this.overlay = overlay;
        this.progressBar = progressBar;
    }

    /**
     * view must be the row's root and a ConstraintLayout; that cast runs last, after every child
     * lookup succeeds. Example: if label is missing, icon and imageView are found, id is
     * R.id.label when its check fails, and the exception names label; name, overlay and
     * progressBar are not looked up.
     */
    public static ItemBgmBinding bind(View view) {
        // id holds the lookup in progress, so the exception names the first missing view.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    id = R.id.name;
                    TextView name = ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        id = R.id.overlay;
                        View overlay = ViewBindings.findChildViewById(view, id);
                        if (overlay != null) {
                            id = R.id.progressBar;
                            CircularProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                // Only in this innermost branch are all six lookups non-null.
                                return new ItemBgmBinding((ConstraintLayout) view, icon, imageView, label, name, overlay, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here with id still set to the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
