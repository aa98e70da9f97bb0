/*
 * Returns the activity's default ViewModelProvider.Factory on every call, so the factory is read
 * when the lookup runs.
 */
package com.teltavik.listen.ui.read

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
