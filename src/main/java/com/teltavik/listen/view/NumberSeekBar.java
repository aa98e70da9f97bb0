/*
 * Seek bar that maps an integer range read from layout attributes onto a 0–100 progress scale and
 * draws the current value as text centred on the thumb. The constructor reads the range and
 * starting value, then calls setValue, which sets the progress and restarts a delayed task on a
 * main-thread handler. onDraw reads the stored value on each frame.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.teltavik.listen.R;
import com.teltavik.listen.ui.DispatchRunnable;
import com.teltavik.listen.ui.dialog.VolumeSeekListener;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class NumberSeekBar extends AppCompatSeekBar {

	public static final int DEFAULT_VALUE = 0;

	public final Paint textPaint = new Paint(1);
	public final int fromValue;
	public final int toValue;
	/**
	 * Stored as given; the text drawn on the thumb shows this number, not the progress.
	 */
	public int value;

	public final DispatchRunnable hideValueTask = new DispatchRunnable(this, 3);

	public final Handler handler;

	public NumberSeekBar(Context context) {
		this(context, null);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
	}

	public NumberSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
		// Created before setValue is first called below, since setValue posts to it; fromValue and
		// toValue are read before that call for the same reason.
		handler = new Handler(Looper.getMainLooper());
		textPaint.setTextSize(TypedValue.applyDimension(2, 12.0f, Resources.getSystem().getDisplayMetrics()));
		textPaint.setColor(-16777216);
		textPaint.setTextAlign(Paint.Align.CENTER);
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar);
		KotlinIntrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
		this.fromValue = obtainStyledAttributes.getInt(R.styleable.NumberSeekBar_nsFromValue, 0);
		this.toValue = obtainStyledAttributes.getInt(R.styleable.NumberSeekBar_nsToValue, 100);
		setValue(obtainStyledAttributes.getInt(R.styleable.NumberSeekBar_nsValue, DEFAULT_VALUE));
		obtainStyledAttributes.recycle();
		setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
	}

	public final int getValue() {
		return this.value;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
		if (getThumb() != null) {
			setElevation(20.0f);
		}
		super.onDraw(canvas);
		Drawable thumb = getThumb();
		if (thumb != null) {
			Rect bounds = thumb.getBounds();
			KotlinIntrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
			float exactCenterX = bounds.exactCenterX() - (getThumbOffset() / 2);
			float exactCenterY = bounds.exactCenterY();
			Paint paint = this.textPaint;
			float descent = paint.descent();
			// Places the baseline so the text is vertically centred on the thumb: ascent is
			// negative, so with ascent -11 and descent 3 the baseline is centreY + 4.
			float ascent = exactCenterY - ((paint.ascent() + descent) / 2.0f);
			String.valueOf(getProgress());
			canvas.drawText(String.valueOf(this.value), exactCenterX, ascent, paint);
		}
	}

	public final void setValue(int value) {
		this.value = value;
		int to = this.toValue;
		int from = this.fromValue;
		// Progress is the value's truncated percentage of the range: from 10, to 30 and value 20
		// give (10 * 100) / 20 = 50. Requires toValue != fromValue.
		setProgress(((value - from) * 100) / (to - from));
		Handler handler = this.handler;
		DispatchRunnable shideValueTask = this.hideValueTask;
		// Removing the task before posting it again means a burst of setValue calls leaves one
		// pending task, which runs 250 ms after the last call.
		handler.removeCallbacks(shideValueTask);
		handler.postDelayed(shideValueTask, 250L);
	}
}
