/*
 * Picks a localized unit label for a millisecond duration from app string resources and returns
 * only that label, not a number; a shared lazy time-format value sits alongside.
 */
package com.teltavik.listen.util;

import appcontext.AppContextHolder;
import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import lazy.Lazy;
import lazyinit.Lazies;

public abstract class DurationFormatter {

    public static final Lazy timeFormat = Lazies.create(TimeFormatProvider.INSTANCE);

    public static final String formatDuration(long millis) {
        String unit;
        // The thresholds are strict, so exactly 86,400,000 ms yields the hour label and exactly
        // 3,600,000 ms yields the minute label.
        if (millis > 86400000L) {
            unit = AppContextHolder.getAppContext().getString(R.string.day_unit);
            KotlinIntrinsics.checkNotNull(unit);
        } else if (millis > 3600000L) {
            unit = AppContextHolder.getAppContext().getString(R.string.hour);
            KotlinIntrinsics.checkNotNull(unit);
        } else {
            unit = AppContextHolder.getAppContext().getString(R.string.minute);
            KotlinIntrinsics.checkNotNull(unit);
        }
        return unit;
    }
}
