// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), which no registry serves.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * Stand-in for BackgroundLibrary's BLImageView: a plain ImageView (its background comes from android:background
 * or from DrawableCreator in code).
 */
public class BLImageView extends ImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
