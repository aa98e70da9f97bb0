/*
 * Handles a tap on one cache dialog option, chosen by the index given at construction. Indexes 0–2
 * set a selection, index 3 closes the dialog, and any other index confirms. Confirming first
 * checks that notifications are allowed, which on Android 8.0+ includes the download channel. It
 * then resets AppConfig.notificationCache or shows the permission dialog, passes selectedOption to
 * the dialog's clickListener, and dismisses.
 */
package com.teltavik.listen.ui.read

class CacheBookClickListener(private val dialog: CacheBookDialog,
                             private val index: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // Each of the first three indexes selects the option one higher; for example, index 0
        // selects option 1.
        when (index) {
            0 -> dialog.updateSelection(1)
            1 -> dialog.updateSelection(2)
            2 -> dialog.updateSelection(3)
            // Index 3 closes without calling clickListener, so no selection is reported.
            3 -> {
                dialog.trackCacheClick(true)
                dialog.dismiss()
            }
            else -> {
                dialog.trackCacheClick(false)
                val ctx = dialog.requireContext()
                val notificationManagerCompat =
                    androidx.core.app.NotificationManagerCompat.from(ctx)
                var enabled: Boolean
                enabled = notificationManagerCompat.areNotificationsEnabled()
                val notificationManager =
                    ctx.getSystemService(android.app.Activity.NOTIFICATION_SERVICE)
                        as android.app.NotificationManager
                // 8.0 及以上还需检查下载通知渠道是否被关闭
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val channel = notificationManager.getNotificationChannel("download")
                    // A channel that does not exist still counts as enabled. Only a channel set to
                    // IMPORTANCE_NONE turns enabled to false.
                    enabled = enabled && (channel == null || channel.importance != android.app.NotificationManager.IMPORTANCE_NONE)
                }
                if (enabled) {
                    com.teltavik.listen.data.AppConfig.notificationCache = 0
                } else {
                    // 通知未开启时弹出权限申请弹窗
                    dialog.permissionDialog.value.showFor(
                        dialog.requireActivity().supportFragmentManager,
                        "CacheBookDialog",
                        2
                    )
                }
                (dialog.clickListener)?.invoke(dialog.selectedOption)
                // The listener runs before dismiss whether or not notifications were enabled.
                dialog.dismiss()
            }
        }
    }

}
