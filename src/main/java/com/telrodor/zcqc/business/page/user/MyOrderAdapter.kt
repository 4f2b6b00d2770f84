/*
 * Binds a list of OrderBean entries to rows inflated from the item_my_order layout through
 * MBaseAdapter, and adds a helper that fills a TextView with plain text followed by a coloured
 * highlight built with SpanHelper.
 */
package com.telrodor.zcqc.business.page.user

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.OrderBean
import com.telrodor.zcqc.frame.base.MBaseAdapter
import com.telrodor.zcqc.tools.SpanHelper

class MyOrderAdapter : MBaseAdapter<OrderBean>(R.layout.item_my_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {

    }

    /**
     * Uses only its arguments and reads no adapter state, so it can be called on any TextView.
     */
    fun setStyledText(view: TextView, text: String, highlight: String) {
        // Appends the highlight text in a dark colour after the plain text
        val styledText = SpanHelper.concat(
            text, SpanHelper.colored(Color.parseColor("#FF32363A"), highlight)
        )
        view.text = styledText
    }
}
