/*
 * Encodes text into a square QR bit matrix sized for the screen, then leaves drawing to
 * QrRenderer.
 */
package pos.mtn_pos.utils.qrCodeGenerator

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes a text as a QR code and draws it with the renderer; null for empty text or text that
 * does not fit a QR code.
 */
class QrCodeGenerator(private val context: Context, private val renderer: QrRenderer) {

    fun generate(text: String): Bitmap? {
        if (text.isEmpty()) return null
        // 240 dp in device pixels: density 1.5 gives 360, and toInt drops any fraction.
        val size = (240 * context.resources.displayMetrics.density).toInt()
        return try {
            val matrix = QRCodeWriter().encode(
                text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1)
            )
            renderer.render(matrix)
        } catch (e: WriterException) {
            null
        }
    }
}
