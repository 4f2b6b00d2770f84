package unnamed

import android.widget.TextView

/**
 * A list row's price: the figure at fontSizeSp followed by its unit, e.g. "12.5" + "万".
 */
fun setPriceText(textView: TextView, rawPrice: String, fontSizeSp: Int, postFix: String) {
    // A "万" in the raw price is stripped: "12.5万" shows as "12.5" plus postFix.
    textView.text = joinSpans(sizeSpan(fontSizeSp, rawPrice.replace("万", "")), postFix)
}
