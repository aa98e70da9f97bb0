package com.teltavik.listen.ui.read;

import com.google.android.material.slider.b_2;

/**
 * Holds the settings menu for a slider callback. No listener method is overridden here.
 */
public final class ReadSettingMenuSliderListener implements b_2 {
    public final ReadSettingMenu menu;

    public ReadSettingMenuSliderListener(ReadSettingMenu readSettingMenu) {
        this.menu = readSettingMenu;
    }
}
