/*
 * Fills one try-buy list row binding from a car sample bean: image, play icon, prices, register
 * date with mileage, tag icons and name, with the buy block shown only when goLook is true.
 */
package com.telrodor.zcqc.business.widget

import androidx.core.view.isVisible
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.databinding.ItemTryBuyListBinding
import com.telrodor.zcqc.tools.ImageHelper
import unnamed.setPriceText

fun showTryBuyList(binding: ItemTryBuyListBinding, bean: CarSampleBean, goLook: Boolean = false) {
    ImageHelper.showImage(binding.ivPic, bean.imgs)
    binding.ivPlay.isVisible = bean.hasVideo()
    binding.tvTakePrice.text = bean.drive_money
    setPriceText(binding.tvPriceDesc, bean.price, 16, "万")
    // An empty mileage leaves tvSub blank, so a recycled row does not keep its previous text.
    binding.tvSub.text = ""
    if (bean.mil.isNotEmpty()) binding.tvSub.run {
        // If building the date string throws, the exception is printed and tvSub stays blank from
        // the reset above.
        try {
            text = "${bean.getRegisterDateStr()} | ${bean.mil}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The tag row is hidden when neither tag applies; otherwise each icon follows its own check.
    if (!bean.canShowZcrz() && !bean.canShowBzhg()) {
        binding.llTag.isVisible = false
    } else {
        binding.llTag.isVisible = true
        binding.run {
            ivZcrz.isVisible = bean.canShowZcrz()
            ivBzhg.isVisible = bean.canShowBzhg()
        }
    }
    binding.tvName.text = bean.name
    binding.clBuy.isVisible = goLook
}
