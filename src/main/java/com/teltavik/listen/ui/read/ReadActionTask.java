/*
 * Runs one of several reader actions for ReadActivity, chosen by the integer given at
 * construction, so one Runnable type can be posted for each. Action 0 shows the cache-book dialog.
 * Action 1 clears reader state and puts the load-state view into its failure display. Any other
 * value hides the navigation bars.
 */
package com.teltavik.listen.ui.read;

import androidx.fragment.app.FragmentManager;

import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.databinding.ActivityReadBinding;
import com.teltavik.listen.util.SystemBarUtils;
import com.teltavik.listen.view.LoadStateView;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

public final class ReadActionTask implements Runnable {
    public final ReadActivity activity;
    public final int action;

    public ReadActionTask(ReadActivity readActivity, int i) {
        this.action = i;
        this.activity = readActivity;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ReadActivity readActivity = this.activity;
        // Every value other than 0 or 1 takes the default branch, so for example 2 and -1 both
        // hide the navigation bars.
        switch (i) {
            case 0:
                int i2 = ReadActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(readActivity, "this$0");
                BaseDialogFragment dialogFragment = readActivity.getCacheBookDialog();
                FragmentManager supportFragmentManager = readActivity.getSupportFragmentManager();
                KotlinIntrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialogFragment.show(supportFragmentManager, "cacheBookDialog");
                return;
            case 1:
                int i3 = ReadActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(readActivity, "this$0");
                ReaderState.clear("");
                ActivityReadBinding activityReadBinding = readActivity.binding;
                // The activity's binding must already be set when action 1 runs; if it is still
                // null, an uninitialized-property exception is thrown instead of dereferencing it.
                if (activityReadBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LoadStateView loadStateView = activityReadBinding.stateView;
                KotlinIntrinsics.checkNotNullExpressionValue(loadStateView, "stateView");
                LoadStateView.showFailure(loadStateView, null, false, 7);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(readActivity, "this$0");
                SystemBarUtils.hideNavigationBars(readActivity);
                return;
        }
    }
}
