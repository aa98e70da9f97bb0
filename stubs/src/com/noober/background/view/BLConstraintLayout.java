// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), which no registry serves.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for BackgroundLibrary's BLConstraintLayout: a plain ConstraintLayout (its background comes from android:background
 * or from DrawableCreator in code).
 */
public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
