/*
 * Handles the two buttons of the notification permission dialog. Both paths log the
 * hint_notif_perm_click event with an oper value and then dismiss the dialog. The opening path
 * asks for POST_NOTIFICATIONS directly when a rationale should be shown. Otherwise it opens
 * notification settings, and if that fails it falls back to the app's details page.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.teltavik.listen.ui.permission.PermissionRequestDialog;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import kotlin.Pair;

import analytics.Analytics;

public final class PermissionClickListener implements View.OnClickListener {
    public final int clickType;
    public final PermissionRequestDialog dialog;
    
    
    @Override
    public final void onClick(View it) {
        // 0 closes the dialog, any other type asks for the notification permission
        switch (this.clickType) {
            case 0: {
                int defaultValue = PermissionRequestDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(dialog, "");
                Analytics.logEvent("hint_notif_perm_click", CoreUtils.pairToMap(new Pair("oper", "close")));
                dialog.dismiss();
                return;
            }
            default:{
                int defaultValue = PermissionRequestDialog.DEFAULT_VALUE;
                {
                    KotlinIntrinsics.checkNotNullParameter(dialog, "");
                    Analytics.logEvent("hint_notif_perm_click", CoreUtils.pairToMap(new Pair("oper", "open")));
                    // When the platform reports that a rationale should be shown, the permission
                    // is requested again in place. In every other case the user is sent to the
                    // settings screens instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(dialog.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                        // The last argument is the request code that comes back with the
                        // permission result.
                        ActivityCompat.requestPermissions(dialog.requireActivity(), (new String[] {"android.permission.POST_NOTIFICATIONS"}), 100);
                    } else {
                        Context context;
                        KotlinIntrinsics.checkNotNullExpressionValue((context = dialog.requireContext()), "requireContext(...)");
                        try {
                            String channelId = "download";
                            // A pageSource of 1 targets the "music" channel, and every other value
                            // targets "download".
                            if (dialog.pageSource == 1) {
                                channelId = "music";
                            }
                            boolean niEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
                            Intent intent = new Intent();
                            // With notifications off for the whole app, the app-level settings
                            // page opens. When they are on, the channel page for channelId opens
                            // instead, and the channel extra is added only in that case.
                            intent.setAction(!niEnabled ? "android.settings.APP_NOTIFICATION_SETTINGS" : "android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            if (niEnabled) {
                                intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                            }

                            // The package and uid are also sent under the app_package and app_uid
                            // keys, which some settings screens read instead of the standard
                            // extra.
                            intent.putExtra("app_package", context.getPackageName());
                            intent.putExtra("app_uid", context.getApplicationInfo().uid);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the settings activity cannot be started, the stack trace is
                            // printed and the app's details page is opened instead, addressed by a
                            // package: URI.
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
                            context.startActivity(intent);
                        }

                    }

                    // The dialog is dismissed after both the in-place request and the settings
                    // route.
                    dialog.dismiss();
                    return;
                }
            }
        }
    }

    public PermissionClickListener(PermissionRequestDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }
}
