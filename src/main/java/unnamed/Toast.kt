package unnamed

import com.telrodor.zcqc.frame.ext.show

/**
 * A short message to the user; nothing for a null or empty text.
 */
fun String?.showToast() {
    if (!isNullOrEmpty()) show()
}

/**
 * Without this JVM name the function would clash with the extension, which compiles to the same
 * static showToast(String).
 */
@JvmName("showToastMessage")
fun showToast(msg: String?) = msg.showToast()
