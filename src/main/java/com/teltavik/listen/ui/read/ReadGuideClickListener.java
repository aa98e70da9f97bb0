/*
 * Handles taps on the reader's first-run guide overlay. Every action records a reader_cold_click
 * analytics event, stores in AppConfig that the guide has been seen, and hides the guide layout.
 * Action 0 also switches the read menu to UI type 1. The activity's binding must be initialised
 * before any tap arrives.
 */
package com.teltavik.listen.ui.read;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ActivityReadBinding;
import com.teltavik.listen.util.ViewUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import analytics.Analytics;

public final class ReadGuideClickListener implements View.OnClickListener {
    public final int action;
    public final ReadActivity activity;

    public ReadGuideClickListener(ReadActivity readActivity, int i) {
        this.action = i;
        this.activity = readActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ReadActivity readActivity = this.activity;
        // Only action 0 differs; any other value takes the default branch, which does the same
        // steps but leaves the read menu alone.
        switch (i) {
            case 0: {
                int i2 = ReadActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(readActivity, "this$0");
                Analytics.track("reader_cold_click", null);
                // The seen flag is stored before the binding check, so it is already recorded even
                // if that check throws.
                AppConfig.INSTANCE.setReadGuide(true);
                ActivityReadBinding activityReadBinding = readActivity.binding;
                if (activityReadBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = activityReadBinding.guideLayout.root;
                KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtilsKt.setGone(root);
                ActivityReadBinding activityReadBinding2 = readActivity.binding;
                if (activityReadBinding2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ReadMenuClickListener sets this same menu back to UI type 0 when one of its
                // popup items is chosen.
                activityReadBinding2.readMenu.setUiType(1);
                return;
            }
            default: {
                int i2 = ReadActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(readActivity, "this$0");
                Analytics.track("reader_cold_click", null);
                AppConfig.INSTANCE.setReadGuide(true);
                ActivityReadBinding activityReadBinding = readActivity.binding;
                if (activityReadBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = activityReadBinding.guideLayout.root;
                KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtilsKt.setGone(root);
                return;
            }
        }
    }
}
