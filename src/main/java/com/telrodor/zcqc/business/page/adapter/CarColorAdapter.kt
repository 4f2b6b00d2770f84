/*
 * Shows colour choices with a name and icon, and outlines the one whose row position equals
 * selectedPos.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarColorBean
import com.telrodor.zcqc.frame.base.MBaseAdapter
import com.telrodor.zcqc.tools.ImageHelper

class CarColorAdapter : MBaseAdapter<CarColorBean>(R.layout.item_car_color) {
    /**
     * -1 marks no selection, since no row has that layoutPosition.
     */
    private var selectedPos = -1
    override fun convert(holder: BaseViewHolder, item: CarColorBean) {
        holder.setText(R.id.tv_color, item.name)
        ImageHelper.showImage(holder.getView(R.id.iv_color), item.icon_img)
        holder.setBackgroundResource(R.id.ll_root, if (selectedPos == holder.layoutPosition) R.drawable.bg_color_select else R.drawable.bg_corner_gray)
    }

    /**
     * 设置选中的位置
     */
    fun setSelectedPos(position: Int) {
        this.selectedPos = position
        // Rebinding every row is what clears the outline from the previously selected colour.
        notifyDataSetChanged()
    }
}
