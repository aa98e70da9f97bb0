// Plain stand-in for the TikTok business SDK's event metadata, which no registry serves.
package eventmeta;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The metadata an event carries: its time stamp.
 */
public final class EventMeta {
    private EventMeta() {
    }

    /** The metadata stamped with timestamp, or with the current time when it is null. */
    public static JSONObject build(Long timestamp) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("ts", timestamp != null ? timestamp : System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta;
    }
}
