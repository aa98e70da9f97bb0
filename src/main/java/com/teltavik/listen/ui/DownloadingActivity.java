/*
 * Lists download work in a RecyclerView. Its adapter is built by DownloadingAdapterFactory with
 * this activity, held in adapter and attached in onCreate. WorkManager's LiveData of all WorkInfos
 * tagged "download_book" is observed through WorkInfoListObserver wrapped in FunctionObserver.
 * activeStates holds RUNNING, ENQUEUED and SUCCEEDED. Back from a task-root instance opens
 * MainActivity.
 */
package com.teltavik.listen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.card.MaterialCardView;
import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseActivity;
import com.teltavik.listen.databinding.ActivityDownloadManagerBinding;
import com.teltavik.listen.service.FunctionObserver;
import com.teltavik.listen.ui.adapter.DownloadingTaskAdapter;
import com.teltavik.listen.util.ViewUtils;
import com.teltavik.listen.view.LoadStateView;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class DownloadingActivity extends BaseActivity {
    public static final int STATE_DEFAULT = 0;
    public final o7.m_2<DownloadingTaskAdapter> adapter;
    public final List<WorkInfo.State> activeStates;
    public ActivityDownloadManagerBinding binding;

    public DownloadingActivity() {
        this.adapter = c8.e_2.l(new DownloadingAdapterFactory(this));
        // SUCCEEDED is listed with running and queued work; FAILED, BLOCKED and CANCELLED are not.
        this.activeStates = KotlinIntrinsics.listOf(new WorkInfo.State[]{WorkInfo.State.RUNNING,
                WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED});
    }

    @Override
    public void onBackPressed() {
        // As task root, back opens MainActivity and super.onBackPressed is skipped, so this method
        // does not finish the activity.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_download_manager, null, false);
        // Views are checked in the order back, bar, recycler_view, state_view, toolbar; id keeps
        // the last one tried, so the exception names the first missing view.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.bar;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (frameLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                if (recyclerView != null) {
                    id = R.id.state_view;
                    LoadStateView loadStateView = (LoadStateView) ViewBindings.findChildViewById(inflate, id);
                    if (loadStateView != null) {
                        id = R.id.toolbar;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                        if (materialCardView != null) {
                            // toolbar must exist but is not stored in the binding.
                            this.binding = new ActivityDownloadManagerBinding((LinearLayout) inflate, imageView, frameLayout, recyclerView, loadStateView);
                            setContentView(inflate);

                            ActivityDownloadManagerBinding activityDownloadManagerBinding = this.binding;
                            // With no item animator, rows change without change animations when
                            // new work info arrives.
                            activityDownloadManagerBinding.recyclerView.setItemAnimator(null);

                            ActivityDownloadManagerBinding activityDownloadManagerBinding2 = this.binding;
                            activityDownloadManagerBinding2.recyclerView.setAdapter((DownloadingTaskAdapter) this.adapter.getValue());

                            ActivityDownloadManagerBinding activityDownloadManagerBinding3 = this.binding;
                            activityDownloadManagerBinding3.back.setOnClickListener(new com.facebook.internal.s0(this, 9));

                            ActivityDownloadManagerBinding activityDownloadManagerBinding4 = this.binding;
                            LinearLayout root = activityDownloadManagerBinding4.getRoot();
                            ViewUtils.applyInsets(root, new DownloadingInsetsApplier(this));

                            // The observer is bound to this activity's lifecycle, so LiveData
                            // stops delivering once the activity is destroyed.
                            WorkManager.getInstance(this).getWorkInfosByTagLiveData("download_book").observe(this, new FunctionObserver(new WorkInfoListObserver(this)));

                            android.support.v4.media.a_2.A("oper", "open", "notification_bar_cache_click");
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
