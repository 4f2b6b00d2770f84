/*
 * Binds car summaries into item_sample_car cells and rebuilds each cell's layout params by row
 * position, so that every cell gets a 5dp margin on one side and a 10dp bottom margin.
 */
package com.telrodor.zcqc.business.page.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.frame.base.MBaseAdapter
import unnamed.setPriceText
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * 车辆列表
 */
class CarSampleInfoAdapter : MBaseAdapter<CarSampleBean>(R.layout.item_sample_car) {
    override fun convert(holder: BaseViewHolder, item: CarSampleBean) {
        holder.setText(R.id.tv_time, item.getYear())
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_mile, item.mil)
        ImageHelper.showImage(holder.getView(R.id.iv_pic), item.imgs)
        //修改item大小
        val root = holder.getView<View>(R.id.root)
        // New params are built on every bind, so a recycled cell never keeps margins set for its
        // previous position.
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Odd positions get a start margin and even positions an end margin; positions 0 and 1
        // together leave 10dp between them, so in a two-column grid the gap falls between the
        // columns.
        if (holder.layoutPosition % 2 != 0) {
            layoutParams.marginStart = 5.dp2px()
        } else {
            layoutParams.marginEnd = 5.dp2px()
        }
        //添加下边距
        layoutParams.bottomMargin = 10.dp2px()
        // The badges and play icon follow the same rules as in the other car lists.
        root.layoutParams = layoutParams
        holder.setGone(R.id.iv_zcrz, !item.canShowZcrz())
            .setGone(R.id.iv_bzhg, !item.canShowBzhg())
            .setGone(R.id.iv_play, item.videoUrl.isNullOrEmpty())
        setPriceText(holder.getView(R.id.tv_price), item.price, 16, "万元")
    }
}
