/*
 * Supplies the given activity's own view model store each time it is invoked.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookDetailViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
