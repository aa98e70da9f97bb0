/*
 * A dialog fragment that offers to pull sync data for a device id. Callers go through tryShow,
 * which refuses while the dialog is showing, when the stored sync is already done, or when no
 * device id can be found. Otherwise it records the id as not yet synced and shows the dialog.
 * Confirming asks the view model to pull the data, and its result LiveData posts a message and
 * closes the dialog. The showing flag is cleared on every dismiss path.
 */
package com.teltavik.listen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import apps.PackageUtils
import com.bumptech.glide.c_2
import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseDialogFragment
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.bean.ThirdAppSync
import com.teltavik.listen.databinding.DialogSyncDataBinding
import com.teltavik.listen.viewmodel.SyncDataViewModel

class SyncDataDialog : BaseDialogFragment(R.layout.dialog_sync_data, 6) {

    val viewModelLazy = viewModels<SyncDataViewModel>()
    private val viewModel by viewModelLazy
    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var binding: DialogSyncDataBinding? = null
    private var showing: Boolean = false

    fun tryShow(deviceId: String, fragmentManager: FragmentManager, tag: String?): Boolean {
        if (showing) {
            return false
        }
        val currentSync = AppConfig.thirdAppSync
        if (currentSync.syncStatus) {
            return false
        }
        // A non-empty argument is resolved first, and the stored id is the fallback; for example,
        // an argument that resolves to an empty string falls back to currentSync.deviceId.
        val syncDeviceId = when {
            deviceId.isEmpty() -> currentSync.deviceId
            else ->
                PackageUtils.resolveDeviceId(deviceId).ifEmpty { currentSync.deviceId }
        }
        // Both null and empty ids end the attempt before any state is changed.
        if (syncDeviceId.isNullOrEmpty()) {
            return false
        }
        AppConfig.thirdAppSync = ThirdAppSync(syncDeviceId, false)
        // Set before show() so a second call during the pending transaction returns false;
        // onDismiss resets it, however the dialog closes.
        showing = true
        show(fragmentManager, tag)
        return true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_sync_data, container, false)
        var viewId = R.id.cancel
        val cancel = ViewBindings.findChildViewById<TextView>(rootView, viewId)

        if (cancel != null) {
            viewId = R.id.confirm
            val confirm = ViewBindings.findChildViewById<TextView>(rootView, viewId)
            if (confirm != null) {
                val root = rootView as LinearLayout
                binding = DialogSyncDataBinding(root, cancel, confirm)
                return root
            }
        }
        val missingId = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value but true, including null, is reported as a failure; either way, the dialog
        // closes.
        viewModel.syncLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                n_2.h("Sync data success！")
            } else {
                n_2.h("Sync data failed！")
            }
            dismiss()
        }
        // onCreateView sets binding before this runs, so the !! holds whenever onCreateView has
        // returned normally.
        binding!!.apply {
            c_2.F(confirm) { viewModel.pullSyncData() }
            cancel.setOnClickListener { dismiss() }
        }
    }

    override fun dismiss() {
        showing = false
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

}
