/*
 * Lists filter options as text chips and highlights one chosen position with the orange
 * background; other rows get white or gray depending on whiteBackground.
 */
package com.telrodor.zcqc.business.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

class FilterAdapter(val width: Int = 110, val whiteBackground: Boolean = false) :
    MBaseAdapter<ConfigItem>(R.layout.item_filter_item_big) {


    override fun convert(holder: BaseViewHolder, item: ConfigItem) {
        holder.setText(R.id.tv_text, item.name)
        val text = holder.getView<TextView>(R.id.tv_text)
        if (selectedPosition == holder.layoutPosition) {
            text.setBackgroundResource(R.drawable.bg_corner_orange)
        } else if (whiteBackground) {
            text.setBackgroundResource(R.drawable.bg_corner_white)
        } else {
            text.setBackgroundResource(R.drawable.bg_corner_gray)
        }
    }

    /**
     * -1 means no selection; setting a new position redraws every row so the old highlight is
     * cleared.
     */
    private var selectedPosition = -1
    fun setSelectedPosition(i: Int) {
        selectedPosition = i
        notifyDataSetChanged()
    }
}
