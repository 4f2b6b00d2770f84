/*
 * Binds each car summary into an item_all_see_car row: name, "year | mil" text, a play icon only
 * when the car has a video URL, the main image, and the price with a 16 size argument and a 万元
 * suffix.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.frame.base.MBaseAdapter
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.setPriceText

class AllSeeCarAdapter : MBaseAdapter<CarSampleBean>(R.layout.item_all_see_car) {
    override fun convert(holder: BaseViewHolder, item: CarSampleBean) {
        // The look-more label shows only on the final row, where layoutPosition equals data.size -
        // 1; with 5 cars only position 4 shows it.
        holder.setText(R.id.tv_name, item.name)
            .setGone(R.id.iv_play, item.videoUrl.isNullOrEmpty())
            .setGone(R.id.tv_look_more, holder.layoutPosition != data.size - 1)
            .setText(R.id.tv_time, "${item.getYear()} | ${item.mil}")
        ImageHelper.showImage(holder.getView(R.id.iv_pic), item.imgs)
        setPriceText(holder.getView(R.id.tv_price), item.price, 16, "万元")
    }
}
