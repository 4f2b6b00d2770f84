/*
 * Input filter for decimal fields. It builds the text as it would look after the edit, and it
 * rejects the edit by returning the replaced span so the field stays unchanged. It limits the
 * digits after the point to pointLength and, when maxValue is positive, limits the value to
 * maxValue.
 */
package com.telrodor.zcqc.tools

import android.text.InputFilter
import android.text.Spanned

class DecimalPointUtil constructor(
    private val pointLength: Int,
    private val maxValue: Float = -1f
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val demo: CharSequence = dest.subSequence(0, dstart)
        val demo2 = dest.subSequence(dend, dest.length)

        val target: String = "$demo$source$demo2"

        val backup = dest.subSequence(dstart, dend)

        if (target.indexOf(".") == 0) {
            return backup
        }
        if (maxValue > 0) {
            if (target.isEmpty()) {
                return source
            }
            if (target.toFloat() > maxValue) {
                return backup
            }
        }
        // Blocks leading zeros: "0" and "0.5" pass, "05" is refused.
        if (target.startsWith("0") && !target.startsWith("0.") && "0" != target) {
            return backup
        }
        val index = target.indexOf(".")

        return when {
            index < 0 -> source
            // Example with pointLength 2: "3.141" has its point at index 1, and 1+2+1 = 4 < 5, so
            // the edit is refused.
            index + pointLength + 1 < target.length -> {
                backup
            }
            else -> source
        }
    }
}
