/*
 * Binds each car summary into an item_car_list row: name, registration time, mileage, image, and
 * price with a 16 size argument and a 万元 suffix.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.frame.base.MBaseAdapter
import unnamed.setPriceText
import com.telrodor.zcqc.tools.ImageHelper

class CarListAdapter : MBaseAdapter<CarSampleBean>(R.layout.item_car_list) {
    override fun convert(holder: BaseViewHolder, item: CarSampleBean) {
        // The two badges are hidden unless canShowZcrz or canShowBzhg return true, and the play
        // icon shows only when a video URL exists.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, item.getRegisterTimeStr())
            .setText(R.id.tv_mile, item.mil)
            .setGone(R.id.iv_zcrz, !item.canShowZcrz())
            .setGone(R.id.iv_bzhg,!item.canShowBzhg())
            .setGone(R.id.iv_play, item.videoUrl.isNullOrEmpty())
        ImageHelper.showImage(holder.getView(R.id.iv_pic), item.imgs)
        setPriceText(holder.getView(R.id.tv_price), item.price, 16, "万元")
    }
}
