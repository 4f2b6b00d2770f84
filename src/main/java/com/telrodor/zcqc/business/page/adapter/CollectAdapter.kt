/*
 * Binds saved-car rows into the item_collect layout: picture, status overlay, badges, video icon
 * and price. The constructor's selectMode fixes whether rows show a selection marker, a smaller
 * picture and no badges. selectAll, deleteMode and cancelMode are one-way switches turned on
 * later. A row is marked selected by selectAll or by its number appearing in selectedPks. Only
 * setSelectedPks and enableCancelMode refresh the list, so the other switches appear on the next
 * bind.
 */
package com.telrodor.zcqc.business.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.business.widget.MaskImageView
import com.telrodor.zcqc.frame.base.MBaseAdapter
import unnamed.setPriceText
import com.telrodor.zcqc.tools.StatusHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.dp2px

class CollectAdapter(val selectMode: Boolean = false) :
    MBaseAdapter<CollectCarBean>(R.layout.item_collect) {

    private var selectAll = false
    private var deleteMode = false
    private var cancelMode = false

    /**
     * Held by reference, not copied, so later edits to the caller's list show on the next bind.
     */
    private var selectedPks: ArrayList<String> = ArrayList()

    fun setSelectedPks(listPk: ArrayList<String>) {
        selectedPks = listPk
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CollectCarBean) {
        holder.setText(R.id.tv_name, item.car_series_mode)
            .setText(R.id.tv_time, item.getYear())
            .setText(R.id.tv_mile, item.mil.toString())
            .setGone(R.id.iv_zcrz, !item.canShowZcrz())
            .setGone(R.id.iv_bzhg, !item.canShowBzhg())
            .setGone(R.id.iv_select, !selectMode)

        val picture = holder.getView<MaskImageView>(R.id.iv_pic)

        ImageHelper.showImage(
            url = item.index_imgs,
            view = picture,
        )

        // Status 0 clears the mask and hides the status icon; any other status shows its
        // StatusHelper icon over a masked picture.
        if (item.status == 0) {
            picture.clearMask()
            holder.setGone(R.id.iv_status, true)
        } else {
            holder.setGone(R.id.iv_status, false)
            holder.setImageResource(R.id.iv_status, StatusHelper.getCollectStatusImg(item.status))
            picture.showMask()
        }

        holder.setGone(R.id.iv_play, item.is_video != 1)
        setPriceText(holder.getView(R.id.tv_price), item.price, fontSizeSp = 16, postFix = "万")
        if (selectMode) {

            val swipe = holder.getView<EasySwipeMenuLayout>(R.id.easySwipe)

            // Cancel mode enables right swipe and relabels the swipe button; otherwise both swipe
            // directions are locked.
            if (cancelMode) {
                holder.getView<TextView>(R.id.tv_cancel).text = "取消\n选择"
                swipe.setCanRightSwipe(true)
            } else {
                swipe.setCanLeftSwipe(false)
                swipe.setCanRightSwipe(false)
            }
            holder.setGone(R.id.iv_zcrz, true)
            holder.setGone(R.id.iv_bzhg, true)
            holder.setGone(R.id.tv_ask, true)

            // smaller picture while selecting
            val pictureLP = picture.layoutParams
            pictureLP.width = 100.dp2px()
            pictureLP.height = 75.dp2px()
            picture.layoutParams = pictureLP

            if (selectAll) {
                holder.getView<View>(R.id.iv_select).isSelected = true
            } else {
                val selected = selectedPks.contains(item.number)
                holder.getView<View>(R.id.iv_select).isSelected = selected
            }
        }
        // Applied last, so when cancel and delete modes are both on, the delete label wins; it
        // runs even when selectMode is off.
        if (deleteMode) {
            holder.getView<TextView>(R.id.tv_cancel).text = "删除\n记录"
        }
    }

    /**
     * No refresh here: rows already on screen keep their marker until they are rebound.
     */
    fun enableSelectAll() {
        selectAll = true
    }

    fun enableDeleteMode() {
        deleteMode = true
    }

    fun enableCancelMode() {
        cancelMode = true
        notifyDataSetChanged()
    }
}
