package com.telrodor.zcqc.business.page.tryandbuy

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.business.model.DetectionItemBean
import com.telrodor.zcqc.databinding.ItemRepairDetailBinding
import unnamed.ToastUtils

/**
 * Activity.detection.onBind
 */
internal class DetectionItemOnBind(
    private val activity: TryBuyCarDetailActivity,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val binding = getBinding<ItemRepairDetailBinding>()
        getModel<DetectionItemBean>().run {
            // Padding is set on every bind so recycled holders always end up with 16dp sides and
            // 5dp top and bottom.
            binding.root.setPadding(
                ToastUtils.dp(16),
                ToastUtils.dp(5),
                ToastUtils.dp(16),
                ToastUtils.dp(5)
            )
            binding.title.text = name
            // Runs setup again on each bind, replacing the nested adapter and its models with this
            // item's list.
            binding.rvList.linear().setup(ThreeItemSetup(activity)).models = list
        }
    }
}
