/*
 * Shows one switch for AppConfig's call-pause setting. The switch is selected only while
 * READ_PHONE_STATE is granted and the setting is on. onCreate, onResume and the permission result
 * all sync it through updateCallPauseState, and the click listeners made in onCreate hold this
 * activity. When showPendingPermission is set, the next onResume clears it and forces the setting
 * on as a user action.
 */
package com.teltavik.listen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.noober.background.view.BLImageView;
import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseActivity;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ActivityCallPauseBinding;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.ViewUtils;

import java.util.List;

public final class CallPauseActivity extends BaseActivity {
    public static final int STATE_DEFAULT = 0;
    public ActivityCallPauseBinding binding;
    public boolean showPendingPermission;

    /**
     * enable forces the stored setting to true; otherwise it is only read. userAction adds the
     * a_2.A calls. Example: permission granted, enable false, stored true gives a selected switch.
     */
    public final void updateCallPauseState(boolean enable, boolean userAction) {
        boolean isCallPauseEnable;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0) {
            if (userAction) {
                android.support.v4.media.a_2.A("oper", "on", "player_call_pause_show");
            }
            if (enable) {
                AppConfig.INSTANCE.setCallPauseEnable(true);
                isCallPauseEnable = true;
            } else {
                isCallPauseEnable = AppConfig.INSTANCE.isCallPauseEnable();
            }
            if (isCallPauseEnable) {
                List list = ClassNameParts.classNames;
                ActivityCallPauseBinding activityCallPauseBinding = this.binding;
                activityCallPauseBinding.switchBtn.setSelected(true);
                return;
            } else {
                List list2 = ClassNameParts.classNames;
                ActivityCallPauseBinding activityCallPauseBinding2 = this.binding;
                activityCallPauseBinding2.switchBtn.setSelected(false);
                return;
            }
        }
        // Reached only without the permission: the switch is cleared whatever is stored, and the
        // stored flag is left unchanged.
        List list3 = ClassNameParts.classNames;
        ActivityCallPauseBinding activityCallPauseBinding3 = this.binding;
        activityCallPauseBinding3.switchBtn.setSelected(false);
        if (userAction) {
            android.support.v4.media.a_2.A("oper", "off", "player_call_pause_show");
            com.facebook.appevents.n_2.f(this, getString(R.string.open_fail_need_permission));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are looked up by hand in the order back, bar, switchBtn, toolbar; id always holds
        // the last one tried, so the exception names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_call_pause, null, false);
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.bar;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (frameLayout != null) {
                id = R.id.switchBtn;
                BLImageView switchButton = (BLImageView) ViewBindings.findChildViewById(inflate, id);
                if (switchButton != null) {
                    id = R.id.toolbar;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                    if (materialCardView != null) {
                        // toolbar must exist but is not kept in the binding.
                        this.binding = new ActivityCallPauseBinding((LinearLayout) inflate, imageView, frameLayout, switchButton);
                        setContentView(inflate);

                        ActivityCallPauseBinding activityCallPauseBinding = this.binding;
                        LinearLayout root = activityCallPauseBinding.getRoot();
                        ViewUtils.applyInsets(root, new CallPauseInsetsListener(this));

                        ActivityCallPauseBinding activityCallPauseBinding2 = this.binding;
                        activityCallPauseBinding2.back.setOnClickListener(new CallPauseClickListener(this, 0));
                        // Initial sync reads the stored setting without forcing it or making the
                        // user-action calls.
                        updateCallPauseState(false, false);

                        ActivityCallPauseBinding activityCallPauseBinding3 = this.binding;
                        // The switch listener is attached only after the initial sync has set its
                        // state.
                        activityCallPauseBinding3.switchBtn.setOnClickListener(new CallPauseClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 114514 with the first result granted forces the setting on; a denial
        // or an empty result leaves the switch as it was.
        if (114514 == requestCode && grantResults.length > 0 && grantResults[0] == 0) {
            List list = ClassNameParts.classNames;
            updateCallPauseState(true, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List list = ClassNameParts.classNames;
        // The pending flag is used once: it is cleared before forcing the setting on, and
        // userAction true makes a still-missing permission go through the failure branch.
        if (this.showPendingPermission) {
            this.showPendingPermission = false;
            updateCallPauseState(true, true);
            return;
        }
        // Otherwise the switch is synced from the stored setting, and its resulting state picks
        // "on" or "off" for the a_2.A call.
        updateCallPauseState(false, false);
        ActivityCallPauseBinding activityCallPauseBinding = this.binding;
        android.support.v4.media.a_2.A("oper", activityCallPauseBinding.switchBtn.isSelected() ? "on" : "off", "player_call_pause_show");
    }
}
