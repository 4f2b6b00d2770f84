/*
 * Binds each store to a banner page in the item_home_shop layout, showing the first entry of its
 * img list and its site_name.
 */
package com.telrodor.zcqc.business.page.adapter

import android.widget.ImageView
import android.widget.TextView
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.StoreBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.telrodor.zcqc.tools.ImageHelper

class HomeShopAdapter : BaseBannerAdapter<StoreBean>() {
    override fun bindData(
        holder: BaseViewHolder<StoreBean>,
        data: StoreBean,
        position: Int,
        pageSize: Int
    ) {
        val ivPic = holder.findViewById<ImageView>(R.id.iv_pic)
        val tvName = holder.findViewById<TextView>(R.id.tv_name)
        val pic = data.img
        // When img is null or empty, no image call is made, so the ImageView is left as it was.
        if (pic?.isNotEmpty() == true) {
            ImageHelper.showImage(ivPic, pic[0])
        }
        tvName.text = data.site_name
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_shop
    }
}
