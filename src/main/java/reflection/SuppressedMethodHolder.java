/*
 * Finds Throwable's addSuppressed(Throwable) once, when the class loads, by scanning its public
 * methods; the field is null on runtimes without it, so callers check it before invoking.
 */
package reflection;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed(Throwable) looked up by reflection, or null where the runtime lacks it.
 */
public final class SuppressedMethodHolder {
    public static final Method addSuppressed = find();

    private SuppressedMethodHolder() {
    }

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            // The name and a single Throwable parameter must both match.
            if (method.getName().equals("addSuppressed") && parameters.length == 1
                    && parameters[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
