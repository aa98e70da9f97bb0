/*
 * Launches the call-pause screen without READ_PHONE_STATE granted, so the first click on the
 * switch opens a dialog whose confirm button asks for that permission. The test then grants the
 * permission through the shadow application and calls onRequestPermissionsResult directly. After
 * that the switch must be selected and the setting on, and a second click must turn both off.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.ui.CallPauseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Without phone-state access the switch asks through its dialog; once granted it turns call pause on and off. */
@RunWith(RobolectricTestRunner.class)
public class CallPauseSettingJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void switchAsksForThePermissionThenTogglesTheSetting() {
        CallPauseActivity activity = AppRun.launch(CallPauseActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallPauseActivity.class));
        View switchBtn = activity.findViewById(R.id.switchBtn);
        // The switch starts unselected.
        assertFalse(switchBtn.isSelected());

        switchBtn.performClick();
        AppRun.pump(300);
        // Confirm in the dialog is what makes the permission request.
        activity.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The activity asks with request code 114514, and the result passed back below uses the
        // same code.
        assertEquals(114514, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // Robolectric does not answer permission requests, so the grant and the callback are both
        // done by hand, the grant first so the permission is held when the callback runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(114514, request.requestedPermissions, new int[] {0});
        assertTrue(switchBtn.isSelected());
        assertTrue(AppConfig.INSTANCE.isCallPauseEnable());

        // The switch and the setting are both off right after this click, with no pump in between.
        switchBtn.performClick();
        assertFalse(switchBtn.isSelected());
        assertFalse(AppConfig.INSTANCE.isCallPauseEnable());
    }
}
