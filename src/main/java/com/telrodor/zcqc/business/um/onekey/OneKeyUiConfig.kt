/*
 * Styles the Umeng one-tap phone-number login page in two layouts, a full page and a bottom
 * dialog, and installs the result on a UMVerifyHelper supplied by the caller. Both methods first
 * clear earlier custom views and widen the agreement checkbox's tap area, then build a
 * UMAuthUIConfig and hand it to setAuthUIConfig. Calling one method after the other on the same
 * helper therefore replaces the earlier look. Only the full-page layout adds a custom SMS-code
 * button, and its tap is reported to the constructor's block as 1.
 */
package com.telrodor.zcqc.business.um.onekey

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.utils.MLog
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.ext.dp2px
import com.telrodor.zcqc.frame.network.UrlConstant
import com.telrodor.zcqc.frame.utlis.PhoneInfoUtils

/**
 * block is the caller's callback; the only value this class ever passes it is 1, from the SMS-code
 * button in initUI.
 */
class OneKeyUiConfig(private val activity: Activity, private val block: (Int) -> Unit) {
    /**
     * The removes run before addAuthRegistViewConfig so custom views from an earlier call do not
     * pile up next to the button added here; name is only logged.
     */
    fun initUI(verifyHelper: UMVerifyHelper, name: String) {
        MLog.e("=============CCCCCCCC>$name")
        // 移除自定义控件
        verifyHelper.removeAuthRegisterXmlConfig()
        //移除自定义控件
        verifyHelper.removeAuthRegisterViewConfig()
        //扩大协议勾选范围
        verifyHelper.expandAuthPageCheckedScope(true)
        //使用其他一键登录方式
        verifyHelper.addAuthRegistViewConfig("switch_msg",
            UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(activity))
                .setRootViewId(0)
                .setCustomInterface {
                    // The tap only reports 1 to block; nothing here closes the auth page or
                    // changes the login flow.
                    block(1)
                }.build()
        )
        // Per the SDK comments, offsets are measured down from the title bar's lower edge: number
        // at 133, slogan at 183, login button at 245 and agreement text at 375, so they stack in
        // that order. The SDK's own switch entry is hidden below because the custom view above
        // takes its place.
        val config = UMAuthUIConfig.Builder()
            .setLightColor(true) // :设置是否是浅色风格
            .setNavColor(activity.resources.getColor(R.color.white)) // 设置导航栏颜色

            .setNavText("") // 设置导航栏标题文字内容
            .setLogoImgDrawable(activity.resources.getDrawable(R.mipmap.icon_zcesc)) // logo 图标
            .setLogoScaleType(ImageView.ScaleType.FIT_XY) // 设置logo显示的样式
            .setLogoOffsetY(15)
            .setLogoWidth(153)
            .setLogoHeight(28)


            .setSloganTextColor(activity.resources.getColor(R.color.c_AAAEB2)) // 设置slogan文本颜色
            .setSloganTextSizeDp(12) // :设置slogan文本字号。
            .setSloganOffsetY(183) // 设置slogan相对于标题栏下边缘y偏移

            .setNumberColor(activity.resources.getColor(R.color.c_text)) // 设置手机号码字体颜色
            .setNumberSizeDp(30) // 设置手机号码字号
            .setNumFieldOffsetY(133) // 设置号码栏相对于标题栏下边缘y偏移
            .setLogBtnText("本机号码一键登录") // 设置登录按钮文字
            .setLogBtnTextColor(activity.resources.getColor(R.color.c_text)) // 设置登录按钮文字颜色
            .setLogBtnTextSizeDp(16) // 设置登录按钮文字大小
            .setLogBtnOffsetY(245) // 设置登录按钮相对于标题栏下边缘y偏移)
            .setLogBtnMarginLeftAndRight(16)


