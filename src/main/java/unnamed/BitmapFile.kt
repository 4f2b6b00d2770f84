package unnamed

import android.graphics.Bitmap
import com.telrodor.zcqc.tools.PhotoUtils
import java.io.File

/**
 * Saves a picture as a JPEG in the app's image folder under the given name, replacing an earlier file of that name.
 */
fun Bitmap.saveAsJpeg(name: String): File {
    val file = File(PhotoUtils.checkImageUrl(), name)
    // 90 is the JPEG quality on a 0–100 scale; the stream closes even if compress throws.
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}
