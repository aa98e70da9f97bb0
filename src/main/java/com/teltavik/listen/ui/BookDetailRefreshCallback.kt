/*
 * Rebinds the detail screen's collection button, ignoring the integer argument.
 */
package com.teltavik.listen.ui

class BookDetailRefreshCallback(private val activity: BookDetailActivity) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    activity.bindCollectionButton()
  }
}
