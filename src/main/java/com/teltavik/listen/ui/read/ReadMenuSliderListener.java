/*
 * Updates the reader menu's chapter name label while the chapter slider moves. The slider value is
 * mapped to a chapter index through the menu's chapterIndexFromProgress, and that chapter's title
 * is taken from chapterList2. This listener changes only the label; it does not jump to the
 * chapter.
 */
package com.teltavik.listen.ui.read;

import com.google.android.material.slider.Slider;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.ViewReadMenuBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class ReadMenuSliderListener implements Slider.OnChangeListener {

    public final ViewReadMenuBinding binding;
    public final ReadSettingMenu menu;

    public ReadMenuSliderListener(ViewReadMenuBinding readMenu,
                                  ReadSettingMenu readSettingMenu) {
        this.binding = readMenu;
        this.menu = readSettingMenu;
    }

    @Override
    public final void onValueChange(
            Slider slider,
            float value,
            boolean z
    ) {
        int defaultMode = ReadSettingMenu.defaultMode;
        ViewReadMenuBinding viewReadMenuBinding = binding;
        KotlinIntrinsics.checkNotNullParameter(viewReadMenuBinding, "$this_with");
        ReadSettingMenu readSettingMenu = menu;
        KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
        KotlinIntrinsics.checkNotNullParameter(slider, "slider");
        // Only user-driven changes update the label, so setting the slider value from code leaves
        // the name untouched.
        if (z) {
            List<Chapter2> chapterList = readSettingMenu.chapterList2;
            // Reading chapterList2 before it is assigned throws the uninitialised-property
            // exception.
            if (chapterList == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("chapterList2");
                throw null;
            }
            // The computed index must lie inside chapterList2, or get throws
            // IndexOutOfBoundsException.
            int index = readSettingMenu.chapterIndexFromProgress(slider.getValue());
            viewReadMenuBinding.chapterName.setText(chapterList.get(index).getTitle());
        }
    }
}
