package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

/**
 * One chosen filter as a chip: its name in tv_text and a delete icon iv_del (callers register it as
 * a child click).
 */
class FilterSelectItemAdapter : MBaseAdapter<ConfigItem>(R.layout.item_filter_select_item) {

    override fun convert(holder: BaseViewHolder, item: ConfigItem) {
        // Only the name is bound here. iv_del gets no listener here, so the caller must register
        // it as a child click.
        holder.setText(R.id.tv_text, item.name)
    }
}
