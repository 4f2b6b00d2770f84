/*
 * Title bar that inflates its layout binding when built and exposes it through vb and accessors.
 * Callers configure it with showTitle or change only the text with setText.
 */
package com.telrodor.zcqc.frame.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.telrodor.zcqc.databinding.LayoutTitleBarBinding

open class TitleBar : LinearLayout {
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    /**
     * Every constructor ends here, so vb is set before any other member runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }
    
    lateinit var vb: LayoutTitleBarBinding
    
    fun inflateBinding() {
        vb =
            LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(vb.root)
    }
    
    fun showTitle(
        title: String,
        @DrawableRes
        rightIcon: Int = 0,
        rightListener: (() -> Unit)? = null,
        bold: Boolean = false,
        @DrawableRes
        leftIcon: Int = 0,
        leftListener: (() -> Unit)? = null
    ) {
        if (title.isNotEmpty())
            vb.tvTitle.text = title
        if (leftListener != null)
            vb.ivLeft.setOnClickListener {
                leftListener.invoke()
            }
        if (rightListener != null) {
            vb.ivRight.setOnClickListener {
                rightListener.invoke()
            }
        }
        if (leftIcon > 0)
            vb.ivLeft.setImageResource(leftIcon)
        if (rightIcon > 0)
            vb.ivRight.setImageResource(rightIcon)
        if (bold)
            vb.tvTitle.typeface = Typeface.DEFAULT_BOLD
    }
    
    fun getLeftImage(): ImageView {
        return vb.ivLeft
    }
    
    fun getTitleView(): TextView {
        return vb.tvTitle
    }
    
    fun setText(title: String) {
        vb.tvTitle.text = title
    }
    

}
