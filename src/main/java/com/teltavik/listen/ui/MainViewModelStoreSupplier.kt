/*
 * Hands back the activity's view model store, looked up again on every call.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
