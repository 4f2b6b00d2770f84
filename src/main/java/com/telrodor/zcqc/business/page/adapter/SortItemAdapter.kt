/*
 * Lists sort options with one highlighted row, whose title takes the highlight color and shows the
 * iv_title icon, while all other rows hide the icon.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

class SortItemAdapter : MBaseAdapter<ConfigItem>(R.layout.item_sort) {

    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ConfigItem) {
        holder.setText(R.id.tv_title, item.name)
            .setGone(R.id.iv_title, selectedPosition != holder.layoutPosition)
            .setTextColorRes(
                R.id.tv_title,
                if (selectedPosition == holder.layoutPosition) R.color.c_F3C200 else R.color.c_2
            )
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
