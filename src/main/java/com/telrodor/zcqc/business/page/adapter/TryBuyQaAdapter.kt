/*
 * Binds each question to a banner page in the item_try_buy_qa layout, showing only its key as the
 * title.
 */
package com.telrodor.zcqc.business.page.adapter

import android.widget.TextView
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.QuestionBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TryBuyQaAdapter : BaseBannerAdapter<QuestionBean>() {
    /**
     * position and pageSize are ignored, so each page is bound from its QuestionBean alone.
     */
    override fun bindData(
        holder: BaseViewHolder<QuestionBean>,
        data: QuestionBean,
        position: Int,
        pageSize: Int
    ) {
        val tvTitle = holder.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = data.key
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_try_buy_qa
    }
}
