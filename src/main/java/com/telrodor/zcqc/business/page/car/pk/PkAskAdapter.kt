/*
 * Binds each car's button text into tv_ask and hides it for placeholder beans or when is_grey_out
 * equals 2.
 */
package com.telrodor.zcqc.business.page.car.pk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarDetailBean

class PkAskAdapter : BaseQuickAdapter<CarDetailBean,BaseViewHolder>(R.layout.item_pk_ask){
    override fun convert(holder: BaseViewHolder, item: CarDetailBean) {
        holder.setText(R.id.tv_ask,item.new_button_status_content)
        holder.setGone(R.id.tv_ask,item.is_grey_out == 2 || item.emptyBean)
    }

}
