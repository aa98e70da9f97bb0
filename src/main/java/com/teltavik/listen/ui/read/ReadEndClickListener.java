/*
 * Handles the buttons on ReadEndActivity, chosen by the index given at construction. Index 0 just
 * finishes the activity. Index 1 logs reader_last_click with oper "back_home" and opens
 * MainActivity with position 0. Any other index logs "back_cate" and opens MainActivity with
 * position 1. Both navigation branches finish the activity after starting MainActivity.
 */
package com.teltavik.listen.ui.read;

import android.content.Intent;
import android.view.View;

import com.teltavik.listen.ui.MainActivity;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import kotlin.Pair;

public final class ReadEndClickListener implements View.OnClickListener {
    public final int index;
    public final ReadEndActivity activity;

    public ReadEndClickListener(ReadEndActivity readEndActivity, int i) {
        this.index = i;
        this.activity = readEndActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ReadEndActivity readEndActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ReadEndActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(readEndActivity, "this$0");
                readEndActivity.finish();
                return;
            case 1:
                int i3 = ReadEndActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(readEndActivity, "this$0");
                Analytics.logEvent("reader_last_click", CoreUtils.pairToMap(new Pair("oper", "back_home")));
                Intent intent = new Intent(readEndActivity, MainActivity.class);
                // Position 0 pairs with back_home and position 1 with back_cate. MainActivity
                // receives the value as an int extra.
                intent.putExtra("position", 0);
                readEndActivity.startActivity(intent);
                // Finishing after startActivity removes this end screen from the back stack, so
                // pressing back in MainActivity does not return to it.
                readEndActivity.finish();
                return;
            default:
                int i4 = ReadEndActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(readEndActivity, "this$0");
                Analytics.logEvent("reader_last_click", CoreUtils.pairToMap(new Pair("oper", "back_cate")));
                Intent intent2 = new Intent(readEndActivity, MainActivity.class);
                intent2.putExtra("position", 1);
                readEndActivity.startActivity(intent2);
                readEndActivity.finish();
                return;
        }
    }
}
