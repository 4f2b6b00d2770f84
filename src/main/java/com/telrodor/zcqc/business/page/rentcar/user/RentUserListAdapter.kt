/*
 * Shows each string item unchanged as the row's name text, with no other per-row state or
 * formatting.
 */
package com.telrodor.zcqc.business.page.rentcar.user

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.base.MBaseAdapter

class RentUserListAdapter : MBaseAdapter<String>(R.layout.item_rent_user_list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
