package com.telrodor.zcqc.business.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 图片上可盖一层半透明遮罩（如已售车辆）
 */
class MaskImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showMask() {
        setColorFilter(Color.parseColor("#80FFFFFF"))
    }

    fun clearMask() {
        clearColorFilter()
    }
}
