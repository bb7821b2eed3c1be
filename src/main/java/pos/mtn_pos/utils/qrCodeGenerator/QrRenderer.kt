/*
 * Fills a color array cell by cell and builds the bitmap from it in one call.
 */
package pos.mtn_pos.utils.qrCodeGenerator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

/**
 * Draws a bit matrix as a black-on-white bitmap, one pixel per module cell.
 */
class QrRenderer(private val context: Context) {

    fun render(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index: with width 360, cell x=2, y=1 lands at 1*360+2 = 362.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // The result is a new immutable bitmap.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
