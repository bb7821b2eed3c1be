/*
 * Static helpers that copy a WindowInsets into a new WindowInsets.Builder and set single inset
 * kinds on it. Each setter changes the passed builder in place and returns nothing, so a
 * WindowInsets with the new values exists only once build() is called on that builder.
 */
package app.window.compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCalls {

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemGestureInsets(insets);
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets)
    {
        // The builder starts from the given insets, so any kind not set afterwards keeps its
        // original value.
        return new WindowInsets.Builder(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets)
    {
        // Like the other setters, this replaces only its own inset kind on the builder.
        builder.setTappableElementInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setStableInsets(insets);
    }
}
