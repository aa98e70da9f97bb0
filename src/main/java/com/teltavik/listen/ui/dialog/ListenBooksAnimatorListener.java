/*
 * Animator update listener whose callback only reads ListenBooksDialog.INIT_MARKER. It leaves the
 * animator and its values untouched.
 */
package com.teltavik.listen.ui.dialog;

import android.animation.ValueAnimator;

public final class ListenBooksAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int marker = ListenBooksDialog.INIT_MARKER;
   }
}
