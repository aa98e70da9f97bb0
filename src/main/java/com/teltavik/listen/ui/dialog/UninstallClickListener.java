/*
 * Handles the two buttons of UninstallAppDialog, chosen by mode. Mode 0 logs a "hint_older_click"
 * close event and calls d on the dialog. Any other mode treats the dialog's hintText as a package
 * name: it stores that name with value 1 in AppConfig's app-delete package map, opens the system
 * uninstall screen for it, calls d, and logs the "xiezai" option.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;
import java.util.Map;

import analytics.Analytics;
import kotlin.Pair;

public final class UninstallClickListener implements View.OnClickListener {
    /**
     * Only 0 means close; every other value runs the uninstall branch.
     */
    public final int mode;
    public final UninstallAppDialog dialog;

    public UninstallClickListener(UninstallAppDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UninstallAppDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                {
                    int defaultValue = UninstallAppDialog.DEFAULT_VALUE;
                    KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
                    Analytics.track("hint_older_click", CoreUtils.pairToMap(new Pair("opt", "close")));
                    dialog.d();
                    return;
                }
            default:
                {
                    int defaultValue = UninstallAppDialog.DEFAULT_VALUE;
                    KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
                    AppConfig config = AppConfig.INSTANCE;
                    // The map is read, modified and passed back to setAppDeletePkgMap, so the new
                    // entry goes through the config setter. A package already present simply has
                    // its value set to 1 again.
                    Map<String, Integer> appDeletePkgMap = config.getAppDeletePkgMap();
                    appDeletePkgMap.put(dialog.hintText, 1);
                    config.setAppDeletePkgMap(appDeletePkgMap);
                    Context context = dialog.getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String hintText = dialog.hintText;
                    KotlinIntrinsics.checkNotNullParameter(hintText, "pkg");
                    // An empty hintText skips the intent, but the map entry has already been
                    // written, and d and the analytics event still run.
                    if (!TextUtils.isEmpty(hintText)) {
                        try {
                            // Opens the system uninstall screen for the package
                            Uri uri = Uri.parse("package:".concat(hintText));
                            Intent intent = new Intent("android.intent.action.DELETE", uri);
                            intent.setFlags(268435456);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            List classNames = ClassNameParts.classNames;
                        }
                    }
                    dialog.d();
                    Analytics.track("hint_older_click", CoreUtils.pairToMap(new Pair("opt", "xiezai")));
                    return;
                }
        }
    }
}
