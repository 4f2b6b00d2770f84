/*
 * Signs a user in with a carrier token from the UMVerifyHelper SDK, falling back to the regular
 * login page. The companion object keeps one process-wide helper set up by preInit; when its
 * listener sees code 600024 it runs the caller's block and starts a token pre-fetch whose outcome
 * is stored in preLoginReady. Each instance's start or startBottom builds its own helper for its
 * context, attaches a click handler and an OneKeyUiConfig page, and asks for a token only if
 * preLoginReady is true. Results are read from the JSON "code": start exchanges the token through
 * LoginVm and posts events, while startBottom hands the token to its caller. Both flows set the
 * shared umVerify and token fields, so one of them must run before goLogin, showProtocolDialog or
 * requireUmVerify.
 */
package com.telrodor.zcqc.business.um.onekey

import android.content.Context
import android.os.Bundle
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.vm.LoginVm
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.DialogHelper
import org.json.JSONObject
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import com.telrodor.zcqc.frame.ext.logE
import unnamed.postEvent
import unnamed.showToast

class OneKeyVerifyHelper(
    private val context: Context,
    private val fromLogin: Boolean = false
) {
    companion object {

        /**
         * Assigned only in preInit, so configureVerify and accelerateLoginPage must not run before
         * preInit.
         */
        private lateinit var verify: UMVerifyHelper
        /**
         * Set true only by a successful pre-fetch and false by a failed one. start and startBottom
         * read it to choose between requesting a token and going straight to login.
         */
        var preLoginReady = false
        var preLoginInfo = ""

        /**
         * The block runs only when the listener reports code 600024, and it runs before the
         * pre-fetch starts. A parse error is logged and skipped, and the full info string is
         * logged in every case.
         */
        fun preInit(block: () -> Unit = {}) {
            verify = UMVerifyHelper.getInstance(
                BaseApp.app,
                object : UMTokenResultListener {
                    override fun onTokenSuccess(info: String) {
                        try {
                            val obj = JSONObject(info)
                            val code = obj.getString("code")
                            if ("600024" == code) {
                                block()
                                accelerateLoginPage()
                            }
                        } catch (e: Exception) {
                            e.message?.let { it.logE() }
                        }
                        (info + "=========>onTokenSuccess").logE()
                    }

                    override fun onTokenFailed(s: String) {
                        (s + "=========>onTokenFailed").logE()
                    }
                })
            // Runs after getInstance because every configuration call goes through the verify
            // field.
            configureVerify()
        }

        fun configureVerify() {
            verify.setLoggerEnable(false)
            verify.setAuthSDKInfo("oRmlb3nZcASuk/0mqhiDf9yCg5l5T01V2Anugfes9ouqJWRGhbjUjrXqBD28QElR/mJ1mQdQMfFXRm7YhevWT518pfJGYJg/fq868GK2uCGRlIQibr5lcEbZHVh9D0plCF2Iwkb9sCJjic3r1v74OL82jsiT+0qYPTAsne/m3u2meVlXCfasTn6QT3cLybt3GanhLXr3p8sdN7/A83jQaIS2WEntKmvr996c/Hk6IyJMvRYP+PS3ljOcQksHZxVrcmEWqBNS8dU+PDwQlghAVb1d250u/XVHI5/arlD9LRA=")
            verify.checkEnvAvailable(2)
            // 使用手机系统返回键关闭sdk授权页面
            verify.closeAuthPageReturnBack(true)
        }

        /**
         * Pre-fetches with a 5000 ms timeout. The listener releases itself on either outcome, and
         * a later failure resets a flag that an earlier success had set.
         */
        private fun accelerateLoginPage() {
            //新建预登录回调监听器
            val preLoginResultListener: UMPreLoginResultListener =
                object : UMPreLoginResultListener {
                    override fun onTokenSuccess(s: String) {
                        val msg = "预取号成功:$s"
                        msg.logE()
                        preLoginReady = true
                        verify.releasePreLoginResultListener()
                    }

                    override fun onTokenFailed(name: String, reason: String) {
                        val msg = "预取号失败:$reason"
                        msg.logE()
                        preLoginReady = false
                        verify.releasePreLoginResultListener()
                    }
                }
            verify.accelerateLoginPage(5000, preLoginResultListener)
        }
    }

    private var resultCallback: ((Boolean) -> Unit)? = {}

    /**
     * Cleared at the start of each flow so a token from an earlier flow is never reused.
     */
    private var token = ""
    fun requireUmVerify() = umVerify

    /**
     * block gets true for code 600000 (right after requestLogin is launched, so true does not mean
     * the server login has finished) and for 600001. Any other success code or a parse error gives
     * false and opens the login page. Every failure gives false, and failure code 600008 also
     * opens the login page first.
     */
    fun start(block: (Boolean) -> Unit) {
        resultCallback = block
        token = ""
        umVerify = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
            override fun onTokenFailed(s: String) {
                try {
                    val obj = JSONObject(s)
                    val code = obj.getString("code")
                    if ("600008" == code) {
                        goLogin()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                block(false)
                (s + "=========>onTokenFailed").logE()
            }

            override fun onTokenSuccess(s: String) {
                try {
                    val obj = JSONObject(s)
                    val code = obj.getString("code")
                    if ("600000" == code) {
                        token = obj.getString("token")
                        requestLogin()
                        block(true)
                    } else if ("600001" == code) {
                        block(true)
                    } else {
                        block(false)
                        goLogin()
                    }

                } catch (e: Exception) {
                    val errMsg = e.message
                    errMsg?.let { it.logE() }
                    block(false)
                    goLogin()
                }
                // 返回内容含登录token，不写入日志
                "=========>onTokenSuccess".logE()
            }
        })
        umVerify.apply {
            setUIClickListener { code, context, jsonObj -> handleUiClick(code, context, jsonObj) }
            // The !! throws if no activity is current. The page callback opens the login page only
            // when it passes 1.
            val pageConfig = OneKeyUiConfig(KtxActivityManger.currentActivity()!!) {
                if (it == 1) goLogin()
            }
            pageConfig.initUI(umVerify, currentCarrierName)
            // Without a finished pre-fetch, no token is requested and the user goes straight to
            // the login page.
            if (preLoginReady) {
                getLoginToken(context, 5000)
            } else {
                goLogin()
            }
        }
    }

    /**
     * block gets the token and true only for code 600000, and a close click gives ("", false).
     * Code 600001 does nothing. Other codes, parse errors and failure code 600008 open the login
     * page only when canLogin is true; otherwise block is not called.
     */
    fun startBottom(canLogin: Boolean = false, block: (String, Boolean) -> Unit) {
        token = ""
        umVerify = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val obj = JSONObject(s)
                    val code = obj.getString("code")
                    if ("600000" == code) {
                        token = obj.getString("token")
                        block(token, true)
                    } else if ("600001" != code) {
                        if (canLogin) goLogin()
                    }
                } catch (e: Exception) {
                    e.message?.let { it.logE() }
                    if (canLogin) goLogin()
                }
            }

            override fun onTokenFailed(s: String) {
                try {
                    val obj = JSONObject(s)
                    val code = obj.getString("code")
                    if ("600008" == code && canLogin) {
                        goLogin()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (canLogin) goLogin()
                }
                (s + "=========>onTokenFailed").logE()
            }
        })
        umVerify.apply {
            setUIClickListener { code, context, jsonObj ->
                handleBottomUiClick(
                    block,
                    code,
                    context,
                    jsonObj
                )
            }
            // Given an empty callback, so events from the bottom page config are ignored here.
            val pageConfig = OneKeyUiConfig(KtxActivityManger.currentActivity()!!) {
            }
            pageConfig.initUIBottomDialog(umVerify, currentCarrierName)
            if (preLoginReady) {
                getLoginToken(context, 5000)
            } else {
                if (canLogin) goLogin()
            }
        }
    }

    /**
     * Closes the SDK page before opening the login page. The "fromLogin" key is added only when
     * the flag is true and is absent otherwise.
     */
    private fun goLogin() {
        umVerify.quitLoginPage()
        val bundle = Bundle()
        if (fromLogin) {
            bundle.putBoolean("fromLogin", true)

        }
        PageSwitchHelper.openLogin(
            bundle = bundle
        )
    }

    /**
     * Reads the token field, so it must be called only after the 600000 branch stores the token.
     * After login it closes the page and posts event 203 with true when not from login, or 212
     * when it is.
     */
    private fun requestLogin() {
        val loginVm = LoginVm()
        loginVm.loginWithToken(token) {
            umVerify.quitLoginPage()
            if (!fromLogin) {
                postEvent(BaseEvent(203, true))
            } else {
                postEvent(BaseEvent(212))
            }
        }
    }


    /**
     * Confirming marks the protocol as checked and asks again for a token with a shorter 1000 ms
     * timeout. Cancelling does nothing.
     */
    fun showProtocolDialog() {
        DialogHelper.showCommonDialog(
            context,
            "xxxxxx",
            object : DialogCallback {
                override fun onCancel() {}
                override fun onConfirm() {
                    umVerify.setProtocolChecked(true)
                    umVerify.getLoginToken(context, 1000)
                }
            }
        )
    }

    /**
     * Reassigned by every start or startBottom call, so later calls act on the helper from the
     * latest flow.
     */
    private lateinit var umVerify: UMVerifyHelper
    /**
     * Code 700000 closes the page and posts 100 when fromLogin is true, else 203 with false. Code
     * 700001 closes the page and opens the login page. Code 700002 shows the terms toast when
     * "isChecked" is false. Any other code is only logged.
     */
    private fun handleUiClick(code: String?, context: Context?, jsonObj: String?) {
        "setUIClickListener: $code , $context, $jsonObj".logE()
        when (code) {
            "700000" -> {
                umVerify.quitLoginPage()
                if (fromLogin) {

                    postEvent(BaseEvent(100))
                } else {
                    postEvent(BaseEvent(203, false))
                }

            }

            "700001" -> {
                umVerify.quitLoginPage()
                goLogin()
            }

            "700002" -> {
                if (!JSONObject(jsonObj).getBoolean("isChecked"))
                    "请先阅读并同意服务条款".showToast()
            }
        }
    }

    /**
     * Like handleUiClick, but 700000 reports ("", false) to the caller and no event is posted.
     * 700001 has no branch, so it does not redirect to login.
     */
    private fun handleBottomUiClick(
        block: (String, Boolean) -> Unit,
        code: String?,
        context: Context?,
        jsonObj: String?
    ) {
        "setUIClickListener: $code , $context, $jsonObj".logE()
        when (code) {
            "700000" -> {
                umVerify.quitLoginPage()
                block("", false)
            }

            "700002" -> {
                if (!JSONObject(jsonObj).getBoolean("isChecked"))
                    "请先阅读并同意服务条款".showToast()
            }
        }
    }


}
