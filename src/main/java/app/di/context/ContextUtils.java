/*
 * Static-only helper, never instantiated, that returns the Context stored in a ContextHolder.
 */
package app.di.context;

import android.content.Context;

/**
 * Reads the application context out of a ContextHolder for the components.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContext(ContextHolder holder) {
        return holder.getContext();
    }
}
