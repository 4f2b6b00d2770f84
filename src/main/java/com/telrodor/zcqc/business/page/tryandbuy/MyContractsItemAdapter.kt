/*
 * Keeps selection state for a list of StoreBean rows that use the item_my_contracts layout.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

class MyContractsItemAdapter : MBaseAdapter<StoreBean>(R.layout.item_my_contracts) {

    private var selectionEnabled = false
    private var lastPosition = 0
    /**
     * -1 means no row is selected yet.
     */
    private var selectedIndex = -1


    /**
     * Redraws every row, since a new index can move the selection mark between rows.
     */
    fun setSelectedIndex(i: Int) {
        selectedIndex = i
        this.notifyDataSetChanged()
    }
    fun enableSelection() {
        selectionEnabled = true
    }

    fun setLastPosition(position: Int) {
        lastPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: StoreBean) {

    }


}
