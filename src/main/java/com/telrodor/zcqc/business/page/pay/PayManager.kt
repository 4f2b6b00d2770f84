/*
 * Keeps one shared WeChat API handle, created on first use with the app context and the configured
 * app id. Callers reach it through requireApi, and isWxAppInstalled asks that handle whether
 * WeChat is present.
 */
package com.telrodor.zcqc.business.page.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrodor.zcqc.frame.BaseApp

object PayManager {

    private var wxApi: IWXAPI? = null

    val appId: String = "YOUR_WECHAT_APP_ID"

    fun requireApi(): IWXAPI {
        // The handle is built only when it is still null, so later calls reuse the same instance.
        if (wxApi == null) {
            initWX()
        }
        return wxApi!!
    }

    fun isWxAppInstalled(): Boolean {
        return requireApi()?.isWXAppInstalled ?: false
    }

    fun initWX() {
        wxApi = WXAPIFactory.createWXAPI(BaseApp.app, appId, true)
        wxApi!!.registerApp(appId)

        // 将该app注册到微信
        ContextCompat.registerReceiver(BaseApp.app,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Registers the app id again each time WeChat sends its refresh broadcast.
                    wxApi!!.registerApp(appId)
                }
            },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED
        )
    }


}
