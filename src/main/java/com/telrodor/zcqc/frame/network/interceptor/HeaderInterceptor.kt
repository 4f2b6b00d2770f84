/*
 * Adds the app's standard headers to every outgoing request before passing it down the chain.
 * These are content type, a versioned Accept header, token and channel, device details, device
 * identifiers when allowed, current coordinates when known, and an android-id inside
 * BigScreenHelper.isBigScreen. Each header call replaces any value already set under that name.
 */
package com.telrodor.zcqc.frame.network.interceptor

import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.tools.getPlatformFlag
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.DeviceInfo

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {
        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()

        // With an API version of 2, the header reads application/vnd.examplecar.v2+json.
        requestBuilder.header("Accept", "application/vnd.examplecar.v${DeviceInfo.getApiVersion()}+json")
        requestBuilder.header("Content-Type", "application/json; charset=utf-8")
        requestBuilder.header("token", MyConstant.getToken())
        requestBuilder.header("channel", DeviceInfo.channel(context = BaseApp.app))

        requestBuilder.header("app-source", "android")
        requestBuilder.header("phone-version", DeviceInfo.getPhoneVersion())
        requestBuilder.header("phone-model", DeviceInfo.getPhoneModel())
        requestBuilder.method(originRequest.method(), originRequest.body())
        // Custom phones send uuid, imei and oaid only when getPlatformFlag() returns 1, and all
        // other phones always send them.
        if (DeviceInfo.getIsCustomPhone()) {
            if (getPlatformFlag() == 1) {
                requestBuilder.header("uuid", DeviceInfo.getUuid())
                requestBuilder.header("imei", DeviceInfo.getIMEI())
                requestBuilder.header("oaid", DeviceInfo.getOAID())
            }
        } else {
            requestBuilder.header("uuid", DeviceInfo.getUuid())
            requestBuilder.header("imei", DeviceInfo.getIMEI())
            requestBuilder.header("oaid", DeviceInfo.getOAID())
        }
        // 请求的定位信息
        if (NaviHelper.getCurrentCity().lng.toString() != "0.0") {
            requestBuilder.header("longitude", NaviHelper.getCurrentCity().lng.toString())
        }
        if (NaviHelper.getCurrentCity().lat.toString() != "0.0") {
            requestBuilder.header("latitude", NaviHelper.getCurrentCity().lat.toString())
        }
        BigScreenHelper.isBigScreen {
            requestBuilder.header("android-id", DeviceInfo.getAndroidId())
        }
        return chain.proceed(requestBuilder.build())
    }

}
