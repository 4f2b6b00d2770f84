/*
 * Shows a fixed-height row with a left text and a right text, styled from XML attributes and
 * changed later through setters. The init block reads the attributes before inflating, because
 * initViews applies the stored values to the inflated views. Every setter reaches the two
 * TextViews through !!, which holds because initViews assigns them during construction.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.telrodor.zcqc.R
import unnamed.setEndDrawable

import com.telrodor.zcqc.frame.ext.dp2px
import unnamed.px2sp

class ShowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvLeft: TextView? = null
    private var llRoot: LinearLayout? = null
    private var tvRight: TextView? = null

    private var leftText: String? = null
    private var rightText: String? = null
    /**
     * Sizes and height are pixel values from getDimension. Without attrs, these and the colors
     * keep 0, and initViews still applies them.
     */
    private var leftTextSize = 0f
    private var rightTextSize = 0f
    private var rootHeight = 0f
    private var leftColor = 0
    private var rightColor = 0

    init {
        if (attrs != null) {
            // Attributes are read by position in showTextView: 0 and 1 are colors, 2 and 3 are
            // text sizes, 4 and 5 are texts, and 6 is the height.
            val array = context.obtainStyledAttributes(attrs, R.styleable.showTextView)
            leftText = array.getString(4)
            rightText = array.getString(5)
            leftTextSize =
                array.getDimension(2, 14.dp2px().toFloat())
            rightTextSize =
                array.getDimension(3, 14.dp2px().toFloat())
            rootHeight =
                array.getDimension(6, 50.dp2px().toFloat())
            leftColor =
                array.getColor(0, resources.getColor(R.color.c_3))
            rightColor = array.getColor(
                1,
                resources.getColor(R.color.c_3)
            )

            // The TypedArray is recycled only after every value has been read.
            array.recycle()
        }
        initViews()
    }

    private fun initViews() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_show_text, this, false)
        tvLeft = view.findViewById(R.id.tv_left)
        llRoot = view.findViewById(R.id.ll_root)
        tvRight = view.findViewById(R.id.tv_right)

        // The inflated root height is overwritten with rootHeight, which is 50dp in pixels when
        // the attribute is absent.
        val layoutParams = llRoot!!.layoutParams
        layoutParams.height = rootHeight.toInt()
        llRoot!!.layoutParams = layoutParams
        // Empty or missing attribute text keeps whatever text the layout sets.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft!!.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight!!.text = rightText
        }
        tvLeft!!.setTextColor(leftColor)
        tvRight!!.setTextColor(rightColor)
        // The textSize setter takes sp, so the pixel sizes pass through px2sp first.
        tvLeft!!.textSize = px2sp(leftTextSize)
        tvRight!!.textSize = px2sp(rightTextSize)

        // Attached only now, because it was inflated with attachToRoot false.
        this.addView(view)
    }

    /**
     * Each flag sets bold or normal for its own side, replacing the current typeface.
     */
    fun setBold(isLeft: Boolean, isRight: Boolean) {
        tvRight!!.typeface = Typeface.defaultFromStyle(if (isRight) Typeface.BOLD else Typeface.NORMAL)
        tvLeft!!.typeface = Typeface.defaultFromStyle(if (isLeft) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setDrawableR(resId: Int) {
        tvRight!!.setEndDrawable(resId)
    }

    fun setRTextColor(resId: Int) {
        tvRight!!.setTextColor(resId)
    }

    /**
     * haveLink installs LinkMovementMethod so that clickable spans respond to taps. False leaves
     * the current movement method unchanged.
     */
    @JvmOverloads
    fun setRiceTextL(text: CharSequence?, haveLink: Boolean = false) {
        tvLeft!!.text = text
        if (haveLink) {
            tvLeft!!.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmOverloads
    fun setRiceTextR(text: CharSequence?, haveLink: Boolean = false) {
        tvRight!!.text = text
        if (haveLink) {
            tvRight!!.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setText(left: String?, right: String?) {
        setTextL(left)
        setTextR(right)
    }

    fun setTextL(text: String?) {
        tvLeft!!.text = text
    }

    fun setTextR(text: String?) {
        tvRight!!.text = text
    }

}
