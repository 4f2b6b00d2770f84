/*
 * Shows fee descriptions as an expandable list: each row has a title and a content text, and the
 * content is visible only for positions held in selectedPositions. toggleSelected flips one
 * position and redraws every row.
 */
package com.telrodor.zcqc.business.page.rentcar.order

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.Expense
import com.telrodor.zcqc.frame.base.MBaseAdapter

class OrderFeeDescAdapter : MBaseAdapter<Expense>(R.layout.item_fee_desc) {

    /**
     * Starts holding 0, so the first row opens expanded.
     */
    private val selectedPositions = arrayListOf<Int>(0)

    fun toggleSelected(position: Int) {
        if (selectedPositions.contains(position)) {
            // On a list of Int, remove takes the value, so this drops the stored position itself
            // rather than the entry at that index.
            selectedPositions.remove(position) // 如果已选中，则取消选中
        } else {
            selectedPositions.add(position) // 如果未选中，则添加到选中列表
        }
        notifyDataSetChanged() // 刷新RecyclerView
    }


    override fun convert(holder: BaseViewHolder, item: Expense) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content)

        // The title view carries the selected state, so its look can change with expansion.
        var rightIv = holder.getView<TextView>(R.id.tv_title)
        if(selectedPositions.contains(holder.layoutPosition)){
            rightIv.isSelected = true
            holder.setGone(R.id.tv_content, false)
        }else{
            rightIv.isSelected = false
            holder.setGone(R.id.tv_content, true)
        }
    }
}
