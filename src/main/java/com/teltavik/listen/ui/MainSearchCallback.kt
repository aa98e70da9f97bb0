/*
 * Refetches home data in a network scope tied to the main view model; the string argument is not
 * used.
 */
package com.teltavik.listen.ui

import androidx.lifecycle.scopeNetLife

class MainSearchCallback(private val activity: MainActivity) : (String) -> Unit {
  override fun invoke(p1: String) {
    val model = activity.viewModel
    model.scopeNetLife { model.fetchHomeData() }
  }
}
