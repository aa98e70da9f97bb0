/*
 * Connects the brightness SeekBar to the reader settings menu. Each progress change is passed to
 * applyBrightness. Starting a touch first leaves night mode if it is on, then calls
 * applyBrightness again when the brightness status is set. Releasing the thumb saves the progress
 * to AppConfig and logs it. Because of this start, change and stop order, night mode is already
 * off by the time dragged values are applied.
 */
package com.teltavik.listen.ui.read;

import android.content.Context;
import android.widget.SeekBar;

import com.facebook.appevents.n_2;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import kotlin.Pair;

public final class ReadSettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ReadSettingMenu menu;

    public ReadSettingSeekBarListener(ReadSettingMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        // Runs for user and programmatic changes alike, and passes the progress straight through.
        ReadSettingMenu.applyBrightness(menu, false, false, progress, 2);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            int defaultMode = ReadSettingMenu.defaultMode;
            ReadSettingMenu readSettingMenu = menu;
            readSettingMenu.getClass();
            AppConfig appConfig = AppConfig.INSTANCE;
            // Uses the same steps as leaving night mode from the menu button, so the drag adjusts
            // brightness in day mode.
            if (appConfig.isNightMode()) {
                appConfig.setNightMode(!appConfig.isNightMode());
                readSettingMenu.updateNightModeViews();
                Context context = readSettingMenu.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                n_2.f(context, readSettingMenu.getContext().getString(R.string.exited_night_mode));
                ReadSettingMenu.applyBrightness(readSettingMenu, false, true, 0, 4);
                readSettingMenu.restoreDayBackground();
            }
            if (appConfig.getBrightnessStatus()) {
                ReadSettingMenu.applyBrightness(readSettingMenu, true, false, 0, 6);
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            AppConfig appConfig = AppConfig.INSTANCE;
            // Saved only on release, so AppConfig is written once per drag. The logged value is
            // read back from AppConfig after the save.
            appConfig.setBrightness(seekBar.getProgress());
            Integer brightness = appConfig.getBrightness();
            Analytics.logEvent("reader_sets_edit", CoreUtils.pairToMap(new Pair("bright", brightness)));
        }
    }
}
