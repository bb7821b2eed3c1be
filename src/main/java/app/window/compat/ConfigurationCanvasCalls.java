/*
 * Static pass-throughs that write a Configuration's colorMode field directly and clip a rectangle
 * out of a Canvas.
 */
package app.window.compat;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class ConfigurationCanvasCalls {

    public static void setColorMode(Configuration configuration, int colorMode)
    {
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF)
    {
        // Removes the rectangle from the canvas's current clip, so later drawing inside it is
        // skipped.
        canvas.clipOutRect(rectF);
    }
}
