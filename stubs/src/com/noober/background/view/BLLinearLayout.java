// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), which no registry serves.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for BackgroundLibrary's BLLinearLayout: a plain LinearLayout (its background comes from android:background
 * or from DrawableCreator in code).
 */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
