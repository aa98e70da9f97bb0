/*
 * Draws a ring progress indicator: a full background circle and, over it, a round-capped arc that
 * starts at the top and sweeps clockwise by progress / maxProgress of a turn. Colours, stroke
 * width, maximum and starting progress come from XML attributes, with defaults of translucent
 * white, white, 3 dp, 100 and 0.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.teltavik.listen.R;

/**
 * Ring progress shown over a background music track while it downloads (item_bgm). Draws the
 * background ring and a clockwise arc from the top for progress / maxProgress.
 */
public final class CircularProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxProgress = 100f;
    private float progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        // The fallback width is 3 dp converted to pixels with the screen density.
        float stroke = array.getDimension(R.styleable.CircularProgressBar_strokeWidth, 3 * getResources().getDisplayMetrics().density);
        backgroundPaint.setColor(array.getColor(R.styleable.CircularProgressBar_progressbarBackgroundColor, Color.parseColor("#66FFFFFF")));
        progressPaint.setColor(array.getColor(R.styleable.CircularProgressBar_progressbarColor, Color.WHITE));
        maxProgress = array.getFloat(R.styleable.CircularProgressBar_maxProgress, 100f);
        progress = array.getFloat(R.styleable.CircularProgressBar_progress, 0f);
        array.recycle();
        // Both paints share style and width, so the arc lies exactly on the background ring.
        for (Paint paint : new Paint[]{backgroundPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float value) {
        // Clamps into 0..maxProgress: with a maximum of 100, 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0f, Math.min(value, maxProgress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so that the ring's outer edge stays inside the
        // padding instead of being clipped.
        float half = backgroundPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, backgroundPaint);
        // -90 degrees is the top, so 25 of 100 sweeps 90 degrees to the right-hand side. A maximum
        // of zero or less draws no arc, which avoids a division by zero.
        if (maxProgress > 0) {
            canvas.drawArc(oval, -90f, 360f * progress / maxProgress, false, progressPaint);
        }
    }
}
