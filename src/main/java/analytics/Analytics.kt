package analytics

import android.util.Log

/**
 * The app's event log. Each event goes to logcat with its parameters; the analytics SDKs it would
 * also reach are stand-ins that drop events.
 */
object Analytics {
    @JvmStatic
    fun logEvent(event: String, params: Map<String, Any?>?) {
        Log.i("Analytics", if (params.isNullOrEmpty()) event else "$event $params")
    }

    @JvmStatic
    fun track(event: String, params: Map<String, Any?>?) = logEvent(event, params)
}
