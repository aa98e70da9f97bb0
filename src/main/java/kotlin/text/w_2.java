package kotlin.text;

import java.util.List;

/**
 * The app's calls of kotlin.text's StringsKt under their packed names, handed on to StringsKt.
 * The int mask of a default-argument call marks the arguments left to their defaults.
 */
public final class w_2 {
    private w_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean R(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults */
    public static int c0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank() */
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines() */
    public static List<String> h0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** replace(oldValue, newValue) */
    public static String o0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split(delimiters, limit) with defaults */
    public static List<String> s0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean t0(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean u0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
