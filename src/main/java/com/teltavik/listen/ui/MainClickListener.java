/*
 * One click handler shared by MainActivity controls, chosen by actionId. Id 0 passes the clicked
 * view to selectNavItem. Any other id updates AppContextHolder, sends a main_more_click event with
 * oper "to_moon" and posts on the "change_theme" LiveEventBus channel.
 */
package com.teltavik.listen.ui;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.teltavik.listen.util.CoreUtils;

import analytics.Analytics;
import app.AppContextHolder;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int actionId;

    public MainClickListener(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        int action = this.actionId;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                int pageLimit = MainActivity.PAGE_LIMIT;
                mainActivity.selectNavItem(view);
                return;
            // Every id other than 0 lands here, so a new id needs its own case to avoid the theme
            // change.
            default:
                int limit = MainActivity.PAGE_LIMIT;
                AppContextHolder.update(mainActivity);
                Analytics.logEvent("main_more_click", CoreUtils.pairToMap(new kotlin.Pair("oper", "to_moon")));
                LiveEventBus.get("change_theme").post(o7.o_2.a);
                return;
        }
    }
}
