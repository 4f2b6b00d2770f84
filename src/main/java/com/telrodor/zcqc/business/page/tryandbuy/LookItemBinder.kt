/*
 * Binds a UserCarPlanBean into an ItemLookSelectBinding row by copying title and sub_title into
 * the two text views. It also sets the root's start margin by position, so only the first row is
 * inset.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.UserCarPlanBean
import com.telrodor.zcqc.databinding.ItemLookSelectBinding
import com.telrodor.zcqc.frame.ext.dp2px

internal object LookItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val binding = p1.getBinding<ItemLookSelectBinding>()
        val bean = p1.getModel<UserCarPlanBean>()
        binding.titleView.text = bean.title
        binding.subtitleView.text = bean.sub_title
        val layoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams
        // Both branches assign a margin because views are recycled: position 0 gets 12.dp2px(),
        // and a holder reused at position 3 is reset to 0. The cast requires the root to sit in a
        // RecyclerView.
        layoutParams.marginStart=if (p1.layoutPosition==0) 12.dp2px() else 0.dp2px()
        binding.root.layoutParams = layoutParams
    }
}
