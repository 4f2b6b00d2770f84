package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The icon after a TextView's text; -1 removes it. The other compound drawables stay.
 */
fun TextView.setEndDrawable(@DrawableRes res: Int) {
    val drawables = compoundDrawablesRelative
    val end = if (res == -1) null else ContextCompat.getDrawable(context, res)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3])
}
