/*
 * Binds each Expense to a fee row that shows its title, its price and an optional sub line.
 */
package com.telrodor.zcqc.business.page.rentcar.order

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.Expense
import com.telrodor.zcqc.frame.base.MBaseAdapter

class OrderDetailFeeAdapter : MBaseAdapter<Expense>(R.layout.item_order_detail_fee) {

    override fun convert(holder: BaseViewHolder, item: Expense) {
        // The sub line shows sub_info only when is_sub is above 0 and sub_info is not null or
        // empty; is_sub 0 gives a blank line even if sub_info has text.
        val subInfo = if (item.is_sub > 0) {
            if (item.sub_info.isNullOrEmpty()) "" else item.sub_info.toString()
        } else {
            ""
        }
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_sub, subInfo)
            .setText(R.id.tv_right, item.price)
    }
}
