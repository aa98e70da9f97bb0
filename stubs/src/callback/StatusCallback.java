// Plain stand-in for the TikTok business SDK's init callback, which no registry serves.
package callback;

/**
 * Told whether the analytics SDK started.
 */
public interface StatusCallback {
    void success();

    void fail(int code, String message);
}
