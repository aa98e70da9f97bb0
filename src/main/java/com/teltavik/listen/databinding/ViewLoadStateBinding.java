/*
 * Gives typed references to a layout with a ConstraintLayout root. Its children are a progress
 * bar, a retry text, a LinearLayout container, an image, a state text, a title and a FrameLayout
 * toolbar. inflate builds the tree and passes it to bind. bind resolves all seven children by id
 * and builds the holder, or stops at the first missing one.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of view_load_state.xml.
 */
public final class ViewLoadStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loadingBar;
    public final TextView retry;
    /**
     * Typed as LinearLayout, so a view with this id of another type makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    public final LinearLayout stateContainer;
    public final AppCompatImageView stateImage;
    public final TextView stateText;
    public final TextView title;
    public final FrameLayout toolbar;

    public ViewLoadStateBinding(ConstraintLayout rootView, ProgressBar loadingBar, TextView retry, LinearLayout stateContainer, AppCompatImageView stateImage, TextView stateText, TextView title, FrameLayout toolbar) {
        this.rootView = rootView;
        this.loadingBar = loadingBar;
        this.retry = retry;
        this.stateContainer = stateContainer;
        this.stateImage = stateImage;
        this.stateText = stateText;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLoadStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLoadStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, not parent, so bind can cast it.
        // parent only lends LayoutParams, and attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.view_load_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ViewLoadStateBinding bind(View rootView) {
        // Holds each id as it is tried. A layout missing only toolbar passes the first six
        // lookups, and the message names toolbar.
        int id;
        missingId:
        {
            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }
            // These ids use underscores (state_container, state_image, state_text) while the
            // fields use camel case, so a search for a field name will not find its id.
            id = R.id.state_container;
            LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }
            id = R.id.state_image;
            AppCompatImageView stateImage = ViewBindings.findChildViewById(rootView, id);
            if (stateImage == null) {
                break missingId;
            }
            id = R.id.state_text;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all seven lookups returned non-null, and the root must still be a
            // ConstraintLayout or the cast throws.
            return new ViewLoadStateBinding((ConstraintLayout) rootView, loadingBar, retry, stateContainer, stateImage, stateText, title, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
