/*
 * Uses the optional producer's extras when a producer is given; without one, the activity's
 * default creation extras are returned.
 */
package com.teltavik.listen.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainCreationExtrasSupplier(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
