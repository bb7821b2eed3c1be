// Stands in for the camera barcode scanner com.budiyev.android.codescanner (not served here),
// written from its callers: told the text of each code decoded from a frame.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
