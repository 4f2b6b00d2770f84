/*
 * Runs an SMS login screen: the user types a phone number and a code, ticks an agreement toggle
 * held in viewModel.booleanState, requests a code that starts a resend countdown, and logs in
 * through LoginVm. Text watchers copy each input into the view model and call refreshViews, which,
 * with the booleanState observer, keeps the login button enabled only when both fields are filled
 * and the toggle is set. fromLogin, read from the intent extras, picks which BaseEvent is posted
 * when the screen closes or login succeeds.
 */
package com.telrodor.zcqc.business.page.user

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.LoginVm
import com.telrodor.zcqc.databinding.ActivityLoginBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import unnamed.clickSpan
import unnamed.colorSpan
import unnamed.joinSpans
import unnamed.postEvent
import unnamed.showToast

/**  @Description:    登录页面  */
class LoginActivity : CommonActivity<LoginVm, ActivityLoginBinding>() {
    /**
     * Set from the "fromLogin" extra in initData2; it selects the BaseEvent codes posted by
     * finishWithEvent and after login, and is passed to OneKeyVerifyHelper.
     */
    var fromLogin: Boolean = false
    /**
     * Built on first use, which is the first tap on an agreement or privacy link.
     */
    private val configVM by lazy {
        ConfigVM()
    }


    //倒计时
    private fun startCountDown() {
        val phoneEdit = mViewBind.etPhone
        // An empty phone number stops here, so no code is requested and no countdown starts.
        if (phoneEdit.text.isNullOrEmpty()) {
            "手机号码不能为空".showToast()
            return
        }
        mViewBind.etCode.requestFocus()
        viewModel.getCode()
        val countDown = 60
        // The flow emits 59 down to 0, waiting one second after each value except 0, so the label
        // runs from "59S后重发" to "0S后重发" over about 59 seconds while the button stays disabled.
        flow<Int> {
            mViewBind.tvCode.setTextColor(resources.getColor(R.color.c_AAAEB2))
            mViewBind.tvCode.isEnabled = false
            for (i in (countDown - 1) downTo 0) {
                emit(i)
                if (i != 0) {
                    delay(1000)
                }
            }
        }.flowOn(Dispatchers.Main)
            .onEach {
                mViewBind.tvCode.text = "${it}S后重发"

            }.onCompletion {

                // A null cause means the countdown ran to the end; only then are the label,
                // enabled state and colour restored.
                if (it == null) {
                    mViewBind.tvCode.text = "获取验证码"
                    mViewBind.tvCode.isEnabled = true
                    mViewBind.tvCode.setTextColor(resources.getColor(R.color.c_text))
                }
            }.launchIn(lifecycleScope)

    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_agree -> {
                // Flips the toggle; the observer in createObserver then updates the icon and
                // recomputes the login button.
                viewModel.booleanState.postValue(!viewModel.booleanState.value!!)
            }

            R.id.iv_back ->finishWithEvent()
            R.id.tv_one_key -> {
                finish()
                // The activity comes from KtxActivityManger after this one has called finish.
                val activity = KtxActivityManger.currentActivity()!!
                OneKeyVerifyHelper(activity, fromLogin).start {

                }
            }

            R.id.iv_clear_phone -> {
                mViewBind.etPhone.setText("")
            }

            R.id.tv_code -> {
                // A code can only be requested once the agreement toggle is set.
                if (viewModel.booleanState.value!!) {
                    startCountDown()
                } else {
                    "请先勾选阅读并同意《用户协议》《隐私协议》".showToast()
                }
            }

            R.id.tv_login -> {
                showLoading()
                // On success the callback posts 203 with true, or 212 when fromLogin is set, and
                // then closes the screen.
                viewModel.loginWithSms {
                    if (!fromLogin) {
                        postEvent(BaseEvent(203, true))
                    } else {
                        postEvent(BaseEvent(212))
                    }
                    this@LoginActivity.finish()
                }
            }
        }
    }

    override fun createObserver() {
        viewModel.booleanState.observe(this) {
            // The icon's selected state mirrors the toggle.
            mViewBind.ivAgree.isSelected = it
            this@LoginActivity.refreshViews()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        initBar()
        //处理用户协议文本  设置部分文本点击跳转
        val licenseString1 = "我已阅读并同意"
        val boldString2 = clickSpan({ view ->
            configVM.openAgreement(this, "用户协议")
        }, "《用户协议》")

        val licenseString2 = "和"
        val boldString4 = clickSpan({ view ->
            configVM.openPrivacy(this, "隐私协议")
        }, "《隐私协议》")

        val richText = joinSpans(
            licenseString1,
            colorSpan(Color.parseColor("#326496"), boldString2),
            licenseString2,
            colorSpan(Color.parseColor("#326496"), boldString4)
        )
        mViewBind.licenseText.text = richText
        mViewBind.licenseText.movementMethod = LinkMovementMethod.getInstance()

        //文本输入监听
        mViewBind.etPhone.doAfterTextChanged {
            // Each edit is copied into the view model before the button state is recomputed.
            viewModel.phone.value = it.toString()
            refreshViews()
        }
        mViewBind.etCode.doAfterTextChanged {
            viewModel.smsCode.value = it.toString()
            refreshViews()
        }
        intent.extras?.let {
            // Without the extra, fromLogin stays false.
            fromLogin = it.getBoolean("fromLogin", false)
        }

        initOneKey()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closing by back also posts the exit event.
        finishWithEvent()
    }

    //刷新清空按钮和登录按钮状态
    private fun refreshViews() {

        //清空手机号按钮
        mViewBind.ivClearPhone.visibility =
            if (mViewBind.etPhone.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        val phoneNonEmpty = mViewBind.etPhone.text.toString().isNotEmpty()
        val codeNonEmpty = mViewBind.etCode.text.toString().isNotEmpty()
        // For example, phone "1", code "" and toggle true give a disabled button.
        mViewBind.tvLogin.isEnabled = phoneNonEmpty && codeNonEmpty && viewModel.booleanState.value!!
        if (mViewBind.tvLogin.isEnabled) {
            mViewBind.tvLogin.setBackgroundResource(R.drawable.bg_cornor_yellow)
            mViewBind.tvLogin.setTextColor(resources.getColor(R.color.c_text))
        } else {
            mViewBind.tvLogin.setBackgroundResource(R.drawable.bg_btn_gray_un)
            mViewBind.tvLogin.setTextColor(resources.getColor(R.color.white))
        }
    }

    private fun finishWithEvent() {
        if (fromLogin) {
            // Posts 100 when fromLogin is set, otherwise 203 with false.
            postEvent(BaseEvent(100))
        } else postEvent(BaseEvent(203, false))
        finish()
    }

    private fun initOneKey() {
        OneKeyVerifyHelper.preInit {
            // The one-key entry becomes visible only when preInit calls back.
            mViewBind.tvOneKey.visibility = View.VISIBLE
        }
    }
}
