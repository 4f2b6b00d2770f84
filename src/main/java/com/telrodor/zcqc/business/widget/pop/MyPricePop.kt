/*
 * Inflates the price sort layout into a public binding, but sets no content view or size here.
 */
package com.telrodor.zcqc.business.widget.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.telrodor.zcqc.databinding.PopPriceSortBinding

class MyPricePop(private val context: Context) : PopupWindow() {
    var binding = PopPriceSortBinding.inflate(LayoutInflater.from(context))
}
