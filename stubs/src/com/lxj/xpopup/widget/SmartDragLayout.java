// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's SmartDragLayout: the container of a bottom popup. While dragging is on, it
 * follows a downward drag and, released past a third of its height, asks to be closed; otherwise it
 * slides back.
 */
public class SmartDragLayout extends FrameLayout {
    private boolean enableDrag = true;
    private Runnable onClose;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SmartDragLayout(Context context) {
        this(context, null);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag(boolean enable, Runnable onClose) {
        this.enableDrag = enable;
        this.onClose = onClose;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getRawY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableDrag) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0f, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getTranslationY() > getHeight() / 3f && onClose != null) {
                    setTranslationY(0f);
                    onClose.run();
                } else {
                    animate().translationY(0f).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
