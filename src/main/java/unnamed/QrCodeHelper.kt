package unnamed

import android.graphics.Bitmap
import android.graphics.Color

/**
 * A square picture of a text for the invite and payment codes. No QR library is part of the app, so
 * this is not a scannable QR code: it draws the text's UTF-8 bytes as a plain, deterministic pattern
 * of dark and light cells (bit by bit, row by row) inside a quiet border, the same text always
 * giving the same picture.
 */
object QrCodeHelper {
    private const val CELLS = 29

    fun createQrCode(text: String, size: Int): Bitmap {
        val bytes = text.toByteArray(Charsets.UTF_8)
        val inner = CELLS - 2
        // The 27 by 27 = 729 cells take the text's bits in order, starting over when they run out.
        // Empty text leaves every cell light.
        val dark = BooleanArray(inner * inner) { i ->
            if (bytes.isEmpty()) false else {
                val bit = i % (bytes.size * 8)
                (bytes[bit / 8].toInt() shr (7 - bit % 8)) and 1 == 1
            }
        }
        // Each cell gets at least one pixel, even when a smaller size is asked for.
        val side = maxOf(size, CELLS)
        val cell = side.toFloat() / CELLS
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        for (y in 0 until side) {
            // Subtracting one makes the outer ring of cells the border. With size 290 each cell is
            // 10 pixels, and pixels 0 to 9 are border.
            val row = (y / cell).toInt() - 1
            for (x in 0 until side) {
                val col = (x / cell).toInt() - 1
                val on = row in 0 until inner && col in 0 until inner && dark[row * inner + col]
                bitmap.setPixel(x, y, if (on) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
