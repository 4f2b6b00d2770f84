package com.telrodor.zcqc.business.page.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarSeriesBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

/**
 * Series rows of the brand picker, drawn like its type rows: the series name in tv_content.
 */
class CarSeriesAdapter : MBaseAdapter<CarSeriesBean>(R.layout.item_car_type_content) {

    override fun convert(holder: BaseViewHolder, item: CarSeriesBean) {
        // The row shows the bean's type_name, in the tv_content view of the shared type-row
        // layout.
        holder.setText(R.id.tv_content, item.type_name)
    }
}
