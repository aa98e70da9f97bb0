// Plain stand-in for the TikTok business SDK's crash handler, which no registry serves: it records
// nothing and passes each crash on.
package analytics;

/**
 * Passes an uncaught exception on to the handler installed before it.
 */
public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final int kind;

    public ExceptionForwarder(Thread.UncaughtExceptionHandler previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
