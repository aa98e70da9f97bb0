/*
 * Handles two buttons of ListenBooksMoreDialog, chosen by the action code given at construction: 0
 * toggles night mode, and any other value opens CallPauseActivity. Each branch logs a
 * "player_more_click" analytics event with an "oper" value, performs its action, and then calls d
 * on the dialog.
 */
package com.teltavik.listen.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.ui.CallPauseActivity;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import theme.ThemeManager;
import kotlin.Pair;
import o7.o_2;

public final class MoreDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched; every other value takes the call-pause branch.
     */
    public final int action;
    public final ListenBooksMoreDialog dialog;

    public MoreDialogClickListener(ListenBooksMoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ListenBooksMoreDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    int stableMarker = ListenBooksMoreDialog.$stable;
                    KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
                    // The mode is read before ThemeManager.toggleNightMode runs, so the logged label
                    // reflects the mode in effect when the button was tapped.
                    String mode = AppConfig.INSTANCE.isNightMode() ? "night_to_day" : "day_to_night";
                    Analytics.track("player_more_click", CoreUtils.pairToMap(new Pair("oper", mode)));
                    Activity activity = dialog.getActivity();
                    KotlinIntrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                    ThemeManager.toggleNightMode(activity);
                    // After the theme toggle, a Unit value is posted on the "change_theme"
                    // LiveEventBus key so that observers of that key react to the new mode.
                    kotlin.Unit unit = o_2.a;
                    LiveEventBus.get("change_theme").post(unit);
                    dialog.d();
                    return;
                }
            default:
                {
                    int stableMarker = ListenBooksMoreDialog.$stable;
                    KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
                    // The label is the fixed string "call_pause", with no dependence on current
                    // state.
                    Analytics.track("player_more_click", CoreUtils.pairToMap(new Pair("oper", "call_pause")));
                    // The intent is built and started from the dialog's own context.
                    dialog.getContext().startActivity(new Intent(dialog.getContext(), CallPauseActivity.class));
                    dialog.d();
                    return;
                }
        }
    }
}
