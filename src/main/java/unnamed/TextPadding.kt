package unnamed

import android.widget.TextView
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * A new right padding in dp, the other three kept (e.g. room for an arrow after a row's value).
 */
fun TextView.setTextPadding(right: Int) {
    // Only the right padding is converted from dp; the kept sides stay in pixels.
    setPadding(paddingLeft, paddingTop, right.dp2px(), paddingBottom)
}
