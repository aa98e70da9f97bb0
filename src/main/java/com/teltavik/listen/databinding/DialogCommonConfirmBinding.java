/*
 * Binds an already inflated view to final fields for four TextViews: title, content, cancel and
 * confirm. bind looks them up one by one and throws on the first missing id, so a binding built by
 * bind has no field left null by a failed lookup.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

public final class DialogCommonConfirmBinding implements ViewBinding {
    public final TextView cancel;
    public final TextView confirm;
    public final LinearLayout root;
    public final TextView content;
    public final TextView title;

    public DialogCommonConfirmBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.cancel = textView;
        this.confirm = textView2;
        this.content = textView3;
        this.title = textView4;
    }

    /**
     * Expects the layout's own root, not its parent: the ids are searched among its descendants
     * and the view is then cast to LinearLayout.
     */
    public static DialogCommonConfirmBinding bind(View view) {
        // Tracks the id being looked up so the exception can name it.
        int i;
        i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.content;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        return new DialogCommonConfirmBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
