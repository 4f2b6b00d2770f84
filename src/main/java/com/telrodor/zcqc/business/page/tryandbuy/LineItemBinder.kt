/*
 * Binds one IconTitleBean row by setting the title text and icon resource, and shows the v1Image
 * divider on every row except the last. The adapter is held only to read modelCount, so the
 * last-row check follows the current model list.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.view.View
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.IconTitleBean
import com.telrodor.zcqc.databinding.ItemTakeCarLineBinding

internal class LineItemBinder(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    private fun bindLine(p1: BindingAdapter.BindingViewHolder) {
        val binding = p1.getBinding<ItemTakeCarLineBinding>()
        val bean = p1.getModel<IconTitleBean>()
        binding.titleText.text = bean.title
        binding.iconImage.setImageResource(bean.icon)
        // no divider after the last item
        binding.v1Image.visibility =
            if (p1.layoutPosition == adapter.modelCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Runs on every bind. With modelCount 3, position 2 hides the divider and positions 0 and 1
     * show it; both branches are set because holders are recycled.
     */
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        bindLine(p1)
    }
}
