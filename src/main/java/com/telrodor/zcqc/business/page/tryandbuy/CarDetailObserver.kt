/*
 * Adapts a CarDetailBean callback to the activity: each bean received is passed straight to
 * TryBuyCarDetailActivity.showCarDetail.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.telrodor.zcqc.business.model.CarDetailBean

internal class CarDetailObserver(private val activity:TryBuyCarDetailActivity) : (CarDetailBean) -> Unit {
    private fun CarDetailBean.bindCarDetail() = activity.showCarDetail(this)
    override fun invoke(p1: CarDetailBean) {
        p1.bindCarDetail()
    }

}
