/*
 * Lists inspection categories with a title, the count of passed checks and, when some checks
 * failed, a warning count.
 */
package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.DetectionItemBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

class CheckCarAdapter : MBaseAdapter<DetectionItemBean>(R.layout.item_check_car) {
    override fun convert(holder: BaseViewHolder, item: DetectionItemBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_pass, "${item.normalNum}项通过")
        // The warning label appears only when unNormal is above zero; at 0 it is hidden, so rows
        // with no failures show just the pass count.
        if (item.unNormal > 0) {
            holder.setGone(R.id.tv_warning, false).setText(R.id.tv_warning, "${item.unNormalNum}项")
        } else {
            holder.setGone(R.id.tv_warning, true)
        }
    }
}
