/*
 * On success, gives the callback the url as JSON, then opens that url in a web page over the
 * current activity.
 */
package com.telrodor.zcqc.business.vm

import com.google.gson.Gson
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

private class FetchAutoSignUrlSuccess(private val block: (String) -> Unit) :
    Function1<ExtraBean, Unit> {
    override fun invoke(it: ExtraBean) {
        val result = HashMap<String, String>()
        result["sign_url"] = it.url
        // The callback receives a one-key JSON object that maps sign_url to it.url.
        block(Gson().toJson(result))
        val url = result["sign_url"]
        // Open the signing page from the current activity, then close that activity
        KtxActivityManger.currentActivity()?.apply {
            // Nothing opens or finishes when no activity is current.
            PageSwitchHelper.openWeb(this, url as String, "签署文件", 0)
            finish()
        }
    }
}
