/*
 * Animator listener that calls o on its slider when an animation ends.
 */
package slider;

import android.animation.Animator;

import com.litao.slider.BaseSlider;

/**
 * 滑块的动画监听, 动画结束时通知滑块
 */
public final class SliderAnimatorListener implements Animator.AnimatorListener {
    public final BaseSlider slider;

    public SliderAnimatorListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so o runs for cancelled animations as
        // well.
        this.slider.o();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
