// Plain stand-in for the TradPlus ad exchange's tracking request runner (merged into the app's code
// under this name), which no registry serves: no ad is ever shown, so no tracking request is sent.
package app.device;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

/**
 * Runs one tracking request of the ad exchange and reports its result to the callback's listener.
 * The stand-in sends nothing and reports success.
 */
public final class HttpRequestRunner {
    public final String request;
    public final Callback callback;

    public HttpRequestRunner(String request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void execute(String request) {
        if (callback != null && callback.listener != null) {
            callback.listener.onSuccess();
        }
    }

    /** Holds the listener told of the request's result. */
    public static final class Callback {
        public final InnerTrackingManager.InnerTrackingListener listener;

        public Callback(InnerTrackingManager.InnerTrackingListener listener) {
            this.listener = listener;
        }
    }
}
