/*
 * Handles clicks in a detection group row, and only the title reacts: it flips its selected state
 * and hides the nested list while unselected, so an unselected title clicked once shows the list
 * and a second click hides it.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.core.view.isGone
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.databinding.ItemRepairDetailBinding

/**
 * Activity.detection.onClick
 */
internal object DetectionTitleClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, itemId: Int) {
        val binding = holder.getBinding<ItemRepairDetailBinding>()
        if (itemId == R.id.tv_title) {
            binding.tvTitle.isSelected = !binding.tvTitle.isSelected
            binding.rvList.isGone = !binding.tvTitle.isSelected
        }
    }
}
