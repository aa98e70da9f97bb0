package android.support.v4.media;

import java.util.Collections;

import analytics.Analytics;

/**
 * The app's small string and event helpers that the packer merged under this name: string
 * concatenation in the shapes the callers use, a linear interpolation, and an event with one
 * parameter.
 */
public final class a_2 {
    private a_2() {
    }

    /** Logs event with the single parameter key = value. */
    public static void A(String key, Object value, String event) {
        Analytics.logEvent(event, Collections.singletonMap(key, value));
    }

    /** The value between from and to at fraction; the last argument is the start added back. */
    public static float a(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }

    public static String C(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(String a, int b) {
        return a + b;
    }

    public static String f(String a, int b, String c) {
        return a + b + c;
    }

    public static String k(String a, String b) {
        return a + b;
    }

    public static String n(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }
}
