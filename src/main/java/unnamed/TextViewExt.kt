package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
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
    // A null value shows an empty string, never "null".
    text = value ?: ""
}

/**
 * Marks a view on or off (a tab label of the filter bar); its selectors follow the activated state.
 */
fun View.setActivatedState(activated: Boolean) {
    isActivated = activated
}

/**
 * Shows the drawable at the end of the text (-1 removes it); the other sides are kept.
 */
fun TextView.setEndDrawable(@DrawableRes res: Int) {
    val drawables = compoundDrawablesRelative
    // Indexes 0 to 3 are start, top, end and bottom. An invalid id other than -1 throws.
    val end = if (res == -1) null else ContextCompat.getDrawable(context, res)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3])
}
