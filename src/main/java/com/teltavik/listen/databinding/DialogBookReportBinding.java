/*
 * Turns an already inflated feedback dialog view into a binding; there is no inflate method, so
 * the caller inflates the layout and passes its root to bind. bind needs five children: cancel,
 * content, recycler_view, submit_button and title. It throws on the first one missing and casts
 * the root to LinearLayout.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references for the feedback and error-report dialog (layout dialog_book_report).
 */
public final class DialogBookReportBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * cancel and submitButton are typed as plain View, so only View methods such as click
     * listeners are available without a cast.
     */
    public final View cancel;
    public final EditText content;
    public final RecyclerView recyclerView;
    public final View submitButton;
    public final TextView title;

    public DialogBookReportBinding(LinearLayout root, View cancel, EditText content, RecyclerView recyclerView, View submitButton, TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.content = content;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.title = title;
    }

    /**
     * Each nested check runs only after the previous view was found, and id is reassigned before
     * each lookup. If content is absent, id is still R.id.content when the throw runs.
     */
    public static DialogBookReportBinding bind(View view) {
        int id = R.id.cancel;
        View cancel = ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.submit_button;
                    View submitButton = ViewBindings.findChildViewById(view, id);
                    if (submitButton != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // Requires the root to be a LinearLayout, otherwise
                            // ClassCastException.
                            return new DialogBookReportBinding((LinearLayout) view, cancel, content, recyclerView, submitButton, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
