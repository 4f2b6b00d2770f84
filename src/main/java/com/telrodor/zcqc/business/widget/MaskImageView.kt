package com.telrodor.zcqc.business.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Car picture that can be greyed out (sold or off-sale cars) with a dark veil over the image.
 */
class MaskImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showMask() {
        // SRC_ATOP tints only the drawn pixels with semi-transparent black, so transparent areas
        // stay clear.
        setColorFilter(Color.parseColor("#80000000"), PorterDuff.Mode.SRC_ATOP)
    }

    fun clearMask() {
        // Removing the filter is the only way back to the plain picture.
        clearColorFilter()
    }
}
