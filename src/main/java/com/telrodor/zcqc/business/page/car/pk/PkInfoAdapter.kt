/*
 * Binds one column per car on the comparison page. In center mode a column shows only its header:
 * the picture, the name and a delete icon. Otherwise it shows the details and fills four nested
 * PkChildInfoAdapter lists from the item's information, basic, control and saleConfig sections. An
 * item with emptyBean is a placeholder column that offers to add more cars and shows how many are
 * left.
 */
package com.telrodor.zcqc.business.page.car.pk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.frame.base.MBaseAdapter

import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.init
import com.telrodor.zcqc.frame.ext.dp2px

class PkInfoAdapter(private val isCenter: Boolean = false) :
    MBaseAdapter<CarDetailBean>(R.layout.item_pk_info) {

    /**
     * Passed to the child adapters each time a column is bound. setHighlight rebinds every column,
     * so new child adapters pick up the flag.
     */
    private var isHighLight = false

    override fun convert(holder: BaseViewHolder, item: CarDetailBean) {
        if (isCenter) {
            holder.setGone(R.id.ll_top, false)
                .setGone(R.id.ll_info, true)
            if (item.emptyBean) {
                holder.setGone(R.id.cl_pic, true)
                    .setGone(R.id.ll_add, false)
                    .setText(R.id.tv_add, "还可添加${6 - this.data.size}辆车")
                val layout = holder.getView<View>(R.id.cl_root)
                val params = layout.layoutParams as RecyclerView.LayoutParams
                // A placeholder in the first position fills the full width, and any other column
                // is 130dp wide.
                if (holder.layoutPosition == 0) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.width = 130.dp2px()
                }
                layout.layoutParams = params
            } else {
                holder.setGone(R.id.cl_pic, false)
                    .setGone(R.id.ll_add, true)
                holder.setText(R.id.tv_name, item.name)
                ImageHelper.showImage(
                    holder.getView<ImageView>(R.id.iv_pic),
                    item.imgs_right45)
                val layout = holder.getView<View>(R.id.cl_root)
                val params = layout.layoutParams as RecyclerView.LayoutParams
                params.width = 130.dp2px()
                layout.layoutParams = params
                // The first column hides its delete icon only when data holds exactly 2 items. For
                // example, with data of size 3, every column shows the icon.
                if (holder.layoutPosition == 0 && this.data.size == 2) {
                    holder.setGone(R.id.iv_delete, true)
                } else {
                    holder.setGone(R.id.iv_delete, false)
                }
            }
        } else {
            holder.setGone(R.id.ll_top, true)
                .setGone(R.id.ll_info, false)
            // Fresh child adapters are created on every bind. setHighlight runs before setList, so
            // the rows bind with the flag already set.
            val adapterInfo = PkChildInfoAdapter()
            adapterInfo.setHighlight(isHighLight)
            holder.getView<RecyclerView>(R.id.rv_info).init(adapterInfo,
                null)
            adapterInfo.setList(item.information)

            val adapterBasic = PkChildInfoAdapter()
            adapterBasic.setHighlight(isHighLight)
            holder.getView<RecyclerView>(R.id.rv_basic).init(adapterBasic,
                null)
            adapterBasic.setList(item.basic)

            val adapterBody = PkChildInfoAdapter()
            adapterBody.setHighlight(isHighLight)
            holder.getView<RecyclerView>(R.id.rv_body).init(adapterBody,
                null)
            adapterBody.setList(item.control)

            // The second argument turns on safety mode, so saleConfig rows show icons instead of
            // text.
            val adapterSafe = PkChildInfoAdapter(false, true)
            adapterSafe.setHighlight(isHighLight)
            holder.getView<RecyclerView>(R.id.rv_safe).init(adapterSafe,
                null)
            adapterSafe.setList(item.saleConfig)

            // For a placeholder, every section is blanked with hideAll. The section rows stay in
            // their lists but show no views.
            if (item.emptyBean) {
                adapterInfo.hideAll()
                adapterBasic.hideAll()
                adapterBody.hideAll()
                adapterSafe.hideAll()

                holder.setGone(R.id.cl_pic, true)
                    .setGone(R.id.ll_add, false)
                    .setText(R.id.tv_add, "还可添加${6 - this.data.size}辆车")
                // Uses the same width rule as center mode: full width at position 0, and 130dp
                // elsewhere.
                val layout = holder.getView<View>(R.id.cl_root)
                val params = layout.layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition == 0) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.width = 130.dp2px()
                }
                layout.layoutParams = params
            } else {
                holder.setGone(R.id.cl_pic, false)
                    .setGone(R.id.ll_add, true)
                holder.setText(R.id.tv_name, item.name)
                ImageHelper.showImage(
                    holder.getView<ImageView>(R.id.iv_pic),
                    item.imgs_right45)
                val layout = holder.getView<View>(R.id.cl_root)
                val params = layout.layoutParams as RecyclerView.LayoutParams
                params.width = 130.dp2px()
                layout.layoutParams = params
                // Uses the same delete-icon rule as center mode: the icon is hidden only on the
                // first column when data holds 2 items.
                if (holder.layoutPosition == 0 && this.data.size == 2) {
                    holder.setGone(R.id.iv_delete, true)
                } else {
                    holder.setGone(R.id.iv_delete, false)
                }
            }
        }
    }

    /**
     * Stores the flag and rebinds every column, so each column builds new child adapters with the
     * new value.
     */
    fun setHighlight(high: Boolean) {
        isHighLight = high
        notifyDataSetChanged()
    }
}
