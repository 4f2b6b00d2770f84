/*
 * Shows a DialogHelper dialog whose content depends on the isAuth flag fixed at construction. The
 * ConfigBean arrives with each call, while the activity and car bean stay fixed.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.tools.DialogHelper

internal class PriceDialogAction(private val activity:TryBuyCarDetailActivity,private val isAuth:Boolean,private val bean: CarDetailBean) : (ConfigBean) -> Unit {
    private fun showPriceDialog(config: ConfigBean) {
        // With isAuth true, the dialog gets zc_auth text and a null price. With false, it gets
        // zc_keep_price text and bean.buyBackPrice.
        DialogHelper.showZcrzDialog(
            activity,
            isAuth,
            if (isAuth) config.zc_auth.text else config.zc_keep_price.text,
            if (isAuth) null else bean.buyBackPrice
        )
    }

    override fun invoke(p1: ConfigBean) {
        showPriceDialog(p1)
    }
}
