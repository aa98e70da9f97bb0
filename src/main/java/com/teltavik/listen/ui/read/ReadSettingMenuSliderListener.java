package com.teltavik.listen.ui.read;

import com.google.android.material.slider.Slider;
import com.teltavik.listen.view.reader.ReaderState;

/**
 * Chapter slider touch: on release the reader jumps to the chapter at the slider position.
 */
public final class ReadSettingMenuSliderListener implements Slider.OnSliderTouchListener {
    public final ReadSettingMenu menu;

    public ReadSettingMenuSliderListener(ReadSettingMenu readSettingMenu) {
        this.menu = readSettingMenu;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        ReaderState.INSTANCE.jumpToChapter(menu.chapterIndexFromProgress(slider.getValue()), false);
        menu.updateChapterProgress();
    }
}
