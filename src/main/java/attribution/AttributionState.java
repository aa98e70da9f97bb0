package attribution;

import android.util.Log;

import callback.StatusCallback;

/**
 * The app's callback for the start of the analytics SDK: it logs whether the SDK started.
 */
public final class AttributionState implements StatusCallback {

    @Override
    public void success() {
        Log.i("AttributionState", "analytics started");
    }

    @Override
    public void fail(int code, String message) {
        Log.w("AttributionState", "analytics failed to start: " + code + " " + message);
    }
}
