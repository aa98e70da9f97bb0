/*
 * On a tap, takes the SyncDataViewModel from the dialog's lazy delegate, creating it on first
 * access. It then runs ThirdAppSyncCoroutine inside scopeNetLife and routes failures to
 * SyncDataErrorHandler.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView
import androidx.lifecycle.scopeNetLife
import com.teltavik.listen.viewmodel.SyncDataErrorHandler
import com.teltavik.listen.viewmodel.SyncDataViewModel
import com.teltavik.listen.viewmodel.ThirdAppSyncCoroutine

class SyncDataDialogClickAction(private val dialog: SyncDataDialog) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        val viewModel = dialog.viewModelLazy.value as SyncDataViewModel
        viewModel.scopeNetLife { ThirdAppSyncCoroutine(viewModel)(this) }
            .catch(SyncDataErrorHandler(viewModel))
    }
}
