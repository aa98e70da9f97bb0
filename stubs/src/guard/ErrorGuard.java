// The Facebook SDK's crash shield under a second packed name; hands on to the served facebook-core through crashshield.CrashShield.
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
