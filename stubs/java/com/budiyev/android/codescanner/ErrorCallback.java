// Stands in for the camera barcode scanner com.budiyev.android.codescanner (not served here),
// written from its callers: told when the scanner fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
