/*
 * Wraps one scrollable child placed inside one or more ViewPager2s and decides per gesture whether
 * the child or the pagers take the touch. Each intercept call walks the ancestors to find pagers,
 * and only pagers whose axis the child can scroll along take part. For those, a down event blocks
 * the ancestors from intercepting. A move past the touch slop hands the gesture back to them when
 * it runs across the pager's axis or the child is at its edge, and otherwise keeps it for the
 * child. The host never intercepts itself; it only steers its ancestors, with initialX and
 * initialY holding the down position between calls.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NestedScrollableHost extends FrameLayout {
    public float initialX;
    public float initialY;
    /**
     * Scaled minimum travel before a move counts as a drag; it is read in a field initializer,
     * after the superclass constructor has set the context.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Collects pagers from the nearest upward; the walk stops at the first parent that is not a
     * View.
     */
    private final List<ViewPager2> getAncestorViewPagers() {
        List<ViewPager2> result = new ArrayList<>();
        ViewParent viewParent = getParent();
        View currentView = (viewParent instanceof View) ? (View) viewParent : null;
        while (currentView != null) {
            if (currentView instanceof ViewPager2) {
                result.add((ViewPager2) currentView);
            }
            ViewParent viewParent2 = currentView.getParent();
            currentView = (viewParent2 instanceof View) ? (View) viewParent2 : null;
        }
        return result;
    }

    /**
     * Only the first child is checked for scrolling.
     */
    private final View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public NestedScrollableHost(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean canScroll(float delta, int orientation) {
        // The sign is flipped because a finger moving by a positive delta drags content back, so
        // delta 12 asks about direction -1; orientation 0 is horizontal and 1 vertical, as in
        // ViewPager2, and any other value throws.
        int direction = -((int) Math.signum(delta));
        if (orientation == 0) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(direction);
            }
            return false;
        } else if (orientation == 1) {
            View child2 = getChild();
            if (child2 != null) {
                return child2.canScrollVertically(direction);
            }
            return false;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        KotlinIntrinsics.checkNotNullParameter(e, "e");
        // With nested pagers each is handled in turn from the nearest out, and a later request
        // overrides an earlier one because all go through the same parent.
        for (ViewPager2 pager : getAncestorViewPagers()) {
            int orientation = pager.getOrientation();
            if (canScroll(-1.0f, orientation) || canScroll(1.0f, orientation)) {
                // Action 0 is ACTION_DOWN: the start point is recorded and ancestors are blocked
                // so the child receives the first moves.
                if (e.getAction() == 0) {
                    initialX = e.getX();
                    initialY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == 2) {
                    float dx = e.getX() - initialX;
                    float dy = e.getY() - initialY;
                    boolean isVpHorizontal = orientation == 0;
                    // Motion along the pager's axis counts half, so cross-axis motion wins ties
                    // easily; e.g. on a horizontal pager dx 30 and dy 20 give 15 against 20, which
                    // counts as vertical and lets the parents intercept.
                    float absDxFactor = isVpHorizontal ? 0.5f : 1.0f;
                    float absDyFactor = isVpHorizontal ? 1.0f : 0.5f;
                    float scaledDx = Math.abs(dx) * absDxFactor;
                    float scaledDy = Math.abs(dy) * absDyFactor;
                    if (scaledDx > ((float) this.touchSlop) || scaledDy > ((float) this.touchSlop)) {
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture runs across the pager's direction: let the parents intercept
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // For a vertical pager the vertical distance becomes the delta that
                            // canScroll checks.
                            if (!isVpHorizontal) {
                                dx = dy;
                            }
                            // The child keeps the gesture while it can still scroll that way; at
                            // its edge the parents may intercept, so the pager can change page.
                            if (canScroll(dx, orientation)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // Returns FrameLayout's own decision; the calls above only affect whether the ancestors
        // may intercept.
        return super.onInterceptTouchEvent(e);
    }
}