            .setLogBtnBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_btn_gradient)) // 设置登录按钮图片
            .setNavReturnImgDrawable(activity.resources.getDrawable(R.mipmap.icon_close_black)) // 设置导航返回图标



            .setSwitchAccHidden(true) // 隐藏切换到其他方式
            .setVendorPrivacyPrefix("《") // 设置协议运营商包裹符
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne("《用户协议》", UrlConstant.userLicense) // 设置协议名称及链接
            .setAppPrivacyTwo("《隐私协议》", UrlConstant.privacyLicense) // 设置协议名称及链接

            .setUncheckedImgDrawable(activity.resources.getDrawable(R.mipmap.icon_circle_select_un)) // 协议未选中图标
            .setCheckedImgDrawable(activity.resources.getDrawable(R.mipmap.icon_circle_select_s)) // 协议选中图标
            .setLogBtnToastHidden(true) // 点击登录按钮时没有选择协议，默认显示的提示是否隐藏
            .setPrivacyOffsetY(375)
            .setPrivacyMargin(16)
            .setProtocolGravity(Gravity.START)

            .setProtocolAction("com.telrodor.zcqc.protocolWeb")
            .setPackageName(activity.packageName)
            .create()
        // This only stores the config on the helper; nothing here opens the auth page.
        verifyHelper.setAuthUIConfig(config)
    }

    /**
     * Bottom-dialog variant: name is unused, and no custom view is registered after the removes,
     * so the SDK's own switch entry is left visible, with its text set to empty below.
     */
    fun initUIBottomDialog(verifyHelper: UMVerifyHelper, name: String) {
        // 移除自定义控件
        verifyHelper.removeAuthRegisterXmlConfig()
        //移除自定义控件
        verifyHelper.removeAuthRegisterViewConfig()
        //扩大协议勾选范围
        verifyHelper.expandAuthPageCheckedScope(true)
        // The dialog is 400dp tall and anchored to the bottom. The logo spans getScreenWidth() and
        // is 155 tall from offset 0, so the number field at 155 sits just under it. The slogan at
        // 185, the button at 230 and the agreement at 290 all fall inside the 400dp height.
        val config = UMAuthUIConfig.Builder()
            .setPrivacyAlertIsNeedShow(true)//设置二次协议弹窗是否显示
            .setNavHidden(false)//设置导航栏是否显示，默认为显示
            .setSwitchAccHidden(false)//设置切换到其他登录方式 可以隐藏，默认为显示
            .setPrivacyState(false) // 设置隐私条款协议复选框是否默认选中
            .setLogoImgDrawable(activity.resources.getDrawable(R.mipmap.bg_home_login)) // logo 图标
            .setLogoScaleType(ImageView.ScaleType.FIT_XY) // 设置logo显示的样式
            .setLogoOffsetY(0)
            .setLogoWidth(PhoneInfoUtils.getScreenWidth())
            .setLogoHeight(155)

            .setNumberColor(activity.resources.getColor(R.color.c_text)) // 设置手机号码字体颜色
            .setNumberSizeDp(23) // 设置手机号码字号
            .setNumFieldOffsetY(155) // 设置号码栏相对于标题栏下边缘y偏移

            .setSloganTextColor(activity.resources.getColor(R.color.c_AAAEB2)) // 设置slogan文本颜色
            .setSloganTextSizeDp(12) // :设置slogan文本字号。
            .setSloganOffsetY(185) // 设置slogan相对于标题栏下边缘y偏移

            .setLogBtnText("立即登录") // 设置登录按钮文字
            .setLogBtnTextColor(activity.resources.getColor(R.color.c_text)) // 设置登录按钮文字颜色
            .setLogBtnTextSizeDp(16) // 设置登录按钮文字大小
            .setLogBtnOffsetY(230) // 设置登录按钮相对于标题栏下边缘y偏移)
            .setLogBtnMarginLeftAndRight(16)


            .setLogBtnBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_btn_gradient)) // 设置登录按钮图片
            .setNavReturnImgDrawable(activity.resources.getDrawable(R.mipmap.icon_close_black)) // 设置导航返回图标

            .setVendorPrivacyPrefix("《") // 设置协议运营商包裹符
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne("《用户协议》", UrlConstant.userLicense) // 设置协议名称及链接
            .setAppPrivacyTwo("《隐私协议》", UrlConstant.privacyLicense) // 设置协议名称及链接

            .setUncheckedImgDrawable(activity.resources.getDrawable(R.mipmap.icon_select_un_1)) // 协议未选中图标
            .setCheckedImgDrawable(activity.resources.getDrawable(R.mipmap.icon_select_1)) // 协议选中图标
            .setLogBtnToastHidden(true) // 点击登录按钮时没有选择协议，默认显示的提示是否隐藏
            .setSwitchAccText("")
            .setPrivacyOffsetY(290)
            .setPrivacyMargin(16)
            .setProtocolGravity(Gravity.START)

            .setProtocolAction("com.telrodor.zcqc.protocolWeb")
            .setPackageName(activity.packageName)
            .setDialogHeight(400)// 设置授权页面的高度 单位dp
            .setDialogBottom(true) // 以底部弹窗方式显示授权页
            .create()
        // This installs the config on the same helper, taking the place of any layout set earlier
        // by initUI.
        verifyHelper.setAuthUIConfig(config)
    }


    /**
     * Maps a carrier code (CMCC, CTCC, CUCC) to the title of that carrier's service terms. Any
     * other code, including an empty one, gives the fallback text.
     */
    private fun getCarrierName(param: String): String {
        when (param) {
            "CMCC" -> return "《中国移动认证服务条款》"
            "CTCC" -> return "《中国电信天翼账号服务条款》"
            "CUCC" -> return "《中国联通认证服务协议》"
            else -> return "未知来源"
        }
    }

    /**
     * This takes the same codes as getCarrierName but returns the terms URL. Unknown codes return
     * the same non-URL fallback text.
     */
    private fun getCarrierLicence(param: String): String {
        when (param) {
            "CMCC" -> return "https://wap.cmpassport.com/resources/html/contract.html"
            "CTCC" -> return "https://e.189.cn/sdk/agreement/detail.do"
            "CUCC" -> return "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            else -> return "未知来源"
        }
    }

    /**
     * 添加切换登录方式按钮
     * @param context Activity
     * @return TextView
     */
    private fun initSwitchView(context: Context): TextView {
        // The view is built in code rather than inflated. textSize 16f is in sp, and the colour is
        // read from the activity field, not the context parameter.
        val switchView = TextView(context)
        switchView.gravity = Gravity.CENTER
        switchView.text = "短信验证码登录"
        switchView.setTextColor(activity.resources.getColor(R.color.c_text))
        switchView.setBackgroundResource(R.drawable.shape_gray_corner)
        switchView.textSize = 16f
        // The height of 45 goes through dp2px, while the width is taken as-is from
        // PhoneInfoUtils.getScreenWidth().
        val pParams = RelativeLayout.LayoutParams(
            PhoneInfoUtils.getScreenWidth(),
            45.dp2px()
        )
        // The 16 side margins match the login button's setLogBtnMarginLeftAndRight(16). The 310
        // top margin lies between the 245 button offset and the 375 agreement offset used in
        // initUI.
        pParams.setMargins(16.dp2px(), 310.dp2px(), 16.dp2px(), 0)
        switchView.layoutParams = pParams
        return switchView
    }
}
