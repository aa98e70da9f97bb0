/*
 * Handles an incoming URI by taking its path without the leading slash as a key. If no first use
 * time is recorded, it stores the key in AppConfig as a ThirdAppSync, after
 * PackageUtils.resolveDeviceId, and finishes. Otherwise it shows the SyncDataDialog held in
 * syncDialog with the key, and a DeepLinkDismissListener handles its dismissal. finish hides the
 * loading view and opens SplashActivity when this activity is the task root.
 */
package com.teltavik.listen.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.bean.ThirdAppSync;
import com.teltavik.listen.databinding.ActivityDeepLinkHandleBinding;
import com.teltavik.listen.ui.dialog.SyncDataDialog;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.LoadStateView;

import apps.PackageUtils;

import java.util.List;

public final class DeepLinkHandleActivity extends AppCompatActivity {
    public static final int STATE_DEFAULT = 0;
    public ActivityDeepLinkHandleBinding binding;
    public final o7.m_2 syncDialog = c8.e_2.l(SyncDataDialogFactory.INSTANCE);

    @Override
    public void finish() {
        // Needs binding, so finish must not run before onCreate has assigned it.
        ActivityDeepLinkHandleBinding activityDeepLinkHandleBinding = this.binding;
        activityDeepLinkHandleBinding.stateView.hide();
        super.finish();
        if (isTaskRoot()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    public final void handleIntent(Intent intent) {
        Uri data;
        // With no intent or no data this returns without finishing; onCreate checks for missing
        // data itself.
        if (intent == null || (data = intent.getData()) == null) {
            return;
        }
        data.toString();
        List list = ClassNameParts.classNames;
        String scheme = data.getScheme();
        String host = data.getHost();
        String path = data.getPath();
        // A null or empty path finishes at once; a path "/x" yields the key "x", while "/" yields
        // an empty key.
        if (path == null || path.length() == 0) {
            finish();
            return;
        }
        String substring = path.substring(1, path.length());
        AppConfig appConfig = AppConfig.INSTANCE;
        // A first use time of zero or below counts as no use recorded yet.
        if (appConfig.getFirstUseTime() <= 0) {
            appConfig.setThirdAppSync(new ThirdAppSync(PackageUtils.resolveDeviceId(substring), false));
            finish();
            return;
        }
        ((SyncDataDialog) this.syncDialog.getValue()).setOnDismissListener(new DeepLinkDismissListener(this));
        SyncDataDialog value = (SyncDataDialog) this.syncDialog.getValue();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // If tryShow returns false the activity finishes; if true, only the loading view is hidden
        // while the dialog is up.
        if (value.tryShow(substring, supportFragmentManager, "DeepLinkHandleActivity")) {
            ActivityDeepLinkHandleBinding activityDeepLinkHandleBinding = this.binding;
            activityDeepLinkHandleBinding.stateView.hide();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_deep_link_handle, null, false);
        LoadStateView loadStateView = (LoadStateView) ViewBindings.findChildViewById(inflate, R.id.state_view);
        if (loadStateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.state_view)));
        }
        this.binding = new ActivityDeepLinkHandleBinding((FrameLayout) inflate, loadStateView);
        setContentView(inflate);
        ActivityDeepLinkHandleBinding activityDeepLinkHandleBinding = this.binding;
        LoadStateView stateView = activityDeepLinkHandleBinding.stateView;
        int defaultState = LoadStateView.DEFAULT_VALUE;
        stateView.showLoading(false);
        if (getIntent().getData() == null) {
            finish();
        } else {
            handleIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
