package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.teltavik.listen.view.LoadStateView;

import kotlin.jvm.functions.Function0;

/**
 * The app's click listeners that the packer merged under this name; the id picks the case:
 * 9 closes the activity, 10 opens the battery optimisation settings (player tip),
 * 14 retries a LoadStateView, 15 calls a back action.
 */
public final class s0 implements View.OnClickListener {
    public final Object target;
    public final int id;

    public s0(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 9:
                ((Activity) target).finish();
                return;
            case 10:
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                return;
            case 14:
                Function0<?> retry = ((LoadStateView) target).retryListener;
                if (retry != null) {
                    retry.invoke();
                }
                return;
            default:
                ((Function0<?>) target).invoke();
        }
    }
}
