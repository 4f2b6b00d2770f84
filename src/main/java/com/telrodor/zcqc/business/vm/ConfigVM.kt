/*
 * ConfigVM runs the app's startup requests through request() and hands each result to a caller's
 * callback. checkUpdate applies the gray, oppo and service-phone settings from the app config and
 * starts a download when an update is possible. getConfig saves the car config as JSON under
 * "config", and tryGetConfig reads that copy back when its own request fails. getConfig also calls
 * getPem, which refreshes the stored pem and then sets up OAID. The remaining methods open web
 * pages.
 */
package com.telrodor.zcqc.business.vm

import android.app.Activity
import com.google.gson.Gson
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.business.other.OaidHelper
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.setGray
import com.telrodor.zcqc.tools.setOppo
import com.telrodor.zcqc.tools.setServicePhone
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.CacheUtils
import unnamed.DeviceInfo
import com.telrodor.zcqc.frame.update.DownloadUtils
import com.telrodor.zcqc.frame.network.UrlConstant
import com.telrodor.zcqc.frame.ext.kv
import unnamed.showToast

/**
 * 配置页面vm
 */
class ConfigVM : BaseViewModel() {

    /**
     * 检测更新
     */
    fun checkUpdate(context: Activity, block: (String) -> Unit = {}) {
        request({ apiService.getAppConfig() }, {
            setGray(it.checkGray())
            setOppo(it.is_oppo)
            setServicePhone(it.service_center_phone)
            if (it.canUpdate()) {
                // An empty string tells the caller that an update download is starting; otherwise
                // the server's remark is passed on.
                block("")
                DownloadUtils(context, it)
            } else {
                block(it.update_status_remark)
            }
        }, {})
    }

    /**
     * 获取所有城市
     */
    fun getAllCity(block: () -> Unit = {}) {
        request({ apiService.getCityList() }, {
            CacheUtils.setCacheAllCity(it)
            block()
        }, {
            // The callback runs on failure too, so callers continue even when the city cache was
            // not refreshed.
            block()
        })
    }

    /**
     * 获取配置信息
     */
    fun getConfig(block: (ConfigBean) -> Unit) {
        request({ apiService.getCarConfig() }, {
            block(it)
            // This saved JSON is what tryGetConfig falls back on when its request fails.
            kv().putString("config", Gson().toJson(it))
        }, {
            it.errorMsg.showToast()
        }, false)
        // getPem is called outside the callbacks, so it runs whatever the config request returns.
        getPem()
    }

    /**
     * 根据经纬度获取城市信息
     */
    fun getLocation(lat: String, lng: String, block: (AllCityBean?) -> Unit) {
        val json = HashMap<String, String>().apply {
            put("lat", lat)
            put("lng", lng)
        }
        request({ apiService.getCityByGps(json) }, {
            block(it)
        }, {
            block(null)
        })
    }

    private fun initOaid() {
        // OaidHelper is created only when no OAID is known yet.
        if (DeviceInfo.getOAID().isNullOrEmpty()) {
            OaidHelper(BaseApp.app)
        }
    }

    fun getPem() {
        request({ apiService.getOaidPem() }, { bean ->
            if (kv("pemStr").getString("pemKeymd5", "") != bean.md5_id && bean.md5_id.isNotEmpty()) {
                kv("pemStr").putString("pemStr", bean.pem)
                kv("pemStr").putString("pemKeymd5", bean.md5_id)
            }
            // OAID setup follows the pem request in both the success and the failure branch.
            initOaid()
        }, {
            initOaid()
        })
    }

    /**
     * 查看用户协议
     */
    fun openAgreement(activity: Activity, title: String) {
        PageSwitchHelper.openWeb(activity, UrlConstant.userLicense, title)
    }

    fun openZcxy(activity: Activity, title: String) {
        PageSwitchHelper.openWeb(activity, UrlConstant.baseUrl + "api/zcxy", title)
    }

    fun openPrivacy(activity: Activity, title: String) {
        PageSwitchHelper.openWeb(activity, UrlConstant.privacyLicense, title)
    }

    /**
     * Unlike getConfig, this neither shows errors nor saves the result; on failure it uses the
     * stored config and does not call block if none was stored.
     */
    fun tryGetConfig(block: (ConfigBean) -> Unit) {
        request({ apiService.getCarConfig() }, {
            block(it)
        }, {
            // fall back to the last cached config
            val cached = kv().getString("config", "")
            if (!cached.isNullOrEmpty()) {
                block(Gson().fromJson(cached, ConfigBean::class.java))
            }
        }, false)
    }

}
