/*
 * Supplies CreationExtras for a ViewModel lookup. A caller-given producer wins when it is present
 * and returns non-null; otherwise the activity's default extras are used.
 */
package com.teltavik.listen.ui.read

import androidx.activity.ComponentActivity

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        return producedExtras ?: activity.defaultViewModelCreationExtras
    }
}
