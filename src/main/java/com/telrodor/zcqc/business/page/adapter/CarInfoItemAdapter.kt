/*
 * Shows name and value pairs for a car, either as two texts or, when showDrawable is set, as the
 * name with a status icon chosen from the value.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarShowItem
import com.telrodor.zcqc.business.widget.ShowTextView
import com.telrodor.zcqc.frame.base.MBaseAdapter
import com.telrodor.zcqc.tools.StatusHelper

class CarInfoItemAdapter(private val showDrawable: Boolean = false) : MBaseAdapter<CarShowItem>(R.layout.item_car_info_item) {
    override fun convert(holder: BaseViewHolder, item: CarShowItem) {
        val tvContent = holder.getView<ShowTextView>(R.id.tv_show)
        // The divider is hidden on the last row only, where layoutPosition equals data.size - 1.
        holder.setGone(R.id.v_line, holder.layoutPosition == data.size - 1)
        if (showDrawable) {
            tvContent.setTextL(item.name)
            // The value is converted to Int and handed to StatusHelper.getCarSafeConfigPic, which
            // supplies the right-hand drawable.
            tvContent.setDrawableR(StatusHelper.getCarSafeConfigPic(item.value.toInt()))
        } else {
            tvContent.setText(item.name, item.value)
        }
    }
}
