/*
 * Three identical generic lookups in which the caller's assignment picks T, so the cast is
 * unchecked and a wrong view type fails only where the result is used. ViewBindings skips rootView
 * itself and returns null when no child matches.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookups that the binding classes call; each hands on to androidx.viewbinding.ViewBindings.
 */
public final class CoroutineResultUtils {
    /**
     * The private constructor leaves only the static lookups.
     */
    private CoroutineResultUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
