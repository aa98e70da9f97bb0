/*
 * Handles the two buttons of the call-pause screen, chosen by kind: kind 0 closes the activity,
 * and any other kind works the call-pause switch. A switch click first logs an analytics event. If
 * READ_PHONE_STATE is granted, it flips the call-pause flag in AppConfig and shows the new value
 * as the switch's selected state. If not, it marks the activity as waiting on the permission and
 * shows CallPausePermissionDialog, whose clicks go to CallPermissionResultHandler. The activity's
 * binding must be set before any switch click, or the uninitialized-property error is raised.
 */
package com.teltavik.listen.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ActivityCallPauseBinding;
import com.teltavik.listen.ui.dialog.CallPausePermissionDialog;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import kotlin.Pair;
import x5.o_2;

import java.util.List;

public final class CallPauseClickListener implements View.OnClickListener {
    public final int kind;
    public final CallPauseActivity activity;

    public CallPauseClickListener(CallPauseActivity callPauseActivity, int kind) {
        this.kind = kind;
        this.activity = callPauseActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CallPauseActivity activity = this.activity;
        // Only kind 0 is special; every other kind value runs the switch branch.
        switch (kind) {
            case 0:
                int closeState = CallPauseActivity.STATE_DEFAULT;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int switchState = CallPauseActivity.STATE_DEFAULT;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCallPauseBinding activityCallPauseBinding = activity.binding;
                if (activityCallPauseBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The oper value is read before any toggle, so it names the state the click asks
                // for: a selected switch logs "off", an unselected one logs "on". The event is
                // sent even when the permission is missing and nothing changes.
                Analytics.logEvent("player_call_pause_switch", CoreUtils.pairToMap(new Pair("oper", activityCallPauseBinding.switchBtn.isSelected() ? "off" : "on")));
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
                // and only then is the setting flipped directly.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == 0) {
                    if (AppConfig.INSTANCE.isCallPauseEnable()) {
                        List classNames = ClassNameParts.classNames;
                        // The stored flag and the switch change together, e.g. enabled true
                        // becomes false and the switch is deselected, so the screen keeps matching
                        // AppConfig.
                        AppConfig.INSTANCE.setCallPauseEnable(false);
                        ActivityCallPauseBinding activityCallPauseBinding2 = activity.binding;
                        if (activityCallPauseBinding2 != null) {
                            activityCallPauseBinding2.switchBtn.setSelected(false);
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    List classNames2 = ClassNameParts.classNames;
                    AppConfig.INSTANCE.setCallPauseEnable(true);
                    ActivityCallPauseBinding activityCallPauseBinding3 = activity.binding;
                    if (activityCallPauseBinding3 != null) {
                        activityCallPauseBinding3.switchBtn.setSelected(true);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                List classNames3 = ClassNameParts.classNames;
                // Marks on the activity that this click is waiting on the permission, before the
                // dialog appears.
                activity.showPendingPermission = true;
                // Rationale no longer shown but asked before: the permission was denied for good
                boolean permanentlyDenied = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_PHONE_STATE") && AppConfig.INSTANCE.isAskedCallPausePermission()) {
                    permanentlyDenied = true;
                }
                // The dialog gets permanentlyDenied through its constructor, and its clicks go to
                // a CallPermissionResultHandler bound to this activity.
                CallPausePermissionDialog callPausePermissionDialog = new CallPausePermissionDialog(activity, permanentlyDenied);
                callPausePermissionDialog.setClickListener(new CallPermissionResultHandler(activity));
                // Popup options with fields b and c both set to FALSE are attached to the dialog
                // through its field a, before show() is called.
                o_2 popupOptions = new o_2();
                popupOptions.b = Boolean.FALSE;
                popupOptions.c = Boolean.FALSE;
                callPausePermissionDialog.a = popupOptions;
                callPausePermissionDialog.show();
                return;
        }
    }
}
