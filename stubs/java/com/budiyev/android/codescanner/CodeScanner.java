// Stands in for the camera barcode scanner com.budiyev.android.codescanner (not served here),
// written from its callers. The camera is a device: frames come from CodeScannerView.showFrame and
// are decoded with ZXing core while the preview runs; a frame with no code is passed over.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private int camera = CAMERA_BACK;
    private boolean previewActive;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        scannerView.scanner = this;
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    void decodeFrame(Bitmap frame) {
        if (!previewActive) {
            return;
        }
        Result result;
        try {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            result = new MultiFormatReader().decode(image);
        } catch (ReaderException e) {
            // No code in this frame.
            return;
        } catch (RuntimeException e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
            return;
        }
        if (decodeCallback != null) {
            // Runs at once on the thread that called showFrame, whereas the library delivers
            // decode results on its own decoder thread; startPreview here only sets a flag and
            // opens no camera.
            decodeCallback.onDecoded(result);
        }
    }
}
