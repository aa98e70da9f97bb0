// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package guard;

import crashshield.CrashShield;

/**
 * Stand-in for the SDK's error guard, the crash shield under a second name.
 */
public final class ErrorGuard {
    private ErrorGuard() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShield.isCrashing(o);
    }

    public static void logError(Object o, Throwable t) {
        CrashShield.handleThrowable(o, t);
    }
}
