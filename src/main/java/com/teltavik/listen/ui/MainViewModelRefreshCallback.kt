/*
 * Asks the main view model to reload its config, passing false.
 */
package com.teltavik.listen.ui

class MainViewModelRefreshCallback(private val activity: MainActivity) : (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    activity.viewModel.loadConfig(false)
  }
}
