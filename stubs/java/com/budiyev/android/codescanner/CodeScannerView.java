// Stands in for the camera barcode scanner com.budiyev.android.codescanner (not served here),
// written from its callers. There is no camera here: the view shows the last frame handed to it
// with showFrame, and its scanner decodes that frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CodeScannerView extends FrameLayout {
    private final ImageView frameView;
    CodeScanner scanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's view, which shows the live camera preview, this one shows only the
        // last bitmap it was given, on black.
        setBackgroundColor(Color.BLACK);
        frameView = new ImageView(context);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** What the camera sees: shown, and decoded by the scanner while its preview runs. */
    public void showFrame(Bitmap frame) {
        frameView.setImageBitmap(frame);
        if (scanner != null) {
            scanner.decodeFrame(frame);
        }
    }
}
