/*
 * Shows a toast whose text sits in an inflated custom layout, either near the bottom or near the
 * top of the screen.
 */
package com.telrodor.zcqc.frame.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.ext.dp2px

class MToast(private var context: Context, private val mText: String?) :
    Toast(context) {
    @SuppressLint("ShowToast")
    fun makeText(duration: Boolean) {
        // Null or empty text shows nothing and leaves the toast unconfigured.
        if (TextUtils.isEmpty(mText)) {
            return
        }
        val inflater = context.getSystemService((Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v = inflater.inflate(R.layout.layout_toast, null)
        val tv = v.findViewById(R.id.toast_message) as TextView
        tv.text = mText
        // The custom view replaces the default toast view, so text must be placed before show().
        view = v
        // true gives the short duration and false the long one.
        setDuration(if (duration) LENGTH_SHORT else LENGTH_LONG)
        // 100 dp is converted to pixels, so the offset is the same on any screen density.
        setGravity(Gravity.BOTTOM, 0, 100.dp2px())
        show()
    }

    @SuppressLint("ShowToast")
    fun makeTopText(duration: Boolean) {
        if (TextUtils.isEmpty(mText)) {
            return
        }
        val inflater = context.getSystemService((Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val v: View = inflater.inflate(R.layout.layout_toast, null)
        val tv = v.findViewById(R.id.toast_message) as TextView
        tv.text = mText
        view = v
        setDuration(if (duration) LENGTH_SHORT else LENGTH_LONG)
        // The only difference from makeText is the top anchor; the 100 dp offset is then measured
        // down from the top.
        setGravity(Gravity.TOP, 0, 100.dp2px())
        show()
    }
}
