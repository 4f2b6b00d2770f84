package com.telrodor.zcqc.business.vm

import android.app.Activity
import com.google.gson.Gson
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.business.other.OaidHelper
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.launchRequest
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.setGray
import com.telrodor.zcqc.tools.setOppo
import com.telrodor.zcqc.tools.setServicePhone
import unnamed.AuthWebLauncher
import unnamed.CityCache
import unnamed.OaidStore
import unnamed.UpdateDialog
import unnamed.UrlConfig
import unnamed.getStore
import unnamed.showToast

/**
 * 配置页面vm
 */
class ConfigVM : BaseViewModel() {

    /**
     * 检测更新
     */
    fun checkUpdate(context: Activity, block: (String) -> Unit = {}) {
        launchRequest({ apiService.getAppConfig() }, {
            setGray(it.checkGray())
            setOppo(it.is_oppo)
            setServicePhone(it.service_center_phone)
            if (it.canUpdate()) {
                // An empty string is passed when an update is available; otherwise the callback
                // gets the server's status remark.
                block("")
                UpdateDialog(context, it)
            } else {
                block(it.update_status_remark)
            }
        }, {})
    }

    /**
     * 获取所有城市
     */
    fun getAllCity(block: () -> Unit = {}) {
        launchRequest({ apiService.getCityList() }, {
            CityCache.save(it)
            block()
        }, {
            // The callback also runs on failure, so callers continue even without a refreshed city
            // list.
            block()
        })
    }

    /**
     * 获取配置信息
     */
    fun getConfig(block: (ConfigBean) -> Unit) {
        launchRequest({ apiService.getCarConfig() }, {
            block(it)
            // The saved JSON is what tryGetConfig reads back when its own request fails.
            getStore().putString("config", Gson().toJson(it))
        }, {
            it.errorMsg.showToast()
        }, false)
        // getPem starts right after the config request is launched, without waiting for its
        // result.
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
        launchRequest({ apiService.getCityByGps(json) }, {
            block(it)
        }, {
            block(null)
        })
    }

    private fun initOaid() {
        // OaidHelper is created only while no OAID is stored; once one is saved this becomes a
        // no-op.
        if (OaidStore.getOaid().isNullOrEmpty()) {
            OaidHelper(BaseApp.context)
        }
    }

    fun getPem() {
        launchRequest({ apiService.getPem() }, { bean ->
            if (getStore("pemStr").getString("pemKeymd5", "") != bean.md5_id && bean.md5_id.isNotEmpty()) {
                getStore("pemStr").putString("pemStr", bean.pem)
                getStore("pemStr").putString("pemKeymd5", bean.md5_id)
            }
            // initOaid runs on both success and failure, so the OAID lookup is attempted even when
            // the key request fails.
            initOaid()
        }, {
            initOaid()
        })
    }

    /**
     * 查看用户协议
     */
    fun openAgreement(activity: Activity, title: String) {
        AuthWebLauncher.openWeb(activity, UrlConfig.agreementUrl, title)
    }

    fun openZcxy(activity: Activity, title: String) {
        AuthWebLauncher.openWeb(activity, UrlConfig.baseUrl + "api/zcxy", title)
    }

    fun openPrivacy(activity: Activity, title: String) {
        AuthWebLauncher.openWeb(activity, UrlConfig.privacyUrl, title)
    }

    fun tryGetConfig(block: (ConfigBean) -> Unit) {
        launchRequest({ apiService.getTryConfig() }, {
            block(it)
        }, {
            // fall back to the last cached config
            val cached = getStore().getString("config", "")
            if (!cached.isNullOrEmpty()) {
                // When no config was ever cached, the callback is never called.
                block(Gson().fromJson(cached, ConfigBean::class.java))
            }
        }, false)
    }

}
