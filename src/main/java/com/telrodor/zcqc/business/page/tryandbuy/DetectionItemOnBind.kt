/*
 * Binds one detection group row: it sets the row padding, shows the group name as the title and
 * fills the nested list with the group's items through ThreeItemSetup.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.business.model.DetectionItemBean
import com.telrodor.zcqc.databinding.ItemRepairDetailBinding
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * Activity.detection.onBind
 */
internal class DetectionItemOnBind(
    private val activity: TryBuyCarDetailActivity,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val binding = getBinding<ItemRepairDetailBinding>()
        getModel<DetectionItemBean>().run {
            binding.root.setPadding(
                16.dp2px(),
                5.dp2px(),
                16.dp2px(),
                5.dp2px()
            )
            binding.tvTitle.text = name
            // The setup call registers the ThreeItemBean layout and bind callback on the nested
            // adapter before the models are assigned, so each entry in list gets rendered with
            // item_repair_three.
            binding.rvList.linear().setup(ThreeItemSetup(activity)).models = list
        }
    }
}
