package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarShowItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

/**
 * One cell of a car's basic-information grid: the value over its label (e.g. "2020-05" over "上牌时间").
 */
class CarInfoAdapter : MBaseAdapter<CarShowItem>(R.layout.item_car_info) {
    override fun convert(holder: BaseViewHolder, item: CarShowItem) {
        // tv_title gets the value and tv_name gets the label, so the value sits above its label.
        holder.setText(R.id.tv_title, item.value)
            .setText(R.id.tv_name, item.name)
    }
}
