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

/**
 * A list price: the number in bold at fontSizeSp, then postFix ("万元", "万") at the view's own size.
 */
fun setPriceText(textView: TextView, rawPrice: String, fontSizeSp: Int, postFix: String) {
    textView.text = joinSpans(boldSpan(sizeSpan(fontSizeSp, rawPrice)), postFix)
}
