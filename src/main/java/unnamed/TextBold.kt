package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Bold or regular text, the size and colour kept (e.g. the total rows of a fee list).
 */
fun TextView.setTextBold(bold: Boolean) {
    // The default typefaces replace any custom font the view had.
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}
