/*
 * A text view that shows a battery level, optionally after a time prefix. In battery mode it draws
 * a stroked outline around the level digits and a filled cap to their right, using a lazily
 * created number typeface. showLevel sets both the text and level, and onDraw uses level to find
 * the digits, so the two must agree. setColor keeps the text and outline colours in step, and
 * setTypeface is ignored in battery mode so the number typeface stays.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import lazy.Lazies;

import dimension.DimensionUtils;

import o7.m_2;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class BatteryView extends AppCompatTextView {
   public static final int DEFAULT_LEVEL;
   public boolean batteryMode;
   public int level;
   public final m_2 batteryTypeface$delegate;
   public final Paint paint;
   public final Rect textBounds;
   public final Rect batteryBounds;

   private final Typeface getBatteryTypeface() {
      return (Typeface)this.batteryTypeface$delegate.getValue();
   }

   public BatteryView(Context context) {
      this(context, (AttributeSet)null);
      KotlinIntrinsics.checkNotNullParameter(context, "context");
   }

   public BatteryView(Context context, AttributeSet attrs) {
      super(context, attrs);
      KotlinIntrinsics.checkNotNullParameter(context, "context");
      // The typeface is only created when setBattery first asks for it.
      this.batteryTypeface$delegate = Lazies.lazy(new NumberTypefaceFactory(context));
      this.paint = new Paint();
      this.textBounds = new Rect();
      this.batteryBounds = new Rect();
      this.setPadding((int)DimensionUtils.dpToPx(4), (int)DimensionUtils.dpToPx(3), (int)DimensionUtils.dpToPx(6), (int)DimensionUtils.dpToPx(3));
      // Unit 1 is COMPLEX_UNIT_DIP, so the outline stroke is 1dp wide.
      this.paint.setStrokeWidth(TypedValue.applyDimension(1, 1.0F, Resources.getSystem().getDisplayMetrics()));
      this.paint.setAntiAlias(true);
      this.paint.setColor(this.getPaint().getColor());
   }

   /**
    * showLevel(80, "T") sets the text to "T  80", with two spaces. A null or empty prefix shows
    * just "80".
    */
   public final void showLevel(int level, String timePrefix) {
      this.level = level;
      if (timePrefix != null && timePrefix.length() != 0) {
         this.setText(timePrefix + "  " + level);
         return;
      }

      this.setText(String.valueOf(level));
   }

   // Draws a battery outline around the level digits and a small cap to their right
   @Override
   public final void onDraw(Canvas canvas) {
      KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (!this.batteryMode) {
         return;
      }

      Layout layout = this.getLayout();
      Rect bounds = this.textBounds;
      layout.getLineBounds(0, bounds);
      // The digits start at the character index equal to the text length minus the digit count.
      // For "T  80" that is 5 minus 2, giving index 3, and 2dp is added as a gap.
      int left = (int)this.getLayout().getPrimaryHorizontal(this.getText().length() - String.valueOf(this.level).length())
              + (int)DimensionUtils.dpToPx(2);
      // The right edge is the digits' measured width plus left plus 4dp of inner padding.
      int right = (int)Layout.getDesiredWidth(String.valueOf(this.level), this.getPaint()) + left + (int)DimensionUtils.dpToPx(4);
      bounds.set(left, (int)DimensionUtils.dpToPx(2), right, this.getHeight() - (int)DimensionUtils.dpToPx(2));
      int top = bounds.top;
      // The cap is the middle third of the outline's height and 2dp wide. An outline 30px tall
      // gives an inset of 10, so the cap runs from top+10 to bottom-10.
      int capInset = (bounds.bottom - top) / 3;
      int capRight = (int)DimensionUtils.dpToPx(2) + right;
      int capBottom = bounds.bottom - capInset;
      this.batteryBounds.set(right, top + capInset, capRight, capBottom);
      Paint batteryPaint = this.paint;
      batteryPaint.setStyle(Paint.Style.STROKE);
      canvas.drawRect(bounds, batteryPaint);
      batteryPaint.setStyle(Paint.Style.FILL);
      canvas.drawRect(this.batteryBounds, batteryPaint);
   }

   /**
    * The typeface is set through super because the override drops it in battery mode. Turning
    * battery mode off does not restore the earlier typeface.
    */
   public final void setBattery(boolean isBattery) {
      this.batteryMode = isBattery;
      if (isBattery && !this.isInEditMode()) {
         super.setTypeface(this.getBatteryTypeface());
         this.postInvalidate();
      }

   }

   public final void setColor(@ColorInt int color) {
      this.setTextColor(color);
      this.paint.setColor(color);
      this.invalidate();
   }

   @Override
   public void setTypeface(Typeface tf) {
      if (!this.batteryMode) {
         super.setTypeface(tf);
      }

   }

   static {
      DEFAULT_LEVEL = 0;
   }
}
