/*
 * Renders filter options as a list in which each row is grayed, selected or plain, with single or
 * multiple selection chosen by the constructor flag. Selection is kept by list position, but
 * graying is decided by item id against enabledList. convert checks graying first, so a grayed row
 * never shows as selected. toggleSelection and selectById change the selection and redraw the
 * whole list, and setEnabledList resets every selection when the enabled ids change.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

class FilterItemAdapter(private val multiSelect: Boolean = false) :
    MBaseAdapter<ConfigItem>(R.layout.item_filter_item) {

    /**
     * Used only in single-select mode; -100 matches no layout position, so nothing starts
     * selected.
     */
    private var selectedPosition = -100
    /**
     * Used only in multi-select mode; it holds layout positions, not item ids.
     */
    private val selectedPositions = ArrayList<Int>()
    private var enabledList = arrayListOf<Int>()

    /**
     * True when the id is absent from enabledList, whose ids are the ones that can still be
     * chosen; an empty enabledList grays every item.
     */
    private fun isGrayed(position: Int): Boolean {
        var isChecked = true
        enabledList.forEach {
            if (it == position) {
                isChecked = false
            }
        }
        return isChecked
    }

    /**
     * In multi-select mode a second toggle of the same position removes it. In single-select mode
     * the same position is ignored, so a selection can be replaced here but never cleared.
     */
    fun toggleSelection(position: Int) {
        if (multiSelect) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            notifyDataSetChanged()
        } else {
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ConfigItem) {
        holder.setText(R.id.tv_text, item.name)
        // A grayed item keeps the gray background even when its position is in the selection.
        if (isGrayed(item.id)) {
            holder.setBackgroundResource(R.id.tv_text, R.drawable.bg_corner_gray_un)
                .setTextColorRes(R.id.tv_text, R.color.c_AAAEB2)
        } else {
            holder.setTextColorRes(R.id.tv_text, R.color.c_text)
            val selectedResId = R.drawable.bg_color_select
            val unselectedResId = R.drawable.bg_corner_gray
            if (multiSelect) {
                val pos = holder.layoutPosition
                var isChecked = false
                selectedPositions.forEach {
                    if (it == pos) {
                        isChecked = true
                    }
                }
                holder.setBackgroundResource(
                    R.id.tv_text,
                    if (isChecked) selectedResId else unselectedResId
                )
            } else {
                holder.setBackgroundResource(
                    R.id.tv_text,
                    if (selectedPosition == holder.layoutPosition) selectedResId else unselectedResId
                )
            }
        }
    }

    /**
     * With duplicate ids the index of the last match is used. If no item matches, -1 is passed on,
     * and it matches no layout position.
     */
    fun selectById(id: Int) {
        var position = -1
        data.forEach {
            if (it.id == id) {
                position = data.indexOf(it)
            }
        }
        toggleSelection(position)
    }

    /**
     * Replacing the enabled list drops every selection, so no stale position survives a change of
     * which items are grayed.
     */
    fun setEnabledList(enabledList: ArrayList<Int>) {
        this.enabledList = enabledList
        selectedPositions.clear()
        selectedPosition = -100
        notifyDataSetChanged()
    }
}
