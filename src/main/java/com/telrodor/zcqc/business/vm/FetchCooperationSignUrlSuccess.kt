/*
 * On success, passes the callback a one-key JSON object that maps sign_url to the ExtraBean url,
 * and opens no page.
 */
package com.telrodor.zcqc.business.vm

import com.google.gson.Gson
import com.telrodor.zcqc.business.model.ExtraBean

private class FetchCooperationSignUrlSuccess(private val block: (String) -> Unit) :
    Function1<ExtraBean, Unit> {
    override fun invoke(it: ExtraBean) {
        val result = HashMap<String, String>()
        result["sign_url"] = it.url
        block(Gson().toJson(result))
    }
}
