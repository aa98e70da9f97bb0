/*
 * Returns the given activity's view model store fresh on each invocation.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
