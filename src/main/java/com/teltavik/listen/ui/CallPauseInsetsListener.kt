/*
 * Applies two inset values to the call-pause layout: the first becomes the bar's top margin, the
 * second the root view's bottom padding.
 */
package com.teltavik.listen.ui

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

class CallPauseInsetsListener(private val activity: CallPauseActivity) : (Int, Int) -> Unit {
  override fun invoke(p1: Int, p2: Int) {
    activity.binding.bar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      topMargin = p1
    }
    activity.binding.root.updatePadding(bottom = p2)
  }
}
