/*
 * Shows the user's "mine" page. getUserInfo fetches the user record through UserVM from loadData,
 * and again from onResume whenever CommonUtils.needLogin(true) returns false. showInfo then caches
 * that record in user and coinInfo, fills the phone and coin texts, and shows or hides the invite,
 * activity and manager rows. clickView reads those cached fields, so before the first fetch
 * returns it sees a null user and an empty coin text. showInfo also opens renewal dialogs, guarded
 * by a flag that is set once and never cleared.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.FragmentMine2Binding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.BuildConfig
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import unnamed.navigateTo
import unnamed.showToast

/**
 *desc   : 我的fragment
 */
class MineFragmentNew : BaseFragment<BaseViewModel, FragmentMine2Binding>() {

    /**
     * Last record passed to showInfo; stays null until the first fetch calls back, and each
     * refresh replaces it.
     */
    private var user: UserBean? = null
    private val userVM by lazy { UserVM() }
    /**
     * Coin explanation text taken from zc_coin_info; while still empty, the tv_coin dialog shows
     * an empty body.
     */
    private var coinInfo = ""
    private val configVM by lazy { ConfigVM() }
    private var dialog: CustomDialog? = null
    /**
     * Plain instance field, so the prompt can show again whenever a new fragment instance is
     * created; nothing shown resets it.
     */
    private var renewPromptShown = false // 避免重复弹出

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Label is the Chinese prefix joined directly to BuildConfig.VERSION_NAME, with no space,
        // e.g. "版本1.2.0".
        val version = "版本${BuildConfig.VERSION_NAME}"
        mViewBind.tvVersion.text = version
    }

    /**
     * First fetch; onResume fetches again, so the first load may request the user twice.
     */
    override fun loadData() {
        getUserInfo()
    }

    override fun clickView(view: View) {
        when (view.id) {
            R.id.iv_setting -> {//设置
                PageSwitchHelper.openFragmentActivity(requireActivity(), 241)
            }

            R.id.ll_invite -> {//邀请分享
                userVM.getInviteQrc {
                    DialogHelper.showInviteDialog(requireActivity(), it)
                }
            }

            R.id.ll_manager -> {//客户管理
                PageSwitchHelper.goCustomManager(requireActivity())
            }

            R.id.ll_version -> {//检测新版本
                ConfigVM().checkUpdate(requireActivity()) {
                    it.showToast()
                }
            }

            // Prefills the dialog with the cached invite_value; a null user passes null.
            R.id.ll_recommend -> {//填写邀请码
                DialogHelper.showSalesPhoneDialog(
                    requireActivity(),
                    user?.invite_value,
                ) { phone, dialog ->
                    userVM.bindInvite(phone) {
                        dialog.dismiss()
                        "提交成功".showToast()
                        // Refetching runs showInfo again, so the row visibility, including the
                        // invite row controlled by is_show_invite, follows the server's state
                        // after binding.
                        getUserInfo()
                    }
                }
            }

            R.id.ll_activity -> {//活动
                // Does nothing until a user record has loaded; coin_activity_remark comes from
                // that cached record.
                user?.run {
                    DialogHelper.showMessageDialog(
                        requireActivity(),
                        content = coin_activity_remark,
                        callback = object : DialogCallback {
                            override fun onConfirm() {
                                val bundle = Bundle()
                                bundle.putInt("type", 10)
                                // Confirming passes the int extra type=10 to the pay center;
                                // cancelling does nothing.
                                PageSwitchHelper.goPayCenter(requireActivity(), bundle)
                            }

                            override fun onCancel() {

                            }
                        },
                        title = "活动说明",
                        sureText = "同意并购买",
                        oneAction = true
                    )
                }
            }

            R.id.tv_coin_desc -> {//橙意币说明
                PageSwitchHelper.openFragmentActivity(requireActivity(), 242)
            }

            R.id.tv_coin -> {//橙意币
                DialogHelper.showMessageDialog(
                    requireActivity(),
                    content = coinInfo,
                    sureText = "确定",
                    cancelable = true,
                    title = "橙意币说明"
                )
            }

            R.id.ll_zhencheng_car -> {
                // Missing car_owner or is_auth other than 1 sends the user to name authentication
                // first.
                if (user?.car_owner == null || user?.car_owner?.is_auth != 1) {
                    navigateTo(requireActivity(), "/name_auth")
                } else {
                    // Both sign statuses are compared as the string "1", so any other value,
                    // including null, takes the else branch.
                    if (user?.car_owner?.cooperation_sign_status == "1") {
                        if (user?.car_owner?.auth_sign_status == "1") {
                            // Both signed, e.g. cooperation "1" and auth "1", opens the car list
                            // with the view and download URLs, each falling back to "" when null.
                            val bundle = hashMapOf(
                                "url" to (user?.car_owner?.sign_viewpdf_url ?: ""),
                                "download_url" to (user?.car_owner?.sign_download_url ?: "")
                            )
                            navigateTo(requireActivity(), "/zhencheng_carlist", extras = bundle)
                        } else {
                            // Cooperation signed but auth not yet signed goes to the result page
                            // with no extras.
                            navigateTo(requireActivity(), "/result_successed")
                        }
                    } else {
                        // Authenticated but cooperation not signed, e.g. is_auth 1 and cooperation
                        // "0", passes the stored name and ID number, defaulting to "".
                        val bundle = hashMapOf(
                            "name" to (user?.car_owner?.name ?: ""),
                            "idNumber" to (user?.car_owner?.id_number ?: "")
                        )
                        navigateTo(requireActivity(), "/had_name_auth", extras = bundle)
                    }
                }
            }

            R.id.tv_collect -> {//我的收藏
                PageSwitchHelper.openFragmentActivity(requireActivity(), 201)
            }

            R.id.tv_coupon -> {//我的券
                PageSwitchHelper.openFragmentActivity(requireActivity(), 244)
            }

            R.id.tv_history -> {//浏览记录
                PageSwitchHelper.openFragmentActivity(requireActivity(), 213)
            }

            R.id.tv_feedback -> {//反馈意见
                PageSwitchHelper.openFragmentActivity(requireActivity(), 205)
            }

            R.id.tv_order -> {//我的订单
                PageSwitchHelper.openFragmentActivity(requireActivity(), 222)
            }
        }
    }

    /**
     * 加载用户信息
     */
    private fun getUserInfo() {
        // showInfo runs only inside the success callback, so a failed fetch leaves the previous
        // user and views untouched.
        userVM.getUserInfo {
            showInfo(it)
        }
    }

    private fun showInfo(userBean: UserBean) {
        user = userBean
        mViewBind.tvPhone.text = userBean.phone
        coinInfo = userBean.zc_coin_info
        // Coin count is appended after a fixed label and a space, e.g. zc_coin 30 shows "橙意币 30".
        mViewBind.tvCoin.text = "橙意币 " + userBean.zc_coin
        mViewBind.llRecommend.visibility =
            if (userBean.is_show_invite == 1) View.VISIBLE else View.GONE
        mViewBind.llActivity.visibility = if (userBean.showAct()) View.VISIBLE else View.GONE
        mViewBind.llManager.visibility = if (userBean.showSale()) View.VISIBLE else View.GONE
        // 检查是否需要弹出 renew dialog（只弹出一次）
        if (!renewPromptShown) {
            // Only renew_option 2 prompts; a null inform object or any other option skips it and
            // leaves the flag false.
            userBean.second_year_renew_inform?.let { renewInfo ->
                if (renewInfo.renew_option == 2) {
                    renewPromptShown = true
                    // Dialog callback opens page 407 with that year's order_number, so the order
                    // follows the branch that showed the dialog.
                    DialogHelper.showRenewDialog(requireActivity()) {
                        val bundle = Bundle().apply {
                            putString("order_number", renewInfo.order_number)
                        }
                        PageSwitchHelper.openFragmentActivity(requireActivity(), 407, bundle)
                    }
                }
            }
            // 检查第三年续费提醒
            userBean.third_year_renew_inform?.let { renewInfo ->
                if (renewInfo.renew_option == 2) {
                    renewPromptShown = true
                    DialogHelper.showRenewDialog(requireActivity()) {
                        val bundle = Bundle().apply {
                            putString("order_number", renewInfo.order_number)
                        }
                        PageSwitchHelper.openFragmentActivity(requireActivity(), 407, bundle)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the page on every resume, except when CommonUtils.needLogin(true) returns
        // true.
        if (!CommonUtils.needLogin(true)) {
            getUserInfo()
        }
    }

    private fun resetState() {

    }

}
