/*
 * Binds one cell of a car's comparison column. A cell shows either a value (or its name, in center
 * mode) or, in safety mode, an icon chosen from the value. A highlight flag colours the cells
 * marked lightEnable, and a hide flag blanks every cell while keeping the row count.
 */
package com.telrodor.zcqc.business.page.car.pk

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarShowItem
import com.telrodor.zcqc.frame.base.MBaseAdapter

import com.telrodor.zcqc.tools.StatusHelper

class PkChildInfoAdapter(private val isCenter: Boolean = false, private val isSafe: Boolean = false) :
    MBaseAdapter<CarShowItem>(R.layout.item_text) {

    /**
     * Both flags apply to every row. Their setters rebind the whole list.
     */
    private var isHighLight = false
    private var hide = false
    override fun convert(holder: BaseViewHolder, item: CarShowItem) {
        if (hide.not()) {
            val lightEnable = item.lightEnable
            if (isSafe) {
                holder.setGone(R.id.tv_title, true)
                    .setGone(R.id.iv_safe, false)
                // item.value must parse as an integer here, and toInt() throws otherwise. The
                // light icon is used only when both the row's lightEnable and the adapter's
                // highlight are on.
                val res = if (lightEnable && isHighLight) {
                    StatusHelper.getCarSafeConfigPicLight(item.value.toInt())
                } else {
                    StatusHelper.getPKCarSafeConfigPic(item.value.toInt())
                }
                holder.getView<ImageView>(R.id.iv_safe).setImageResource(res)
            } else {
                holder.setText(R.id.tv_title, item.value)
                    .setText(R.id.tv_key, item.name)
                    .setGone(R.id.tv_title, isCenter)
                    .setGone(R.id.tv_key, !isCenter)
                // A value is shown red only when it is not in center mode, highlight is on and the
                // row has lightEnable; otherwise it is dark.
                if (!isCenter && isHighLight) holder.setTextColor(R.id.tv_title,
                    context.resources.getColor(
                        if (lightEnable) R.color.c_F03C3C else R.color.c_32363A
                    ))
                else holder.setTextColor(R.id.tv_title, context.resources.getColor(R.color.c_32363A))
            }
        } else {
            holder.setGone(R.id.tv_title, true)
                .setGone(R.id.tv_key, true)
                .setGone(R.id.iv_safe, true)
        }
        // The divider is hidden on the last row only. For example, with 4 rows, position 3 has no
        // line.
        holder.setGone(R.id.v_line, holder.layoutPosition == this.data.size - 1)
    }

    fun setHighlight(high: Boolean) {
        isHighLight = high
        notifyDataSetChanged()
    }

    fun hideAll() {
        hide = true
        notifyDataSetChanged()
    }
}
