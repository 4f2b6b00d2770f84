/*
 * List adapter that fills each item_search_connect row by writing the SearchItemBean's name into
 * tv_text. It binds no other field of the item.
 */
package com.telrodor.zcqc.business.page.home.search

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.SearchItemBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

class SearchConnectAdapter : MBaseAdapter<SearchItemBean>(R.layout.item_search_connect) {
    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        holder.setText(R.id.tv_text,item.name)

    }
}
