/*
 * Dispatches clicks in the reading settings menu by a fixed action code. Code 0 positions and
 * shows the style popup next to the clicked view; codes 1 to 5 and 14 select a background; codes 6
 * to 9 select a page animation. Code 10 opens the chapter popup, 11 flips night mode, 12 logs and
 * applies brightness, 13 flips bold text, 15 leaves the reader, and any other code resets the UI
 * type to 0. Most branches call into ReadSettingMenu and read the AppConfig and ReadBookConfig
 * singletons. The menu's callback leads back to the ReadActivity.
 */
package com.teltavik.listen.ui.read;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.a_2;
import android.view.View;

import com.facebook.appevents.n_2;
import com.lxj.xpopup.core.BasePopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.ReadBookConfig;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

import x5.o_2;

public final class ReadSettingMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes outside 0 to 15 fall to the default branch.
     */
    public final int action;
    public final ReadSettingMenu menu;

    public ReadSettingMenuClickListener(ReadSettingMenu readSettingMenu, int i) {
        this.action = i;
        this.menu = readSettingMenu;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReadSettingMenu readSettingMenu = this.menu;
        switch (i) {
            case 0: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                ReadChapterListener readChapterListener = readSettingMenu.callback;
                // Without a callback this code does nothing, because the style popup is reached
                // through the callback's activity.
                if (readChapterListener != null) {
                    // The clicked view is required here because it is the popup's anchor.
                    KotlinIntrinsics.checkNotNull(view);
                    int activityMode = ReadActivity.defaultMode;
                    ReadPopupMenu popup = (ReadPopupMenu) readChapterListener.activity.stylePopup.getValue();
                    int widthBefore = com.bumptech.glide.c_2.b;
                    View contentView = popup.contentView;
                    KotlinIntrinsics.checkNotNullParameter(contentView, "contentView");
                    int[] position = new int[2];
                    int[] anchorLocation = new int[2];
                    view.getLocationOnScreen(anchorLocation);
                    int anchorHeight = view.getHeight();
                    int screenHeight = com.bumptech.glide.c_2.c;
                    // The screen size comes from static fields on c_2. A value of -1 in either
                    // field makes this click throw IllegalStateException.
                    if (screenHeight == -1) {
                        throw new IllegalStateException("You can't invoke this before musicInit() invoked!");
                    }
                    int screenWidth = com.bumptech.glide.c_2.b;
                    if (screenWidth == -1) {
                        throw new IllegalStateException("You can't invoke this before musicInit() invoked!");
                    }
                    // Measuring with two zero specs (UNSPECIFIED) gives the popup's natural size
                    // before it is shown, which the placement below needs.
                    contentView.measure(0, 0);
                    int measuredHeight = contentView.getMeasuredHeight();
                    int measuredWidth = contentView.getMeasuredWidth();
                    int anchorTop = anchorLocation[1];
                    // Show above the anchor when there is not enough room below it
                    if (screenHeight - anchorTop - anchorHeight < measuredHeight) {
                        // For example, with screenHeight 2000, anchor top 1800 and anchor height
                        // 100, there are 100px below the anchor. A 300px-tall popup then gets y =
                        // 1800 - 300 = 1500; with enough room it would get y = 1900. x is the same
                        // in both branches: screenWidth minus the anchor's x minus half the popup
                        // width.
                        position[0] = screenWidth - anchorLocation[0] - measuredWidth / 2;
                        position[1] = anchorTop - measuredHeight;
                    } else {
                        position[0] = screenWidth - anchorLocation[0] - measuredWidth / 2;
                        position[1] = anchorTop + anchorHeight;
                    }
                    popup.popupWindow.showAtLocation(view, 8388661, position[0], position[1]);
                }
                return;
            }
            case 1: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // Codes 1 to 5 pass the same number to selectBackground, always with flags false
                // and true. Code 14 further down passes 0.
                readSettingMenu.selectBackground(1, false, true);
                return;
            }
            case 2: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectBackground(2, false, true);
                return;
            }
            case 3: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectBackground(3, false, true);
                return;
            }
            case 4: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectBackground(4, false, true);
                return;
            }
            case 5: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectBackground(5, false, true);
                return;
            }
            case 6: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // Codes 6 to 9 map to page animations 0 to 3.
                readSettingMenu.selectPageAnim(0, true);
                return;
            }
            case 7: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectPageAnim(1, true);
                return;
            }
            case 8: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectPageAnim(2, true);
                return;
            }
            case 9: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectPageAnim(3, true);
                return;
            }
            case 10: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // The UI type is reset to 0 even when there is no callback, and the catalog event
                // is logged either way.
                readSettingMenu.setUiType(0);
                ReadChapterListener readChapterListener = readSettingMenu.callback;
                if (readChapterListener != null) {
                    // A new o_2 is built on each click and assigned to chapterPopup, so values
                    // from an earlier open are replaced before s() is called.
                    o_2 options = new o_2();
                    options.q = Boolean.FALSE;
                    ReadActivity readActivity;
                    options.i = new ReadActivityCallback(readActivity = readChapterListener.activity);
                    BasePopupView popupView = readActivity.chapterPopup;
                    popupView.a = options;
                    popupView.s();
                }
                a_2.A("oper", "catalog", "reader_menu_click");
                return;
            }
            case 11: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                AppConfig appConfig = AppConfig.INSTANCE;
                // The flag flips first, so the following isNightMode check reads the new state.
                appConfig.setNightMode(!appConfig.isNightMode());
                if (appConfig.isNightMode()) {
                    appConfig.setChangedBgColorInNightMode(false);
                    // On entering night mode, the current background string is saved as the day
                    // colour before selectBackground(5, ...) replaces the background.
                    appConfig.setDayBgColor(ReadBookConfig.INSTANCE.getDurConfig().curBgStr());
                    readSettingMenu.selectBackground(5, true, true);
                    ReadSettingMenu.applyBrightness(readSettingMenu, false, true, 0, 4);
                    Context context = readSettingMenu.getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    n_2.f(context, readSettingMenu.getContext().getString(R.string.enter_night_mode));
                } else {
                    // On leaving night mode, brightness is applied before the day background is
                    // restored, the reverse of the entering order.
                    ReadSettingMenu.applyBrightness(readSettingMenu, false, true, 0, 4);
                    readSettingMenu.restoreDayBackground();
                    Context context = readSettingMenu.getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    n_2.f(context, readSettingMenu.getContext().getString(R.string.exited_night_mode));
                }
                // Runs in both directions. The logged oper reflects the new state, so entering
                // night mode logs to_moon.
                readSettingMenu.updateNightModeViews();
                a_2.A("oper", appConfig.isNightMode() ? "to_moon" : "to_sun", "reader_menu_click");
                return;
            }
            case 12: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // The status is read before applyBrightness runs, so the logged value is the
                // negation of the status at click time.
                boolean autoBrightnessEnabled = !AppConfig.INSTANCE.getBrightnessStatus();
                a_2.A("bright", autoBrightnessEnabled ? "anto_on" : "auto_off", "reader_sets_edit");
                ReadSettingMenu.applyBrightness(readSettingMenu, true, true, 0, 4);
                return;
            }
            case 13: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                int bold;
                // A value of 1 becomes 0, and any other value becomes 1.
                if (readBookConfig.getTextBold() == 1) {
                    bold = 0;
                } else {
                    bold = 1;
                }
                a_2.A("font", bold != 0 ? "bold_on" : "bold_off", "reader_sets_edit");
                // The overbold button state is set from the new value. postConfigUpdate runs after
                // setTextBold, so the update sees the stored value.
                readSettingMenu.binding.overbold.setSelected(bold == 1);
                readBookConfig.setTextBold(bold);
                readSettingMenu.postConfigUpdate(true);
                return;
            }
            case 14: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                readSettingMenu.selectBackground(0, false, true);
                return;
            }
            case 15: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // Without a callback, the menu's own activity is finished directly. An unassigned
                // activity throws the uninitialised-property exception.
                if (readSettingMenu.callback == null) {
                    Activity activity = readSettingMenu.activity;
                    if (activity != null) {
                        activity.finish();
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    readSettingMenu.setUiType(0);
                    ReadChapterListener readChapterListener2 = readSettingMenu.callback;
                    if (readChapterListener2 != null) {
                        ReaderState.INSTANCE.getClass();
                        // finishOnExit is a one-shot flag. It is cleared before finishing, so
                        // later exits go through interceptBack. When interceptBack returns true,
                        // the activity stays open.
                        if (ReaderState.finishOnExit) {
                            ReaderState.finishOnExit = false;
                            readChapterListener2.activity.finish();
                            return;
                        } else {
                            int activityMode = ReadActivity.defaultMode;
                            if (!readChapterListener2.activity.interceptBack()) {
                                readChapterListener2.activity.finish();
                                return;
                            }
                        }
                    }
                    return;
                }
            }
            default: {
                int defaultMode = ReadSettingMenu.defaultMode;
                KotlinIntrinsics.checkNotNullParameter(readSettingMenu, "this$0");
                // Every unlisted code only resets the UI type to 0.
                readSettingMenu.setUiType(0);
                return;
            }
        }
    }
}
