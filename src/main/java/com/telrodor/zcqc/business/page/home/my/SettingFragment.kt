/*
 * Settings screen fragment. It keeps a push switch whose state is stored in kv() and restored in
 * initView. It opens the privacy and user agreement pages through ConfigVM and clears the cache.
 * It logs out or cancels the account through UserVM, then posts events, clears user data and
 * finishes the host activity. Clicks are routed by view id in clickView, and onResume refreshes
 * the cache size label.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.FragmentSettingBinding
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.CacheUtils
import unnamed.postEvent
import unnamed.showToast

//设置页面
class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>() {

    /**
     * Storage key shared by loadPushSwitch (read) and the iv_push click (write), so both sides
     * must use this same value.
     */
    private val pushSwitchKey = "pushShowKey"// push开关

    /**
     * Both view models are built directly on first use, not taken from the fragment's viewModel.
     */
    private val userVM by lazy { UserVM() }
    private val configVM by lazy { ConfigVM() }
    /**
     * Keeps the logoff dialog returned by showLogoffDialog so the logoff callback can dismiss it
     * before the activity finishes.
     */
    private var confirmDialog: CustomDialog? = null


    override fun createObserver() {
    }

    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the switch before any tap can happen, so the icon matches the stored value.
        loadPushSwitch()
        mViewBind.bar.showTitle("设置", leftListener = {
            requireActivity().finish()
        })
    }


    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_push -> {
                // The view's selected state drives everything that follows. For example, an
                // unselected icon that is tapped becomes selected, true is stored, and the toast
                // reads "已开启推送".
                mViewBind.ivPush.isSelected = !mViewBind.ivPush.isSelected
                kv().putBoolean(pushSwitchKey, mViewBind.ivPush.isSelected)
                showToast(if (mViewBind.ivPush.isSelected) "已开启推送" else "已关闭推送")
            }

            R.id.tv_privacy_license -> {
                configVM.openPrivacy(requireActivity(),"隐私协议")
            }
            R.id.tv_user_license -> {
                configVM.openAgreement(requireActivity(),"用户协议")
            }
            R.id.tv_clear -> {
                // The label is set to a fixed value rather than measured again after clearing.
                mViewBind.tvCache.text = "0.0M"
                CacheUtils.clearAllCache(requireContext())
                showToast("缓存清理成功")
            }

            R.id.tv_logout -> {
                // Logout runs only after the dialog confirms. Inside the logOut callback the order
                // is: post event 500, clear user data, start one-key verification on the current
                // activity, then finish this screen.
                DialogHelper.showLogoutDialog(requireActivity()) {
                    userVM.logOut {
                        postEvent(BaseEvent(500))
                        CacheUtils.clearUser(true)
                        val oneKeyVerifyHelper = OneKeyVerifyHelper(KtxActivityManger.currentActivity()!!, true)
                        oneKeyVerifyHelper.start { }
                        requireActivity().finish()
                    }
                }
            }

            R.id.tv_cancel -> {
                // The value the dialog hands back is passed to logoff. On completion the callback
                // posts events 100 and 500, clears user data, opens login, dismisses the stored
                // dialog and finishes.
                confirmDialog = DialogHelper.showLogoffDialog(requireContext()) {
                    userVM.logoff(it) {
                        postEvent(BaseEvent(100))
                        postEvent(BaseEvent(500))
                        CacheUtils.clearUser(true)
                        PageSwitchHelper.openLogin(context)
                        confirmDialog?.dismiss()

                        requireActivity().finish()
                    }
                }
            }
        }
    }

    //push开关
    private fun loadPushSwitch() {
        // If no value has been stored yet, the switch shows as off.
        val tSwitch = kv().getBoolean(pushSwitchKey, false)
        mViewBind.ivPush.isSelected = tSwitch
    }

    override fun onResume() {
        super.onResume()
        // The cache size is refreshed while the network is up; offline, the check shows its tip
        // and the label keeps its last value.
        if (CommonUtils.isNetworkOk(true)) {
            mViewBind.tvCache.text = CacheUtils.getTotalCacheSize(requireContext())
        }
    }


}
