/*
 * Wraps androidx.tracing.Trace so that every section name passes through truncateName. Begin and
 * end calls must pair as Trace requires. Async begin and end both truncate, so the same input name
 * and number still match.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.tracing.Trace;

public final class TraceUtils {

    public static void beginSection(@NonNull String sectionName) {
        Trace.beginSection(truncateName(sectionName));
    }

    public static String truncateName(@NonNull String methodName) {
        // Names under 124 characters pass unchanged; a name of 124 or more, say 130, becomes its
        // first 124 characters plus "...", 127 in all.
        if (methodName.length() < 124) {
            return methodName;
        }
        return methodName.substring(0, 124) + "...";
    }

    public static void beginAsyncSection(String methodName, int number) {
        Trace.beginAsyncSection(truncateName(methodName), number);
    }

    public static void endSection() throws RuntimeException {
        Trace.endSection();
    }

    public static void endAsyncSection(String methodName, int number) {
        Trace.endAsyncSection(truncateName(methodName), number);
    }
}
