/*
 * Entry screen behind the splash. On data init it shows the licence-agreement dialog unless the
 * "agreeLicense" flag is stored; if the flag is stored it calls enterApp directly. Any deep-link
 * URI from the launch or a new intent goes to the link handler. enterApp initialises SDKs, sends a
 * point and runs a captive-portal check on an IO coroutine, and a non-portal result leads to
 * requestPermission, which fetches config and replaces this screen with MainActivity. Declining
 * the agreement opens a refusal dialog that either reopens the agreement or finishes the activity.
 */
package com.telrodor.zcqc.frame.act

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.umeng.umlink.MobclickLink
import com.telrodor.zcqc.MainActivity
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import com.telrodor.zcqc.business.um.ULinkAdapter
import com.telrodor.zcqc.business.um.UMUtils
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.databinding.ActivityStartBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.widget.MyOnclickListener
import com.telrodor.zcqc.tools.DialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.NetworkUtils
import unnamed.SdkInitHelper
import unnamed.clickSpan
import unnamed.colorSpan
import unnamed.joinSpans

class StartActivity : CommonActivity<ConfigVM, ActivityStartBinding>() {

    /**
     * Used only by the clickable spans, to open the agreement and privacy pages.
     */
    private val configVM by lazy {
        ConfigVM()
    }
    /**
     * A separate instance, used only by requestPermission to call getConfig.
     */
    private val configVm by lazy {
        ConfigVM()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so it is handled before the
        // activity sets up its own content.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun initData2(bundle: Bundle?) {
        fullTransBar()
        val sharedPreferences = kv()
        // The flag defaults to false, so a first launch, or a launch after storage is cleared,
        // shows the agreement dialog.
        if (!sharedPreferences.getBoolean("agreeLicense", false)) {
            showAgreementDialog()
        } else {
            enterApp()
        }

        val intent = intent
        val data: Uri? = intent.data
        // Deep links are handled whichever consent branch was taken; a normal launch passes a null
        // URI straight through.
        handleDeepLink(data)
    }

    private fun checkBigPortal() {
        GlobalScope.launch(Dispatchers.IO) {
            // The probe runs on the IO dispatcher, and the dialog is switched back to Main because
            // it touches the UI.
            when (NetworkUtils.isCaptivePortal()) {
                true -> {
                    //当前网络可能需要登录认证
                    withContext(Dispatchers.Main) {
                        DialogHelper.showOptionDialog(
                            context = this@StartActivity,
                            content = "当前WIFI可能需要登录认证\n请确认是否已经登录成功！",
                            callback = object : DialogCallback {
                                override fun onConfirm() {
                                    // Confirming re-runs the whole check, so this dialog keeps
                                    // returning until the probe no longer reports a portal.
                                    checkBigPortal()
                                }

                                override fun onCancel() {
                                    finish()
                                }
                            },
                            cancelText = "退出APP",
                            sureText = "我已登录"
                        )
                    }
                }

                else -> {
                    requestPermission()
                }
            }
        }
    }

    private fun showRefuseDialog() {
        val spannable = joinSpans(
            "应监管要求，如果您不同意",
            colorSpan(Color.parseColor("#FF326496"), clickSpan(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    configVM.openAgreement(this@StartActivity, "用户协议")
                }
            }, "《用户协议》")),
            "和",
            clickSpan(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    configVM.openPrivacy(this@StartActivity, "隐私协议")
                }
            }, colorSpan(Color.parseColor("#FF326496"), "《隐私协议》")),
            "，我们将无法为您继续提供服务。"
        )
        DialogHelper.showAppCloseDialog(context = this@StartActivity,
            content = spannable,
            callback = object : DialogCallback {
                override fun onConfirm() {
                    // Confirming the refusal dialog returns to the agreement dialog rather than
                    // entering the app; only cancelling here exits.
                    showAgreementDialog()

                }

                override fun onCancel() {
                    finish()
                }
            }
        )
    }

    private fun showAgreementDialog() {
        // Big screens skip consent and never store the flag, so this shortcut runs again on every
        // launch.
        if (BigScreenHelper.isBigScreen()) {
            enterApp()
            return
        }

        val spannable = joinSpans(
            "温馨提示：\n感谢您信任并使用示例应用。\n为更好地保障您的权益，您使用APP前请先阅读并同意",
            colorSpan(Color.parseColor("#FF326496"), clickSpan(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    configVM.openAgreement(this@StartActivity, "用户协议")
                }
            }, "《用户协议》")),
            "和",
            clickSpan(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    configVM.openPrivacy(this@StartActivity, "隐私协议")
                }
            }, colorSpan(Color.parseColor("#FF326496"), "《隐私协议》")),
            "。\n" + "主要说明如下：\n" + "1.在浏览使用过程中，我们会收集、使用设备标识信息(包含但不限于DEVICEID、IMEI)用于推荐。\n" + "2.我们可能会申请使用位置信息，更好地为您做车源展示。\n" + "3.我们可能会申请消息推送权限，为及时将优质信息通知到您。\n" + "4.我们可能会使用存储权限，为了方便您下载保存车源信息。"
        )
        DialogHelper.showCommonDialog(context = this@StartActivity,
            content = spannable,
            callback = object : DialogCallback {
                override fun onConfirm() {
                    //同意
                    kv().putBoolean("agreeLicense", true)
                    enterApp()
                    viewModel.sendPoint(1002)
                }

                override fun onCancel() {
                    showRefuseDialog()
                }
            })
    }

    /**
     * 处理 UM
     */
    private fun handleDeepLink(uri: Uri?) {
        MobclickLink.handleUMLinkURI(this, uri, ULinkAdapter())
    }

    private fun enterApp() {
        // Both callers reach this only after consent is stored, given or skipped for a big screen,
        // so SDK setup never runs before that.
        SdkInitHelper.initSdk()
        UMUtils.registerFirstInstall()
        viewModel.sendPoint(1001)
        ActivityStartBinding.inflate(layoutInflater)
        checkBigPortal()
    }

    private fun showWarningDialog() {
        DialogHelper.showOptionDialog(
            context = this,
            content = "",
            callback = object : DialogCallback {
                override fun onConfirm() {
                    // Both buttons enter the app and send point 1002, so this dialog cannot stop
                    // entry.
                    enterApp()
                    viewModel.sendPoint(1002)
                }

                override fun onCancel() {
                    enterApp()
                    viewModel.sendPoint(1002)
                }
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to an existing instance has its deep link handled the same way as
        // the launch intent.
        val data: Uri? = intent?.data
        handleDeepLink(data)

    }

    /**
     * 跳转到主界面
     */
    private fun requestPermission() {
        // The callback is empty, so MainActivity starts without waiting for the config result.
        configVm.getConfig { }

        val bd = Bundle()
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtras(bd)
        }
        startActivity(intent)
        // Finishing takes this screen off the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }


}
