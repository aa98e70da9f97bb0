/*
 * Returns the activity's ViewModelStore on each call, reading it only when the ViewModel lookup
 * actually runs.
 */
package com.teltavik.listen.ui.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
