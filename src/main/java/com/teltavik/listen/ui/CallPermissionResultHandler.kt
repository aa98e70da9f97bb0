package com.teltavik.listen.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.teltavik.listen.data.AppConfig

class CallPermissionResultHandler(
    private val activity: CallPauseActivity
) : (Boolean) -> Unit {
    /**
     * A false result only drops the pending permission step, without asking for the permission or
     * opening settings.
     */
    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            activity.showPendingPermission = false
            return
        }
        if (AppConfig.isAskedCallPausePermission
            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)
        ) {
            // Asked before and the system no longer shows the prompt: open the app's settings page instead
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
        } else {
            // Set before requesting, because the rationale check is also false on the first ask
            // and this flag tells the two apart.
            AppConfig.isAskedCallPausePermission = true
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), 114514)
        }
    }
}
