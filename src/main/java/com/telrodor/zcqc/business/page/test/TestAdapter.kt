/*
 * Renders each MyData row as its list position and its author, joined by a colon and a space.
 */
package com.telrodor.zcqc.business.page.test

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.MyData
import com.telrodor.zcqc.frame.base.MBaseAdapter

class TestAdapter : MBaseAdapter<MyData>(R.layout.item_test) {
    override fun convert(holder: BaseViewHolder, item: MyData) {
        // layoutPosition is zero-based, so the first row reads "0: " followed by the author.
        holder.setText(R.id.tv_show, holder.layoutPosition.toString() + ": " + item.author)
    }
}
