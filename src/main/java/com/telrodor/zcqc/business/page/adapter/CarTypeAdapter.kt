/*
 * Shows car models grouped under section headers, using BaseSectionQuickAdapter, which binds
 * header entries with convertHeader and ordinary entries with convert.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarTypeBean
import com.telrodor.zcqc.business.model.CartTypeSection

class CarTypeAdapter(headerid: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<CartTypeSection, BaseViewHolder>(layoutResId, null) {

    init {
        setNormalLayout(headerid)
    }

    //每条item不同处理
    override fun convert(holder: BaseViewHolder, item: CartTypeSection) {
        // Ordinary rows expect a CarTypeBean as their data and show its model_name.
        val carModel = item.data as CarTypeBean
        holder.setText(R.id.tv_content, carModel?.model_name)
    }

    //分组header
    override fun convertHeader(helper: BaseViewHolder, item: CartTypeSection) {
        // Header text is set only when the section data is a String; other data leaves tv_header
        // as it was.
        if (item.data is String) {
            helper.setText(R.id.tv_header, item.data as CharSequence?)
        }
    }
}
