package unnamed

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The text colour from a colour resource.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Shows the value; a null value empties the view.
 */
fun TextView.setTextValue(value: String?) {
    text = value ?: ""
}
