/*
 * Image view that measures itself square by passing its width constraint as the height constraint
 * as well.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class SquareShapeableImageView extends ShapeableImageView {

	public SquareShapeableImageView(Context context) {
		this(context, null);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
	}

	public SquareShapeableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
	}

	// Uses the width spec for both dimensions to keep the view square.
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec is discarded, so the height is measured under the same limits as the
		// width; a fixed 120 px width gives a 120 px height.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
