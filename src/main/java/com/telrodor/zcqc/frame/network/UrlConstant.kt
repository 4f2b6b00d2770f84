/*
 * Builds the server, upload and share addresses from BuildConfig.DEBUG and a "localUrl" override.
 * changeURL writes the override through kv(), and the getters read it on every access, so a change
 * applies on the next read.
 */
package com.telrodor.zcqc.frame.network

import com.telrodor.zcqc.BuildConfig
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.utlis.PhoneInfoUtils

object UrlConstant {
    const val url_debug = "https://api-test.sample.example/"
    const val url_pre = "https://api-pre.sample.example/"
    const val url_online = "https://api.sample.example/"

    val baseUrl: String
        get() {
            return if (BuildConfig.DEBUG) {
                // In debug builds, a missing or empty override falls back to url_debug. For
                // example, after changeURL("") the test host is used again.
                kv().getString("localUrl", "")?.let {
                    if (it.isEmpty()) {
                        url_debug
                    } else {
                        it
                    }
                } ?: kotlin.run {
                    url_debug
                }
            } else {
                url_online
            }
        }

    const val url_upload = "https://files.sample.example/"

    /**
     * 上传和分享的地址：设置了 localUrl（如本机的服务）时都用它
     */
    val uploadUrl: String
        get() = kv().getString("localUrl", "").let { if (it.isNullOrEmpty()) url_upload else it }

    /**
     * Only the debug branch of getShareUrl reads this; release share links always use the fixed
     * host.
     */
    private val shareHost: String
        get() = kv().getString("localUrl", "").let { if (it.isNullOrEmpty()) "https://share-test.sample.example/" else it }

    fun changeURL(url: String) {
        kv().putString("localUrl", url)

    }

    //用户协议
    const val url_register_license = ""
    /**
     * The const forms are fixed to the test host at compile time, while userLicense follows
     * baseUrl.
     */
    const val url_user_license = "${url_debug}api/user_agreement"
    val userLicense: String
        get() = baseUrl + "api/user_agreement"

    //隐私政策
    const val url_privacy_license = "${url_debug}api/user_privacy_clause"
    val privacyLicense: String
        get() = baseUrl + "api/user_privacy_clause"

    /**
     * 分享的url地址
     */
    fun getShareUrl(number: String, shareFrom: Int = 0): String {
        // A saved token is sent as share_uuid, and PhoneInfoUtils.myUUID is used only when none
        // exists.
        val uuid = kv().getString("token", "").let {
            if (it.isNullOrEmpty()) {
                PhoneInfoUtils.myUUID
            } else {
                it
            }
        }
        return if (BuildConfig.DEBUG) {
            "${shareHost}share/app?carnumber=${number}&share_uuid=$uuid&share_from=$shareFrom"
        } else {
            "https://share.sample.example/share/app?carnumber=${number}&share_uuid=${uuid}&share_from=$shareFrom"
        }
    }


    val imageDir: String
        get() {
            // The path is rebuilt on each read, and nothing here creates the directory.
            return "${BaseApp.app.getExternalFilesDir(null)}/zcimage/"
        }

}
