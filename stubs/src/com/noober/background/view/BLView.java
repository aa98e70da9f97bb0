// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), which no registry serves.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Stand-in for BackgroundLibrary's BLView: a plain View (its background comes from android:background
 * or from DrawableCreator in code).
 */
public class BLView extends View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
