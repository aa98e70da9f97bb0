/*
 * When a producer is supplied its extras are returned; otherwise the activity's default view model
 * creation extras are used.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsCreationExtrasSupplier(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
