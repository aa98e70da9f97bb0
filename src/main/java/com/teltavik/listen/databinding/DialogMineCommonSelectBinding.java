/*
 * Binds an already inflated LinearLayout to final fields for a title, a close label, two
 * BLLinearLayouts, two icons and two option texts. bind looks up the eight ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;

public final class DialogMineCommonSelectBinding implements ViewBinding {
    /**
     * Filled from R.id.l1; secondLayout comes from R.id.l2, and icon1 and icon2 come from R.id.iv1
     * and R.id.iv2.
     */
    public final BLLinearLayout firstLayout;
    public final ImageView icon1;
    public final ImageView icon2;
    public final TextView option1;
    public final TextView option2;
    public final LinearLayout root;
    public final BLLinearLayout secondLayout;
    /**
     * Holds the R.id.close view, which here is a TextView, not an image.
     */
    public final TextView close;
    public final TextView title;

    /**
     * Parameters follow the order of the ids (close, iv1, iv2, l1, l2, option1, option2, title),
     * not the order the fields are declared in, so a caller passing views in field order would
     * swap them.
     */
    public DialogMineCommonSelectBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, BLLinearLayout bLLinearLayout, BLLinearLayout bLLinearLayout2, TextView textView2, TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.close = textView;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.firstLayout = bLLinearLayout;
        this.secondLayout = bLLinearLayout2;
        this.option1 = textView2;
        this.option2 = textView3;
        this.title = textView4;
    }

    public static DialogMineCommonSelectBinding bind(View view) {
        // Always set to the id about to be looked up, so that when a lookup returns null the
        // exception message names that view.
        int i;
        i = R.id.close;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.iv1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.l1;
                    BLLinearLayout bLLinearLayout = (BLLinearLayout) ViewBindings.findChildViewById(view, i);
                    if (bLLinearLayout != null) {
                        i = R.id.l2;
                        BLLinearLayout bLLinearLayout2 = (BLLinearLayout) ViewBindings.findChildViewById(view, i);
                        if (bLLinearLayout2 != null) {
                            i = R.id.option1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.option2;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // Casting the root to LinearLayout throws
                                        // ClassCastException if the layout's root is another view
                                        // type.
                                        return new DialogMineCommonSelectBinding((LinearLayout) view, textView, imageView, imageView2, bLLinearLayout, bLLinearLayout2, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, a missing R.id.option2 leaves i at
        // R.id.option2, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
