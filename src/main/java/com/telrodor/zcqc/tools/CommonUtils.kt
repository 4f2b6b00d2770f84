/*
 * Keeps the login session and the server's app config, and gives screens dialer, network and file
 * helpers. Login state rests on the token in MyConstant. saveUserInfo writes the token, and the
 * user as JSON, to storage. The config is read from storage as JSON. When none is stored,
 * loadConfig fetches it, caches it and then calls back.
 */
package com.telrodor.zcqc.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.showToast
import java.io.File

/**
 * 登录、配置、电话等通用方法
 */
object CommonUtils {
    /**
     * Set only by saveUserInfo; it is null at each process start, because nothing here reads the
     * stored user back.
     */
    var mUser: UserBean? = null

    /**
     * 未登录时返回 true，并打开登录页；onlyCheck 为 true 时只判断
     */
    fun needLogin(onlyCheck: Boolean = false): Boolean {
        val notLogin = MyConstant.getToken().isEmpty()
        if (notLogin && !onlyCheck) PageSwitchHelper.openLogin()
        return notLogin
    }

    /**
     * 登录成功：保存 token 与用户信息
     */
    fun saveUserInfo(user: UserBean) {
        mUser = user
        MyConstant.mToken = user.token
        kv().putString(MyConstant.K_TOKEN, user.token)
        kv().putString("user", Gson().toJson(user))
    }

    /**
     * 缓存的配置（ConfigVM.getConfig 保存），未加载时为 null
     */
    fun getConfig(): ConfigBean? =
        kv().getString(MyConstant.K_CONFIG, "").takeUnless { it.isNullOrEmpty() }?.let { Gson().fromJson(it, ConfigBean::class.java) }

    fun getConfigBean(): ConfigBean = getConfig() ?: throw IllegalStateException("config not loaded")

    /**
     * 有缓存的配置时直接返回，否则向服务器请求并缓存；失败时返回 null
     */
    fun loadConfig(block: (ConfigBean?) -> Unit) {
        // A cached config is handed to block at once, on the calling thread, with no request.
        getConfig()?.let { return block(it) }
        MainScope().launch {
            val config = try {
                // A response that is not isSuccess and a thrown exception both end as null, so
                // block gets null on any failure and nothing is cached.
                apiService.getCarConfig().takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                null
            }
            config?.let { kv().putString(MyConstant.K_CONFIG, Gson().toJson(it)) }
            block(config)
        }
    }

    /**
     * 打开拨号页
     */
    fun callPhone(phone: String, activity: Activity? = null) {
        // When no activity is given, the top activity from KtxActivityManger is used; when none is
        // open, the call does nothing.
        val context: Context = activity ?: KtxActivityManger.currentActivity() ?: return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * 联系客服
     */
    fun callService(activity: Activity?) = callPhone(getServicePhone(), activity)

    fun isNetworkOk(showTips: Boolean = false): Boolean {
        val manager = BaseApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val ok = manager.activeNetworkInfo?.isConnected == true
        if (!ok && showTips) "网络不可用，请检查网络".showToast()
        return ok
    }

    /**
     * The authority is the package name plus .fileprovider, so it must match the provider declared
     * for the app, or getUriForFile throws.
     */
    fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    /**
     * 复制到缓存目录，返回副本
     */
    fun copyToCache(context: Context, file: File): File =
        file.copyTo(File(context.cacheDir, file.name), overwrite = true)
}
