/*
 * Receipt printing helpers: a seconds-precise date formatter, and a converter that packs a bitmap
 * into one raster command, eight pixels per byte.
 */
package app.printer

import android.graphics.Bitmap
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ESC/POS commands for the receipt printer.

/** The time a receipt was processed (Unix ms); empty when unknown. */
internal fun formatDate(time: Long?): String =
    if (time == null) "" else SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH).format(Date(time))

/** GS v 0: the bitmap as a raster image, a dark pixel printing as a dot; empty without a bitmap. */
internal fun bitmapToBytes(bitmap: Bitmap?): ByteArray {
    if (bitmap == null) return ByteArray(0)
    // A 100-pixel-wide image needs 13 bytes per row, and the last 4 bits of each row stay blank.
    val widthBytes = (bitmap.width + 7) / 8
    val height = bitmap.height
    val data = ByteArray(8 + widthBytes * height)
    byteArrayOf(29, 118, 48, 0, (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
        (height and 0xFF).toByte(), (height shr 8).toByte()).copyInto(data)
    for (y in 0 until height) {
        for (x in 0 until bitmap.width) {
            val pixel = bitmap.getPixel(x, y)
            // The weights sum to 1000, giving 0..255; pure red gives 76, so an opaque red pixel
            // prints.
            val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
            if (Color.alpha(pixel) > 127 && luminance < 128) {
                val index = 8 + y * widthBytes + x / 8
                // The high bit is the leftmost pixel: x = 10 sets 0x20 in byte 1 of its row.
                data[index] = (data[index].toInt() or (0x80 shr (x % 8))).toByte()
            }
        }
    }
    return data
}
