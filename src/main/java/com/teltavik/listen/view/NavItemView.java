/*
 * Navigation item with an icon and a label that switches between a normal and a checked look. Both
 * icons and both text colors are read once from attributes during construction, with built-in
 * defaults. setChecked stores the flag and reapplies the matching pair through updateAppearance.
 * The icon and text views are looked up by id on every call, not cached.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class NavItemView extends FrameLayout {
    /**
     * Changed through setChecked so the look stays in step; writing the field directly leaves the
     * old look until updateAppearance runs.
     */
    public boolean checked;
    public final int checkedIconRes;
    public final int checkedTextColor;
    public final int iconRes;
    public final int textColor;

    private final ImageView getIcon() {
        View findViewById = findViewById(R.id.icon);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (ImageView) findViewById;
    }

    private final TextView getText() {
        View findViewById = findViewById(R.id.text);
        KotlinIntrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (TextView) findViewById;
    }

    /**
     * Applies the checked pair of icon and color when checked is true, otherwise the normal pair.
     */
    public final void updateAppearance() {
        if (this.checked) {
            getIcon().setImageResource(this.checkedIconRes);
            getText().setTextColor(this.checkedTextColor);
            return;
        }
        getIcon().setImageResource(this.iconRes);
        getText().setTextColor(this.textColor);
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
        updateAppearance();
    }

    public NavItemView(Context context) {
        this(context, null);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public NavItemView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        // Inflates into this view, so R.id.icon and R.id.text are its descendants, which getIcon
        // and getText depend on.
        View.inflate(context, R.layout.view_nav_item, this);
        TypedArray a = context.obtainStyledAttributes(attrSet, R.styleable.NavItemView);
        KotlinIntrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        getText().setText(a.getString(R.styleable.NavItemView_navText));
        // Missing attributes fall back to the homepage icons, textColor1 and colorPrimary.
        this.iconRes = a.getResourceId(R.styleable.NavItemView_navIcon, R.drawable.ic_nav_homepage);
        this.checkedIconRes = a.getResourceId(R.styleable.NavItemView_navIconChecked, R.drawable.ic_nav_homepage_selected);
        this.textColor = a.getColor(R.styleable.NavItemView_navTextColor, ContextCompat.getColor(context, R.color.textColor1));
        this.checkedTextColor = a.getColor(R.styleable.NavItemView_navTextColorChecked, ContextCompat.getColor(context, R.color.colorPrimary));
        // Initial state comes from navChecked, false when absent; the array is recycled only after
        // every read.
        setChecked(a.getBoolean(R.styleable.NavItemView_navChecked, false));
        updateAppearance();
        a.recycle();
    }
}
