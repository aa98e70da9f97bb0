// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar), which no registry serves.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for SimpleRatingBar's ScaleRatingBar: the star rating bar (its scale animation is not
 * played).
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
