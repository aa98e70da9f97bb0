package kotlin.text;

import java.nio.charset.Charset;

/**
 * Kotlin's Charsets under the packed name.
 */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
