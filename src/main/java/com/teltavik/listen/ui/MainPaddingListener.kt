/*
 * Sets the main root view's bottom padding to the second value; the first is ignored.
 */
package com.teltavik.listen.ui

import androidx.core.view.updatePadding

class MainPaddingListener(private val activity: MainActivity) : (Int, Int) -> Unit {
  override fun invoke(p1: Int, p2: Int) {
    activity.binding.root.updatePadding(bottom = p2)
  }
}
