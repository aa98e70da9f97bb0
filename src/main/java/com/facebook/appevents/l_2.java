package com.facebook.appevents;

import java.util.Locale;

/**
 * The app's count formatter that the packer merged under this name: counts from ten thousand on
 * are shown in 万 with one decimal, smaller ones as they are.
 */
public final class l_2 {
    private l_2() {
    }

    public static String b(Integer count) {
        int value = count == null ? 0 : count;
        if (value < 10000) {
            return String.valueOf(value);
        }
        return String.format(Locale.US, "%.1f万", value / 10000f);
    }
}
