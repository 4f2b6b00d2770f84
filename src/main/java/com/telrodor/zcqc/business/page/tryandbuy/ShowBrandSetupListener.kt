/*
 * Binds one row of the model dialog. The name comes from the fragment's carName. The row whose
 * layoutPosition equals the shared selectIndex gets the selected state and the c_F3C200 colour,
 * and every other row gets c_text.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.databinding.ItemPlanBrandBinding
import kotlin.jvm.internal.Ref

/**
 * Binds one model row of the custom plan's model dialog; the row at selectIndex is shown as picked.
 */
internal class ShowBrandSetupListener(private val selectIndex: Ref.IntRef, private val fragment: TryCustomPlanFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemPlanBrandBinding>()
        val bean = holder.getModel<CarVinBean>()
        // selectIndex is a shared reference, so a change made elsewhere shows on the next bind.
        // Its start value of -1 matches no row.
        val selected = holder.layoutPosition == selectIndex.element
        binding.tvName.text = fragment.carName(bean)
        binding.tvName.isSelected = selected
        binding.tvName.setTextColor(fragment.resources.getColor(if (selected) R.color.c_F3C200 else R.color.c_text))
    }
}
