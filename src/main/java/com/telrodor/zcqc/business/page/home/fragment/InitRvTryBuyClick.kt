/*
 * Handles clicks inside a try-buy list row and opens the detail page for that row's car.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

private class InitRvTryBuyClick(
  private val fragment: BuyCarListFragmentNew
) : (BindingViewHolder, Int) -> Unit {

  fun onTryBuyClick(holder: BindingViewHolder, i: Int) {
    val item = holder.getModel<CarSampleBean>()
    // Only the cl_try_buy view reacts; other view ids do nothing, although the model is still read
    // first.
    if (i == com.telrodor.zcqc.R.id.cl_try_buy) {
      val bundle = Bundle()
      // The car's number is passed to the detail page in the bundle under the key "data".
      bundle.putString("data", item.number)
      val context = fragment.requireActivity()
      PageSwitchHelper.goTryBuyCarDetail(context, bundle)
    }

  }

  override fun invoke(p1: BindingViewHolder, p2: Int) {
    onTryBuyClick(p1, p2)
  }


}
