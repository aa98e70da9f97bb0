/*
 * Wraps an already inflated guide layout. bind takes its ConstraintLayout root, finds one child by
 * id and returns both, or throws naming that id. Only bind is offered, so the caller supplies the
 * tree.
 */
package com.teltavik.listen.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references for the reader's first-open guide (layout layout_read_guide, included as guide_layout).
 */
public final class LayoutReadGuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so any view type carrying guide_button passes the lookup.
     */
    public final View guideButton;

    public LayoutReadGuideBinding(ConstraintLayout root, View guideButton) {
        this.root = root;
        this.guideButton = guideButton;
    }

    public static LayoutReadGuideBinding bind(View view) {
        int id = R.id.guide_button;
        View guideButton = ViewBindings.findChildViewById(view, id);
        if (guideButton != null) {
            // Casting the given view to ConstraintLayout throws ClassCastException for other root
            // types.
            return new LayoutReadGuideBinding((ConstraintLayout) view, guideButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
