/*
 * Describes an outcome as a success flag, an integer code, an optional message and an optional
 * error. onSuccess is an empty hook for subclasses to override.
 */
package app.availability;

public class StatusResult {
    public static final StatusResult SUCCESS;

    public final boolean success;
    public final int code;
    public final String message;
    public final Throwable error;

    public StatusResult(boolean success, int code, String message, Exception error) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    /**
     * Both failure factories use code 1, while SUCCESS uses code 3 with no message or error.
     */
    public static StatusResult failure(String errorMessage) {
        return new StatusResult(false, 1, errorMessage, null);
    }

    public static StatusResult failureWithError(String errorMessage, Exception error) {
        return new StatusResult(false, 1, errorMessage, error);
    }

    public void onSuccess() {
    }

    static {
        SUCCESS = new StatusResult(true, 3, null, null);
    }
}
