// Stand-in for NiftySlider's text-and-icon effect (io.github.litao0621:nifty-slider), which no registry serves.
package effect;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.litao.slider.NiftySlider;

/**
 * Draws a text or an icon at each end of a slider's track: the start one after startPadding, the
 * end one before endPadding.
 */
public class SliderEffect {
    public final NiftySlider slider;
    public String startText;
    public String endText;
    public float startTextSize;
    public float endTextSize;
    public Drawable startIcon;
    public Drawable endIcon;
    public ColorStateList startIconTint;
    public ColorStateList endIconTint;
    public int startIconSize;
    public int endIconSize;
    public int startPadding;
    public int endPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SliderEffect(NiftySlider slider) {
        this.slider = slider;
        paint.setColor(0xFF999999);
    }

    public void setStartIcon(Drawable icon) {
        startIcon = icon;
        slider.postInvalidate();
    }

    public void setEndIcon(Drawable icon) {
        endIcon = icon;
        slider.postInvalidate();
    }

    public void draw(Canvas canvas) {
        float middle = slider.getHeight() / 2f;
        if (startIcon != null) {
            int size = startIconSize > 0 ? startIconSize : startIcon.getIntrinsicWidth();
            startIcon.setBounds(startPadding, (int) (middle - size / 2f), startPadding + size, (int) (middle + size / 2f));
            startIcon.draw(canvas);
        } else if (startText != null) {
            paint.setTextSize(startTextSize);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startText, startPadding, middle + startTextSize / 3f, paint);
        }
        int right = slider.getWidth() - endPadding;
        if (endIcon != null) {
            int size = endIconSize > 0 ? endIconSize : endIcon.getIntrinsicWidth();
            endIcon.setBounds(right - size, (int) (middle - size / 2f), right, (int) (middle + size / 2f));
            endIcon.draw(canvas);
        } else if (endText != null) {
            paint.setTextSize(endTextSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endText, right, middle + endTextSize / 3f, paint);
        }
    }
}
