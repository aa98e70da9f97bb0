package callback;

/**
 * Receives a failure.
 */
public interface ErrorCallback {
    void onError(Throwable e);
}
