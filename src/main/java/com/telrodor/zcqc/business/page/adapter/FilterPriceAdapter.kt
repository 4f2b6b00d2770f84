/*
 * Shows price options as a single-select list whose highlight follows selectedPosition, which can
 * be set by position or by item id. Every change redraws the whole list, and getSelectedItem maps
 * the stored position back to an item.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

class FilterPriceAdapter :
    MBaseAdapter<ConfigItem>(R.layout.item_filter_price) {

    /**
     * -1 means nothing is selected, and getSelectedItem returns null for it.
     */
    private var selectedPosition = -1
    private var selectedIds = arrayListOf<Int>()
    /**
     * The argument is compared against the stored ids, so callers pass an item id even though the
     * parameter is named position.
     */
    fun containsId(position: Int): Boolean {
        var isChecked = false
        selectedIds.forEach {
            if (it == position) {
                isChecked = true
            }
        }
        return isChecked
    }

    override fun convert(holder: BaseViewHolder, item: ConfigItem) {
        holder.setText(R.id.tv_title, item.name)
        var isChecked = false
        selectedIds.forEach {
            if (it == item.id) {
                isChecked = true
            }
        }
        val selectedResId = R.drawable.bg_color_select
        val unselectedResId = R.drawable.bg_corner_gray
        holder.setBackgroundResource(
            R.id.tv_title,
            if (selectedPosition == holder.layoutPosition) selectedResId else unselectedResId
        ).setTextColorRes(R.id.tv_title, R.color.c_text)
    }

    fun getSelectedItem(): ConfigItem? {
        // For example, with three items a stored position of 3 or -1 yields null.
        return if (selectedPosition < 0 || selectedPosition >= data.size) {
            null
        } else {
            data[selectedPosition]
        }
    }

    fun setSelectedIds(list: ArrayList<Int>) {
        selectedIds = list
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * If no item has the id, selectedPosition keeps its old value but the list still redraws. With
     * duplicate ids the last match wins.
     */
    fun selectById(id: Int) {
        data.forEach {
            if (it.id == id) {
                selectedPosition = data.indexOf(it)
            }
        }
        notifyDataSetChanged()
    }
}
