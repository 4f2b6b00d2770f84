/*
 * Builds styled text by wrapping each piece in a SpannableString with one span over its whole
 * length, then concatenating the pieces so that each keeps its own styling. The results nest, for
 * example a colour span over joined pieces.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Spannable text: pieces joined in order, each keeping its own spans.
 */
fun joinSpans(vararg parts: CharSequence?): CharSequence {
    val builder = SpannableStringBuilder()
    // Null pieces are skipped, so optional parts can be passed directly.
    parts.forEach { if (it != null) builder.append(it) }
    return builder
}

/**
 * The span covers the whole text; text inserted at either edge later is not covered.
 */
private fun span(text: CharSequence, what: Any): CharSequence =
    SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * The pieces are joined first, then coloured as one span.
 */
fun colorSpan(@ColorInt color: Int, vararg text: CharSequence): CharSequence = span(joinSpans(*text), ForegroundColorSpan(color))

/**
 * The true flag makes the size count in dp units.
 */
fun sizeSpan(sizeSp: Int, text: CharSequence): CharSequence = span(text, AbsoluteSizeSpan(sizeSp, true))

fun boldSpan(text: CharSequence): CharSequence = span(text, StyleSpan(Typeface.BOLD))

/**
 * Clickable text without the link underline; its TextView needs a LinkMovementMethod.
 */
fun clickSpan(onClick: View.OnClickListener, text: CharSequence): CharSequence = span(text, object : ClickableSpan() {
    // Forwards the tapped widget to the listener.
    override fun onClick(widget: View) = onClick.onClick(widget)
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
})
