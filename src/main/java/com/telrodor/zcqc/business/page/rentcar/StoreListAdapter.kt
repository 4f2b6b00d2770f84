/*
 * Binds StoreBean rows, highlighting the row at the selected list position and showing a take
 * label on the row whose id equals takeSiteId unless the label is hidden.
 */
package com.telrodor.zcqc.business.page.rentcar

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

class StoreListAdapter : MBaseAdapter<StoreBean>(R.layout.item_store_list) {

    private var takeSiteId = 0
    var takeHidden = false
    /**
     * A value of -1 means no row is highlighted; the setter rebinds every row so the old highlight
     * clears.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: StoreBean) {
        holder.setText(R.id.tv_name, item.site_name)
            .setText(R.id.tv_address, item.site_address)
            .setText(R.id.tv_time, item.getBusinessTime())
            .setText(R.id.tv_phone, item.site_phone)
            .setText(R.id.tv_distance, item.distance_km)
            .setGone(R.id.iv_select, selectedPosition != holder.layoutPosition)
            .setGone(R.id.tv_take, takeSiteId != item.id || takeHidden)
            .setBackgroundResource(
                R.id.cl_content, if (selectedPosition == holder.layoutPosition)
                    R.drawable.shape_line_orange
                else
                    R.drawable.bg_corner_gray
            )
    }

    /**
     * Neither this nor setTakeSiteId notifies the list, so a change shows on the next bind; the
     * activity calls them before the first load.
     */
    fun hideTakeButton() {
        takeHidden = true
    }

    fun setTakeSiteId(takeSiteId: Int) {
        this.takeSiteId = takeSiteId
    }
}
