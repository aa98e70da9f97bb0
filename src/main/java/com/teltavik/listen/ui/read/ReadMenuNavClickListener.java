/*
 * Handles clicks in the reader's bottom menu. Action 0 switches the menu between UI type 1 and 2,
 * action 1 jumps to the previous chapter, and any other value jumps to the next. After a
 * successful jump, the chapter name label is read from menu.chapterList2 at
 * ReaderState.chapterIndex, so that list must be set and share ReaderState's indexing. A failed
 * jump passes a first-chapter or last-chapter string to n_2.h instead. Action 0 and each
 * successful jump log a reader_menu_click event with their own oper value.
 */
package com.teltavik.listen.ui.read;

import android.content.Context;
import android.view.View;

import com.facebook.appevents.n_2;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.ViewReadMenuBinding;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.util.ViewUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

import analytics.Analytics;
import kotlin.Pair;

import java.util.List;

public final class ReadMenuNavClickListener implements View.OnClickListener {

    public final int action;
    public final ReadSettingMenu menu;
    public final ViewReadMenuBinding binding;

    /**
     * The two-argument form fixes the action at 0, the settings toggle.
     */
    public ReadMenuNavClickListener(ViewReadMenuBinding binding, ReadSettingMenu menu) {

        this.action = 0;
        this.menu = menu;
        this.binding = binding;
    }

    /**
     * Action 1 is the previous chapter; any value other than 0 and 1 is the next chapter.
     */
    public ReadMenuNavClickListener(ViewReadMenuBinding binding, ReadSettingMenu menu, int action) {
        this.action = action;
        this.binding = binding;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Context activity;
        int defaultMode;
        switch (action) {
            case 0:
                defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(menu, "this$0");
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_with");

                // Logged before the switch, so every press is recorded whether the settings panel
                // is opening or closing.
                Analytics.logEvent(
                        "reader_menu_click",
                        CoreUtils.pairToMap(new Pair("oper", "sets"))
                );

                // Only UI type 1 moves to 2; any other current type, such as 0 or 2, moves to 1.
                // On the 1-to-2 move, the setting-click flag is saved and the dot view is hidden.
                if (menu.uiType == 1) {
                    AppConfig.INSTANCE.setReadSettingClick(true);
                    //dot不显示了
                    View dot = binding.dot;
                    KotlinIntrinsics.checkNotNullExpressionValue(dot, "dot");
                    ViewUtilsKt.setGone(dot);
                    menu.setUiType(2);
                } else {
                    menu.setUiType(1);
                }
                break;
            case 1:
                defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_with");
                KotlinIntrinsics.checkNotNullParameter(menu, "this$0");

                // The label and progress update only when the jump returns true.
                // ReaderState.chapterIndex is read after the call, so it is the index left by the
                // jump.
                if (ReaderState.jumpToPrevChapter(
                        true,
                        false
                )) {
                    List<Chapter2> chapters = menu.chapterList2;

                    // chapterList2 is a late-initialised field. Reading it before assignment
                    // throws the uninitialised-property exception instead of an NPE.
                    if (chapters == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("chapterList2");
                        throw null;
                    }

                    // chapterIndex is used directly, so an index outside chapterList2 throws
                    // IndexOutOfBoundsException.
                    String title = chapters.get(ReaderState.chapterIndex).getTitle();
                    binding.chapterName.setText(title);

                    // Progress is refreshed after the label so both reflect the new chapter.
                    menu.updateChapterProgress();
                    Analytics.logEvent(
                            "reader_menu_click",
                            CoreUtils.pairToMap(new Pair("oper", "pre_chapter"))
                    );
                } else {
                    activity = menu.activity;
                    if (activity == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // When the jump fails, the is_chepter_first string goes to n_2.h, and no
                    // analytics event is logged.
                    String message = activity.getString(R.string.is_chepter_first);
                    n_2.h(message);
                }
                break;
            default:
                defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_with");
                KotlinIntrinsics.checkNotNullParameter(menu, "this$0");

                // Same flow as action 1, but with jumpToNextChapter and the next_chapter oper.
                if (ReaderState.jumpToNextChapter(
                        true
                )) {
                    List<Chapter2> chapters = menu.chapterList2;
                    if (chapters == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("chapterList2");
                        throw null;
                    }
                    String title = chapters.get(ReaderState.chapterIndex).getTitle();
                    binding.chapterName.setText(title);

                    menu.updateChapterProgress();

                    Analytics.logEvent(
                            "reader_menu_click",
                            CoreUtils.pairToMap(new Pair("oper", "next_chapter"))
                    );
                } else {
                    activity = menu.activity;
                    if (activity == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // A failed forward jump passes the is_chepter_last string to n_2.h, again
                    // without logging.
                    n_2.h(activity.getString(R.string.is_chepter_last));
                }
                break;
        }
    }
}
