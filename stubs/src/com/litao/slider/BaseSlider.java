// Stand-in for NiftySlider (io.github.litao0621:nifty-slider), which no registry serves.
package com.litao.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for NiftySlider's BaseSlider: a horizontal track with a thumb that holds a value between
 * valueFrom and valueTo, follows touches and draws an optional text on the thumb. R8-named members the
 * app's code uses: t(value, animated) sets the value, S says whether programmatic moves animate, o() ends
 * such an animation.
 */
public abstract class BaseSlider extends View {
    /**
     * Keeps one value, held within the range whichever end is larger, and every change goes
     * through applyValue, which ignores a repeat of the current value and tells onValueChanged
     * whether a touch caused it. A set from code jumps straight to the target unless it is asked
     * to animate and the view is attached to a window; in that case a 200 ms animator moves the
     * value step by step through applyValue. A touch maps its x position along the track, which is
     * inset by the thumb radius at each side.
     */
    public boolean S = true;

    private float value;
    private float valueFrom = 0f;
    private float valueTo = 100f;
    private String thumbText;
    private ValueAnimator animator;
    private final float thumbRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSlider(Context context) {
        this(context, null);
    }

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        trackPaint.setColor(0xFFD9D9D9);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setColor(0xFF4A7CF6);
        activePaint.setStrokeWidth(4 * density);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            valueFrom = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res/android", "valueFrom", valueFrom);
            valueTo = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res/android", "valueTo", valueTo);
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        t(value, false);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    public void setThumbText(String text) {
        this.thumbText = text;
        invalidate();
    }

    public String getThumbText() {
        return thumbText;
    }

    /** Sets the value (kept within the range), moving the thumb there in an animation if asked. */
    public void t(float newValue, boolean animated) {
        float target = clamp(newValue);
        if (animator != null) {
            animator.cancel();
        }
        if (!animated || getWindowToken() == null) {
            applyValue(target, false);
            return;
        }
        animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyValue((Float) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                o();
            }
        });
        animator.start();
    }

    /** The move animation has ended. */
    public void o() {
        animator = null;
        invalidate();
    }

    /** A new value, from a touch or from code; the subclass tells its listeners. */
    protected void onValueChanged(float value, boolean fromUser) {
    }

    protected void onTouchStart() {
    }

    protected void onTouchStop() {
    }

    private void applyValue(float newValue, boolean fromUser) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        invalidate();
        onValueChanged(value, fromUser);
    }

    private float clamp(float v) {
        float low = Math.min(valueFrom, valueTo);
        float high = Math.max(valueFrom, valueTo);
        return Math.max(low, Math.min(high, v));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = trackStart();
        float end = start + trackWidth();
        float range = valueTo - valueFrom;
        float fraction = range == 0 ? 0 : (value - valueFrom) / range;
        float x = start + fraction * trackWidth();
        canvas.drawLine(start, cy, end, cy, trackPaint);
        canvas.drawLine(start, cy, x, cy, activePaint);
        canvas.drawCircle(x, cy, thumbRadius, activePaint);
        canvas.drawCircle(x, cy, thumbRadius - activePaint.getStrokeWidth() / 2, thumbPaint);
        if (thumbText != null) {
            canvas.drawText(thumbText, x, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                onTouchStart();
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                onTouchStop();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / trackWidth()));
        applyValue(clamp(valueFrom + fraction * (valueTo - valueFrom)), true);
    }
}
