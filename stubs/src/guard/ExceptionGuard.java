// The Facebook SDK's crash shield under the name the packed code uses; hands on to the served facebook-core's CrashShieldHandler.
package guard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ExceptionGuard {
    private ExceptionGuard() {
    }

    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handle(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
