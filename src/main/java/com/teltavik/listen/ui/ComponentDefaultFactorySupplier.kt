/*
 * Supplies the activity's default view model factory, read afresh from the activity on each
 * invocation.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentDefaultFactorySupplier(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
