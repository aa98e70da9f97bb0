// Plain stand-in for the Open Measurement code that Google ads carry (its packed names), which no registry serves.
package util;

import org.json.JSONObject;

/**
 * Stand-in for the measurement JSON helper: whether two states are the same.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean isSame(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.toString().equals(b.toString());
    }
}
