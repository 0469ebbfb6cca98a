/*
 * Looks up, once when the class loads, the public Throwable.addSuppressed method that takes
 * exactly one Throwable, and stores it in addSuppressedMethod. The field stays null if no such
 * method is found, so callers must check it before invoking it.
 */
package app.compat2;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Any other parameter count gives null, which never equals Throwable.class, so
                // only the one-argument overload matches.
                Object firstParameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(firstParameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Searches for getSuppressed; the position found is not used
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
