/*
 * Inflates the dialog_common_app layout and keeps its views in final fields, so dialog code can
 * reach the title, content, button, close image, divider and background without repeated lookups.
 * inflate checks each required id in turn. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the binding with the inflated ConstraintLayout as root.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.SmartDragLayout;
import com.teltavik.listen.R;

public final class DialogCommonAppBinding implements ViewBinding {
    /**
     * Holds the R.id.bg1 view; the R.id.bg image is looked up only to check that it exists.
     */
    public final View background;
    public final TextView button;
    public final ImageView closeButton;
    public final TextView content;
    /**
     * Holds the view with id R.id.line.
     */
    public final View divider;
    public final ConstraintLayout root;
    public final TextView title;

    public DialogCommonAppBinding(ConstraintLayout constraintLayout, View view, TextView textView, ImageView imageView, TextView textView2, View view2, TextView textView3) {
        this.root = constraintLayout;
        this.background = view;
        this.button = textView;
        this.closeButton = imageView;
        this.content = textView2;
        this.divider = view2;
        this.title = textView3;
    }

    /**
     * Inflates against smartDragLayout without attaching, so the parent supplies layout parameters
     * while the caller decides where the view goes.
     */
    public static DialogCommonAppBinding inflate(LayoutInflater layoutInflater, SmartDragLayout smartDragLayout) {
        View view = layoutInflater.inflate(R.layout.dialog_common_app, smartDragLayout, false);
        // i always holds the id last looked up, so the exception below names the view that was
        // missing.
        int i;
        View findChildViewById;
        i = R.id.bg;
        // The background image must be present but is not kept as a field.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.bg1;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                i = R.id.button;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.close;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.content;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        // The R.id.line lookup is folded into this condition and also updates i
                        // before its result is tested.
                        if (textView2 != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.line))) != null) {
                            i = R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // A layout whose root is not a ConstraintLayout would make this
                                // cast throw ClassCastException.
                                return new DialogCommonAppBinding((ConstraintLayout) view, findChildViewById2, textView, imageView2, textView2, findChildViewById, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; for example, if R.id.close is absent, i equals
        // R.id.close and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
