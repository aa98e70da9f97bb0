// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package x1;

/**
 * Stand-in for the SDK's frame filter: a frame is tracked when it belongs to the SDK's own classes.
 */
public final class StackTraceFilter {
    private StackTraceFilter() {
    }

    public static boolean isTracked(StackTraceElement element) {
        return element != null && element.getClassName().startsWith("com.facebook.");
    }
}
