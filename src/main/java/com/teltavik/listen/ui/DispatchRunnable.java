/*
 * Runs one of several posted tasks, chosen by kind, on a target object whose type must match that
 * kind, or the cast throws ClassCastException. Kind 0 checks the clipboard in MainActivity and may
 * offer a data sync. Kinds 1 and 2 hide the loading view of the category and tag book lists. Kind
 * 4 stops reader text motion and redraws, and kind 5 starts an HTTP request and reports start
 * failures. Any other kind hands the target to BaseHttpRequest.a.
 */
package com.teltavik.listen.ui;

import androidx.fragment.app.FragmentManager;

import app.support.AbstractBarcodeWriter;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ActivityCategoryBookListBinding;
import com.teltavik.listen.databinding.ActivityTagBookListBinding;
import com.teltavik.listen.ui.category.CategoryBookListActivity;
import com.teltavik.listen.ui.category.TagBookListActivity;
import com.teltavik.listen.ui.dialog.SyncDataDialog;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.NumberSeekBar;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.delegate.ReaderTextDelegate;
import com.tp.adx.sdk.tracking.InnerTrackingManager;
import com.tp.adx.sdk.util.InnerLog;
import com.tradplus.ads.base.network.BaseHttpRequest;

import apps.PackageUtils;

import app.device.HttpRequestRunner;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int pageLimit = MainActivity.PAGE_LIMIT;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The clipboard text is reduced to a device id; an empty result means no id was
                // found, and nothing is shown.
                String pasteStr = AbstractBarcodeWriter.getClipboardText(mainActivity);
                List classNames = ClassNameParts.classNames;
                String deviceIdStr = PackageUtils.resolveDeviceId(pasteStr);
                if (deviceIdStr.length() == 0) {
                    return;
                }
                String lastClipBoard = AppConfig.INSTANCE.getLastClipBoard();
                // The dialog is skipped when this exact clipboard text matches the last one
                // stored, or when the id is this device's own, so pasting one's own id never
                // offers a sync.
                if (KotlinIntrinsics.areEqual(pasteStr, lastClipBoard) || KotlinIntrinsics.areEqual(deviceIdStr, AppConfig.INSTANCE.getDeviceID())) {
                    return;
                }
                SyncDataDialog value = mainActivity.getSyncDataDialog();
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                KotlinIntrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The whole clipboard text, not the extracted id, goes to the dialog, together
                // with the fragment manager and the tag "MainActivity".
                value.tryShow(pasteStr, supportFragmentManager, "MainActivity");
                return;
            case 1:
                CategoryBookListActivity categoryActivity = (CategoryBookListActivity) this.target;
                KotlinIntrinsics.checkNotNullParameter(categoryActivity, "this$0");
                ActivityCategoryBookListBinding activityCategoryBookListBinding = categoryActivity.binding;
                if (activityCategoryBookListBinding != null) {
                    activityCategoryBookListBinding.loadingView.hide();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                TagBookListActivity tagActivity = (TagBookListActivity) this.target;
                KotlinIntrinsics.checkNotNullParameter(tagActivity, "this$0");
                ActivityTagBookListBinding activityTagBookListBinding = tagActivity.binding;
                if (activityTagBookListBinding != null) {
                    activityTagBookListBinding.loadingView.hide();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                NumberSeekBar seekBar = (NumberSeekBar) this.target;
                int defaultValue = NumberSeekBar.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(seekBar, "this$0");
                return;
            case 4:
                ReaderTextDelegate delegate = (ReaderTextDelegate) this.target;
                KotlinIntrinsics.checkNotNullParameter(delegate, "this$0");
                // Both flags are cleared before invalidate(), so the redraw it schedules sees the
                // delegate as stopped.
                delegate.isMoving = false;
                delegate.isRunning = false;
                delegate.view.invalidate();
                return;
            case 5:
                HttpRequestRunner runner = (HttpRequestRunner) this.target;
                runner.getClass();
                try {
                    // Any Throwable from execute is caught below, so a failed start never leaves
                    // this runnable.
                    runner.execute(runner.request);
                    return;
                } catch (Throwable e) {
                    String message = e.getMessage();
                    // The failure reaches a listener only when both callback and its listener are
                    // set; otherwise it ends here silently. onFailed receives code 2 and the
                    // exception message, which may be null.
                    if (runner.callback != null) {
                        InnerLog.d("request start error");
                        InnerTrackingManager.InnerTrackingListener innerTrackingListener = runner.callback.listener;
                        if (innerTrackingListener != null) {
                            innerTrackingListener.onFailed(2, message);
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                BaseHttpRequest.a((BaseHttpRequest) this.target);
                return;
        }
    }
}
