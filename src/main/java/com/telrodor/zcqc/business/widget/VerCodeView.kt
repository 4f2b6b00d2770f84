/*
 * An EditText set up for numeric codes. init reads the optional styled attributes, then fixes a
 * length filter of inputNum characters, number input, centred text, wide letter spacing and a
 * hidden cursor. Callers read the typed code through inputText and show or hide the soft keyboard
 * with activate and hideKeyboard.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.telrodor.zcqc.R

/**
 * 验证码输入框：最多 inputNum 位数字，居中、字距拉开显示
 */
class VerCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Used only in init to size the length filter, and 6 when no attribute sets it. Changing it
     * later would not alter the filter.
     */
    private var inputNum = 6

    /**
     * 当前输入的内容
     */
    val inputText: String
        get() = text?.toString() ?: ""

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.VerCodeView)
            // Colour and size below are applied only when the attribute is present, so otherwise
            // the style's values stay.
            inputNum = array.getInt(R.styleable.VerCodeView_inputNum, inputNum)
            if (array.hasValue(R.styleable.VerCodeView_inputTxtColor)) {
                setTextColor(array.getColor(R.styleable.VerCodeView_inputTxtColor, currentTextColor))
            }
            if (array.hasValue(R.styleable.VerCodeView_inputTxtSize)) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.VerCodeView_inputTxtSize, textSize))
            }
            // The TypedArray is recycled once all three attributes have been read.
            array.recycle()
        }
        // Assigning filters replaces any filter set earlier, such as one from android:maxLength in
        // XML.
        filters = arrayOf(InputFilter.LengthFilter(inputNum))
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        isCursorVisible = false
    }

    /**
     * 宽度铺满父布局
     */
    fun setAutoWidth() {
        // Without layout params, which is the case before the view is added to a parent, nothing
        // changes.
        val params = layoutParams ?: return
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        // The params are assigned back so the view requests a new layout with the new width.
        layoutParams = params
    }

    /**
     * 获取焦点并弹出键盘
     */
    fun activate() {
        // Focus comes first, because showSoftInput works on the view that holds focus.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard of this view's window through its window token, with no flags.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
