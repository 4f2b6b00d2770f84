/*
 * Builds and shows the app's pop-up dialogs: confirmations, agreement prompts, a verification-code
 * entry, photo and share pickers, a city wheel, car and price info sheets, and a developer switch
 * for the server base address. Each public show method configures a CustomDialog.Builder (layout,
 * dim, width or height, gravity, cancel behaviour), fills the inflated contentView from its
 * arguments, wires click listeners and shows the dialog. Almost every click is routed to a small
 * private handler that dismisses the dialog and then reports the choice through a lambda or a
 * DialogCallback. Choices that must outlive a single click, such as the WeChat toggle or the
 * wheel's current city, are kept in Ref holders that are shared between those handlers. Most
 * methods return the built dialog so that callers can dismiss it themselves, which matters
 * wherever a handler deliberately leaves it open.
 */
package com.telrodor.zcqc.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.mikephil.charting.charts.LineChart
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BuyBackPriceBean
import com.telrodor.zcqc.business.model.CarProblemBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.QuestionBean
import com.telrodor.zcqc.business.model.TrialCarBean
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.VerCodeView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telrodor.zcqc.frame.network.UrlConstant
import com.telrodor.zcqc.business.callback.DialogCallback
import com.telrodor.zcqc.frame.ext.dp2px
import unnamed.LineChartHelper
import com.telrodor.zcqc.business.page.rentcar.user.CityWheelAdapter
import unnamed.QrCodeHelper
import unnamed.ScreenHelper
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.ext.px2dp
import unnamed.showToast

/**
 * Stateless singleton: every call builds a new dialog, and nothing is kept between calls apart
 * from what the click lambdas capture.
 */
object DialogHelper {

    /**
     *ヽ(*。>Д<)o゜ 切换到Pre环境
     */
    @SuppressLint("CheckResult")
    private fun switchToPreApi(localUrl: String?, dialog: CustomDialog, block: () -> Unit, it: View) {
        // localUrl is the address read once when the developer dialog was built. Equal means the
        // app is already on this server, so only a toast is shown. Otherwise the URL is changed,
        // the dialog is closed and block runs, in that order, so block sees the new address.
        if (localUrl != "https://apis-pre.demo-app.example/") {
            UrlConstant.changeURL("https://apis-pre.demo-app.example/")
            dialog.dismiss()
            block.invoke()
        } else {
            "已经在PRE，无需切换".showToast()
        }
    }

    /**
     *ヽ(*。>Д<)o゜ 切换到On环境
     */
    @SuppressLint("CheckResult")
    private fun switchToOnlineApi(localUrl: String?, dialog: CustomDialog, block: () -> Unit, it: View) {
        if (localUrl != "https://apis.demo-app.example/") {
            UrlConstant.changeURL("https://apis.demo-app.example/")
            dialog.dismiss()
            block.invoke()
        } else {
            "已经在ONLINE，无需切换".showToast()
        }
    }

    /**
     *ヽ(*。>Д<)o゜ 关闭试买疑问弹窗
     */
    private fun dismissTryBuyQaDialog2(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     *ヽ(*。>Д<)o゜ 确认自定义地址
     */
    @SuppressLint("CheckResult")
    private fun confirmCustomAddress(text: EditText, dialog: CustomDialog, block: () -> Unit, it: View) {

        // The only check is for an empty field; text made only of spaces passes and is handed to
        // changeURL as is.
        if (text.text.toString().isNullOrEmpty()) {
            "自定义地址不能为空".showToast()
        } else {
            // The raw text becomes the base address; the order (change, dismiss, then block)
            // matches the fixed-server switches.
            UrlConstant.changeURL(text.text.toString())
            dialog.dismiss()
            block.invoke()
        }

    }

    /**
     *ヽ(*。>Д<)o゜ 我知道了 问号弹窗
     */
    private fun confirmTryBuyQaDialog2(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 关闭邀请弹窗
     */
    @SuppressLint("CheckResult")
    private fun dismissInviteDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 取消提示更新弹窗dialog
     */
    @SuppressLint("CheckResult")
    private fun dismissUpdateAppDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 确认升级弹窗
     */
    @SuppressLint("CheckResult")
    private fun confirmUpdateAppDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 不同意
     */
    @SuppressLint("CheckResult")
    private fun cancelCommonDialog(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        // Dismiss comes before the callback, so onCancel may open another dialog without the old
        // one still on screen; a null callback makes this a plain close.
        dialog.dismiss()
        callback?.onCancel()
    }

    /**
     * 同意并继续
     */
    @SuppressLint("CheckResult")
    private fun confirmCommonDialog(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onConfirm()
    }

    /**
     * 验证码输入-提交
     */
    @SuppressLint("CheckResult")
    private fun submitVerCode(vcode: VerCodeView, block: (String) -> Unit, dialog: CustomDialog, it: View) {
        // The code must have exactly six characters. Five digits, for example, only produce a
        // toast, and the dialog stays open. With six, block gets the code first, then the keyboard
        // is hidden and the dialog closed.
        if (vcode.inputText.length == 6) {
            block.invoke(vcode.inputText)
            vcode.hideKeyboard()
            dialog.dismiss()
        } else {
            "请输入完整验证码".showToast()
        }
    }

    /**
     * 点击关闭APP
     */
    @SuppressLint("CheckResult")
    private fun cancelAppCloseDialog(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        // Same order as the agreement dialog: dismiss, then report the cancel ("close app")
        // choice.
        dialog.dismiss()
        callback?.onCancel()
    }

    /**
     * 点击返回查看
     */
    @SuppressLint("CheckResult")
    private fun confirmAppCloseDialog(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onConfirm()
    }

    /**
     * 取消注销
     */
    @SuppressLint("CheckResult")
    private fun dismissLogoutDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 注销账号
     */
    @SuppressLint("CheckResult")
    private fun confirmLogoff(block: (String) -> Unit, text: EditText, it: View) {

        // The typed text is passed even when empty, and the dialog is not dismissed here; the
        // caller holds the returned dialog and decides when to close it.
        block.invoke(text.text.toString())
    }

    /**
     * 清除输入内容
     */
    @SuppressLint("CheckResult")
    private fun clearInputText(text: AppCompatEditText, it: View) {
        // Clearing the field also fires doAfterTextChanged, which hides the clear button again
        // when the listener is attached.
        text.setText("")
    }

    /**
     * 关闭dialog
     */
    @SuppressLint("CheckResult")
    private fun dismissSalesPhoneDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmSalesPhone(salesPhone: String?, dialog: CustomDialog, text: AppCompatEditText, block: (String, CustomDialog) -> Unit, it: View) {
        // A phone number given by the caller means the field was prefilled and disabled, so
        // confirming only closes the dialog.
        if (!salesPhone.isNullOrEmpty()) {
            dialog.dismiss()
        } else {
            // With no stored number, an empty field only gives a toast; nothing is sent to block.
            if (text.text.toString().isEmpty()) {
                "请填写正确的鑫途销售手机号".showToast()
            } else {
                // block gets the text and the still-open dialog, so the caller can check the
                // number and dismiss only on success; the dialog is not closed here.
                block.invoke(text.text.toString(), dialog)
                text.hideKeyboard()
            }
        }
    }

    /**
     * 取消————权限提示
     */
    @SuppressLint("CheckResult")
    private fun refuseAuthorization(dialog: CustomDialog, block: (Boolean) -> Unit, it: View) {
        // The Boolean tells the caller which button was used: false here for cancel, true in
        // confirmAuthorization for "go authorize".
        dialog.dismiss()
        block.invoke(false)
    }

    /**
     * 去授权————权限提示
     */
    @SuppressLint("CheckResult")
    private fun confirmAuthorization(dialog: CustomDialog, block: (Boolean) -> Unit, it: View) {
        dialog.dismiss()
        block.invoke(true)
    }

    /**
     * 预览图————拍照,图库，预览
     */
    @SuppressLint("CheckResult")
    private fun previewPhotoAndDismiss(dialog: CustomDialog, block: () -> Unit, it: View) {
        dialog.dismiss()
        block.invoke()
    }

    /**
     * 广告弹窗点击
     */
    @SuppressLint("CheckResult")
    private fun onAdsClick(block: () -> Unit, dialog: CustomDialog, it: View) {
        // Unlike most handlers, the ad action runs before the dialog closes.
        block.invoke()
        dialog.dismiss()
    }

    /**
     * 拍照————拍照,图库，预览
     */
    @SuppressLint("CheckResult")
    private fun takePhotoAndDismiss(dialog: CustomDialog, activity: Activity, picName: String, it: View) {
        // The dialog is closed before the camera opens; picName is passed through to
        // PhotoUtils.openCamera unchanged.
        dialog.dismiss()
        PhotoUtils.openCamera(activity, picName)
    }

    /**
     * 取消弹窗
     */
    @SuppressLint("CheckResult")
    private fun dismissAdsDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 相册选择————拍照,图库，预览
     */
    @SuppressLint("CheckResult")
    private fun chooseGalleryAndDismiss(dialog: CustomDialog, activity: Activity, it: View) {
        dialog.dismiss()
        PhotoUtils.openGallery(activity)
    }

    /**
     * 取消 ————拍照,图库，预览
     */
    @SuppressLint("CheckResult")
    private fun dismissPhotoDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 微信选择按钮
     */
    @SuppressLint("CheckResult")
    private fun toggleWechatCheck(tv_wx: TextView, wecat: Ref.BooleanRef, it: View) {
        // The view's selected state is the toggle; copying it into the shared BooleanRef lets
        // confirmAskCar read the latest choice.
        tv_wx.isSelected = !tv_wx.isSelected
        wecat.element = tv_wx.isSelected
    }

    /**
     * 咨询按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmAskCar(block: (Boolean) -> Unit, wecat: Ref.BooleanRef, dialog: CustomDialog, it: View) {
        // Reports whether the WeChat option was selected at the moment of the tap, then closes.
        block.invoke(wecat.element)
        dialog.dismiss()
    }

    /**
     * 取消按钮
     */
    @SuppressLint("CheckResult")
    private fun dismissRenewDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 取消按钮
     */
    @SuppressLint("CheckResult")
    private fun dismissAskCarDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmRenew(dialog: CustomDialog, block: () -> Unit, it: View) {

        dialog.dismiss()
        block.invoke()
    }

    /**
     * 维修等级-关闭按钮
     */
    @SuppressLint("CheckResult")
    private fun dismissRepairLevelDialog(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 维修等级-确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmRepairLevel(dialog: CustomDialog, it: View) {

        dialog.dismiss()
    }

    /**
     * 关闭认证弹窗
     */
    @SuppressLint("CheckResult")
    private fun dismissZcrzDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 我知道了
     */
    @SuppressLint("CheckResult")
    private fun confirmZcrzDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 取消单选框
     */
    private fun dismissCitySelectDialog(mDialog: CustomDialog, it: View) {
        mDialog.dismiss()
    }

    /**
     * 确定单选框
     */
    @SuppressLint("CheckResult")
    private fun confirmCitySelection(block: (City) -> Unit, selectCity: Ref.ObjectRef<City>, mDialog: CustomDialog, it: View) {
        // selectCity holds either the city preselected from cgb or the last wheel selection; it is
        // read only when the user confirms.
        block.invoke(selectCity.element)
        mDialog.dismiss()
    }

    private fun onCityWheelSelected(selectCity: Ref.ObjectRef<City>, list: ArrayList<City>, city_index: Int) {
        // Keeps the shared holder in step with the wheel; index is the adapter position, so it
        // must lie within list.
        selectCity.element = list[city_index]
    }

    /**
     * 确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmSingleButton(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onConfirm()
    }

    /**
     * 取消按钮
     */
    @SuppressLint("CheckResult")
    private fun cancelLeftButton(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onCancel()
    }

    /**
     * 确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmOkDialog(dialog: CustomDialog, block: () -> Unit, it: View) {

        dialog.dismiss()
        block.invoke()
    }

    /**
     * 点击确定
     */
    @SuppressLint("CheckResult")
    private fun confirmRightButton(dismiss: Boolean, dialog: CustomDialog, callback: DialogCallback?, it: View) {
        // When dismiss is false the dialog stays open after onConfirm, and the caller must close
        // it through the returned dialog.
        if (dismiss) {
            dialog.dismiss()
        }
        callback?.onConfirm()
    }

    /**
     * 分享到微信
     */
    @SuppressLint("CheckResult")
    private fun selectShareWechat(block: (Int) -> Unit, it: View) {
        // Share targets are reported as plain codes: 1 here for WeChat, 2 for Moments, 3 for copy.
        // None of these handlers closes the dialog.
        block.invoke(1)
    }

    /**
     * 分享到朋友圈
     */
    @SuppressLint("CheckResult")
    private fun selectShareMoments(block: (Int) -> Unit, it: View) {
        // Code 2, for Moments; see selectShareWechat.
        block.invoke(2)
    }

    /**
     * 确定按钮
     */
    @SuppressLint("CheckResult")
    private fun confirmSingleButtonOnly(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onConfirm()
    }

    /**
     * 复制
     */
    @SuppressLint("CheckResult")
    private fun selectShareCopy(block: (Int) -> Unit, it: View) {
        // Code 3, for copy.
        block.invoke(3)
    }

    /**
     * 取消按钮
     */
    @SuppressLint("CheckResult")
    private fun cancelLeftButtonOnly(dialog: CustomDialog, callback: DialogCallback?, it: View) {
        dialog.dismiss()
        callback?.onCancel()
    }

    /**
     * 点击取消
     */
    @SuppressLint("CheckResult")
    private fun dismissShareDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 点击确定
     */
    @SuppressLint("CheckResult")
    private fun confirmRightButtonOnly(dismiss: Boolean, dialog: CustomDialog, callback: DialogCallback?, it: View) {
        // Same rule as confirmRightButton, used by showMessageDialog: onConfirm always fires,
        // dismissal only when dismiss is true.
        if (dismiss) {
            dialog.dismiss()
        }
        callback?.onConfirm()
    }

    /**
     * 关闭试买疑问弹窗
     */
    @SuppressLint("CheckResult")
    private fun dismissTryBuyQaDialog(dialog: CustomDialog, it: View) {
        dialog.dismiss()
    }

    /**
     *ヽ(*。>Д<)o゜ 切换到Debug
     */
    @SuppressLint("CheckResult")
    private fun switchToTestApi(localUrl: String?, dialog: CustomDialog, block: () -> Unit, it: View) {
        // Same check-then-switch as the pre and online handlers, for the test address.
        if (localUrl != "https://apis-test.demo-app.example/") {
            UrlConstant.changeURL("https://apis-test.demo-app.example/")
            dialog.dismiss()
            block.invoke()
        } else {
            "已经在Debug，无需切换".showToast()
        }
    }

    /**
     * 我知道了
     */
    private fun confirmTryBuyQaDialog(dialog: CustomDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 显示试买疑问弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showTryBuyQADialog2(
        activity: Activity,
        data: CarProblemBean
    ): CustomDialog {
        // Bottom sheet, full width and 60 dp shorter than the screen: if getScreenHeight().px2dp()
        // gives 800, the sheet is 740 dp tall.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_try_buy_qa)
            .dimAmount(0.5f)
            .matchWidth(true)
            .heightDp(ScreenHelper.getScreenHeight().px2dp().toInt() - 60)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply {
                // introduce fills the header and question feeds the list; the list is set up with
                // TryBuyQaSetup, while showTryBuyQADialog uses QaSetup for TrialCarBean.
                contentView.findViewById<TextView>(R.id.tv_desc).text = data.introduce
                contentView.findViewById<RecyclerView>(R.id.rv_list).linear()
                    .setup(TryBuyQaSetup).models = data.question
                // Both the close icon and the confirm button only dismiss; the dialog reports
                // nothing back.
                contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
                    dismissTryBuyQaDialog2(this, it)
                }
                contentView.findViewById<View>(R.id.tv_sure).setOnClickListener {
                    confirmTryBuyQaDialog2(this, it)
                }
                show()
            }
    }

    /**
     * 显示邀请二维码弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showInviteDialog(
        activity: Activity,
        url: String
    ): CustomDialog {
        // Uses the builder's default width and gravity; only the dim amount is set.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_invite)
            .dimAmount(0.5f)
            .build()
            .apply {
                contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
                    dismissInviteDialog(this, it)
                }

                // The QR code is made from url at 196 dp, converted to pixels for the bitmap, so
                // it keeps its physical size across screen densities.
                contentView.findViewById<ImageView>(R.id.iv_rcq)
                    .setImageBitmap(QrCodeHelper.createQrCode(url, 196f.dp2px()))
                show()
            }
    }

    /**
     * 显示升级提示弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showUpdateAppDialog(
        context: Context,
        content: String,
        cancelable: Boolean
    ) {
        // cancelable drives both outside-touch dismissal and whether a cancel button exists. A
        // forced update therefore shows only the confirm button, and that button itself only
        // dismisses.
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_update_app)
            .dimAmount(0.5f)
            .cancelOnTouchOutside(cancelable)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .build()
            .apply {
                // The title and tv_pro views are looked up as EditText, so their layout widgets
                // must be EditText or a subclass, or the cast fails.
                contentView.findViewById<EditText>(R.id.tv_title).setText(content)

                val tv_pro = contentView.findViewById<EditText>(R.id.tv_pro)

                val tv_cancel = contentView.findViewById<View>(R.id.tv_cancel)
                // Not cancelable hides the cancel button entirely rather than leaving it without a
                // listener.
                if (cancelable) {
                    tv_cancel.setOnClickListener {
                        dismissUpdateAppDialog(this, it)
                    }
                } else tv_cancel.isVisible = false

                contentView.findViewById<View>(R.id.tv_sure).setOnClickListener {
                    confirmUpdateAppDialog(this, it)
                }

            }.show()

    }
    /**
     * 显示同意协议弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showCommonDialog(
        context: Context,
        content: CharSequence,
        callback: DialogCallback? = null
    ) {
        // Neither back nor an outside touch can close this dialog, so the user must pick one of
        // the two buttons and the callback always hears the choice.
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_common)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .build()
            .apply dialog@{
                // contentView is treated as nullable here; if it were null, nothing would be wired
                // and show would display an empty dialog.
                contentView?.apply {
                    findViewById<TextView>(R.id.tv_content).apply {
                        text = content
                        gravity = Gravity.START
                        // LinkMovementMethod makes ClickableSpans inside content respond to taps,
                        // so content can carry links, for example to agreement pages.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = findViewById<TextView>(R.id.tv_sure)
                    tvCancel.text = "不同意"
                    tvConfirm.text = "同意并继续"
                    // this@dialog names the CustomDialog, because inside contentView.apply a bare
                    // this is the content view.
                    tvCancel.setOnClickListener {
                        cancelCommonDialog(this@dialog, callback, it)
                    }
                    tvConfirm.setOnClickListener {
                        confirmCommonDialog(this@dialog, callback, it)
                    }
                }
            }.show()
    }
    /**
     * 显示验证码输入弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showVerCode(
        activity: Activity,
        block: (String) -> Unit = {}
    ): CustomDialog {
        // Outside touches are ignored but back still closes the dialog, because cancelable is left
        // at the builder default.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_vercode)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .cancelOnTouchOutside(false)
            .build()
            .apply dialog@{
                contentView.apply {
                    val vCode = findViewById<VerCodeView>(R.id.vcode)
                    // setAutoWidth is called before focus is requested and the keyboard is
                    // scheduled.
                    vCode.setAutoWidth()
                    findViewById<View>(R.id.tv_commit).setOnClickListener {
                        submitVerCode(vCode, block, this@dialog, it)
                    }

                    // Focus is taken at once, but the keyboard is requested only after a 500 ms
                    // delay and then on the main thread, because InputMethodManager calls must be
                    // made from the UI thread.
                    vCode.requestFocus()
                    //延时弹出键盘
                    GlobalScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            val imm = vCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(vCode, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
                show()

            }

    }
    /**
     * 显示app结束提示弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showAppCloseDialog(
        context: Context,
        content: CharSequence,
        callback: DialogCallback? = null
    ) {
        // Same layout and locking as showCommonDialog; only the button texts differ.
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_common)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .build()
            .apply dialog@{
                contentView?.apply {
                    findViewById<TextView>(R.id.tv_content).apply {
                        text = content
                        gravity = Gravity.START
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = findViewById<TextView>(R.id.tv_sure)
                    // The left button reports onCancel with the "close app" text, the right one
                    // onConfirm with "go back and view".
                    tvCancel.text = "关闭APP"
                    tvConfirm.text = "返回查看"
                    tvCancel.setOnClickListener {
                        cancelAppCloseDialog(this@dialog, callback, it)
                    }
                    tvConfirm.setOnClickListener {
                        confirmAppCloseDialog(this@dialog, callback, it)
                    }
                }
            }.show()
    }

    /**
     * 退出登录
     */
    @SuppressLint("SetTextI18n")
    fun showLogoutDialog(
        activity: Activity,
        block: () -> Unit
    ) {
        // Logout reuses the two-button option dialog. Only confirm runs block; cancel just closes
        // the dialog.
        showOptionDialog(
            context = activity,
            content = "退出后不会删除任何历史数据",
            callback = object : DialogCallback {
                override fun onConfirm() {
                    block.invoke()
                }

                // Left empty because cancelLeftButton has already dismissed the dialog.
                override fun onCancel() {
                }
            },
            title = "退出登录"
        )
    }

    /**
     * 注销账号
     */
    @SuppressLint("SetTextI18n")
    fun showLogoffDialog(
        context: Context,
        block: (String) -> Unit
    ): CustomDialog {
        // Back and outside touches close this dialog, since neither cancel option is changed.
        return CustomDialog.Builder(context)
            .layout(R.layout.dialog_logoff)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .build()
            .apply dialog@{
                contentView.apply {
                    // Cancel reuses dismissLogoutDialog, which just dismisses.
                    findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissLogoutDialog(this@dialog, it) }
                    val text = findViewById<EditText>(R.id.et_input)
                    // text is captured once, and confirmLogoff reads its current value at click
                    // time.
                    findViewById<View>(R.id.tv_logoff).setOnClickListener { confirmLogoff(block, text, it) }
                }
                show()
            }
    }

    /**
     * 显示自定义视图底部弹窗
     */
    fun showCustomViewDialog(
        context: Context,
        root: View
    ): CustomDialog {
        // Built but never shown: the caller must call show() on the returned dialog.
        return CustomDialog.Builder(context)
            .view(root)
            .dimAmount(0.5f)
            .matchWidth(true)
            .cancelOnTouchOutside(true)
            .gravity(Gravity.BOTTOM)
            .build()

    }

    /**
     * 显示填写销售手机号弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showSalesPhoneDialog(
        activity: Activity,
        salesPhone: String?,
        block: (String, CustomDialog) -> Unit
    ): CustomDialog {
        // Width is the screen width in dp minus 30, two less than the other centred dialogs.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_show_new_pull)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 30)
            .build()
            .apply dialog@{
                contentView.apply {
                    val tv_clear = findViewById<View>(R.id.iv_clear)
                    val et_content = findViewById<AppCompatEditText>(R.id.et_content)
                    // Two modes: a known number is shown read-only, while an empty one gives an
                    // editable field whose clear button follows the text length.
                    if (!salesPhone.isNullOrEmpty()) {
                        //有填写过，就直接设置好，输入框不可编辑
                        et_content.setText(salesPhone)
                        // A disabled field cannot be edited, which is why confirmSalesPhone skips
                        // validation when salesPhone is set.
                        et_content.isEnabled = false
                    } else {
                        //当文本长度为0时，隐藏清除按钮
                        et_content.doAfterTextChanged {
                            // Shows the clear button only while there is text; typing "1" shows it
                            // and clearing hides it again.
                            tv_clear.isVisible = !it.isNullOrEmpty()
                        }
                    }
                    tv_clear.setOnClickListener {
                        clearInputText(et_content, it)
                    }
                    findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissSalesPhoneDialog(this@dialog, it) }
                    // salesPhone is passed through so the handler can tell the read-only mode from
                    // the editable one.
                    findViewById<View>(R.id.tv_sure).setOnClickListener {
                        confirmSalesPhone(salesPhone, this@dialog, et_content, block, it)
                    }
                }
                show()
            }


    }


    /**
     * 显示权限授权提示弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showAuthorizationDialog(
        activity: Activity,
        title: String,
        content: String,
        block: (Boolean) -> Unit
    ) {
        // Back and outside touches are both blocked, so block is always called with exactly one
        // Boolean.
        CustomDialog.Builder(activity)
            .layout(R.layout.dialog_common)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .build()
            .apply dialog@{
                // Both title and content are written into tv_content, and the later write is the
                // one that remains.
                contentView.apply {
                    findViewById<TextView>(R.id.tv_content).apply { text = title }
                    findViewById<TextView>(R.id.tv_content).apply {
                        text = content
                        setGravity(Gravity.START)
                    }
                    val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
                    val tv_sure = findViewById<TextView>(R.id.tv_sure)
                    tv_cancel.text = "取消"
                    tv_sure.text = "去授权"
                    // Cancel reports false and "go authorize" reports true; both dismiss first.
                    tv_cancel.setOnClickListener {
                        refuseAuthorization(this@dialog, block, it)
                    }
                    tv_sure.setOnClickListener {
                        confirmAuthorization(this@dialog, block, it)
                    }
                }
            }.show()
    }

    /**
     * 弹出选择图片dialog
     *
     * @param activity 当前活动的Activity，用于显示dialog
     * @param picName 拍照保存的图片名
     * @param showPreviewButton 是否显示预览按钮，默认为false
     * @param block 预览照片的操作回调，默认为空
     */
    @SuppressLint("SetTextI18n")
    fun showPhotoDialog(
        activity: Activity,
        picName: String,
        showPreviewButton: Boolean = false,
        block: () -> Unit = {}
    ): CustomDialog {
        // Full-width bottom sheet; every action dismisses it before doing its work.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_photo_choose)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                // 如果需要显示预览按钮，则显示出来并设置点击事件
                if (showPreviewButton) {
                    // The preview button is made visible and wired only when asked for; otherwise
                    // it keeps its layout visibility and has no listener.
                    contentView.findViewById<View>(R.id.tv_preview).apply {
                        isVisible = true
                        setOnClickListener {
                            previewPhotoAndDismiss(this@dialog, block, it)
                        }
                    }

                }
                // 设置拍照按钮点击事件
                contentView.findViewById<View>(R.id.choose_take_photo).setOnClickListener {
                    // picName goes to PhotoUtils.openCamera, which receives the activity as well.
                    takePhotoAndDismiss(this@dialog, activity, picName, it) // 关闭对话框并调用拍照
                }
                // 设置相册选择按钮点击事件
                contentView.findViewById<View>(R.id.choose_gallery).setOnClickListener {
                    chooseGalleryAndDismiss(this@dialog, activity, it) // 关闭对话框并调用相册选择
                }
                // 设置取消按钮点击事件
                contentView.findViewById<View>(R.id.choose_cancel).setOnClickListener {
                    dismissPhotoDialog(this@dialog, it) // 关闭对话框
                }
                show()
            }
    }

    /**
     * 弹窗显示广告
     */
    fun showAdsDialog(
        activity: Activity,
        url: String,
        block: () -> Unit = {}
    ): CustomDialog {
        // Fixed 270 dp width, centred, unlike the screen-relative widths used elsewhere.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialof_ads)
            .dimAmount(0.5f)
            .widthDp(270)
            .gravity(Gravity.CENTER)
            .build()
            .apply dialog@{
                contentView.apply {
                    findViewById<ImageView>(R.id.iv_pic).apply {
                        // ImageHelper loads url into the image view, and the image itself is the
                        // tap target that runs block.
                        ImageHelper.showImage(this, url)
                        setOnClickListener {
                            onAdsClick(block, this@dialog, it)
                        }
                    }
                    findViewById<View>(R.id.iv_close).setOnClickListener { dismissAdsDialog(this@dialog, it) }
                }
                show()
            }
    }

    /**
     * 显示询车弹窗
     * @param block 参数为是否选择了微信
     */
    fun showAskCarDialog(
        context: Context,
        bean: CollectCarBean,
        block: (Boolean) -> Unit
    ) {
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_ask_car)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                contentView.apply {
                    // canShowZcrz and canShowBzhg on the bean decide whether each badge is shown.
                    findViewById<View>(R.id.iv_zcrz).isVisible = bean.canShowZcrz()

                    findViewById<View>(R.id.iv_bzhg).isVisible = bean.canShowBzhg()

                    findViewById<TextView>(R.id.tv_name).text = bean.car_series_mode
                    findViewById<TextView>(R.id.tv_time).text = bean.getYear()
                    findViewById<TextView>(R.id.tv_mile).text = bean.mil
                    findViewById<TextView>(R.id.tv_price).text = bean.price
                    findViewById<TextView>(R.id.tv_address).text = bean.city_name
                    // phone is turned into a String first, because setting a TextView's text to an
                    // Int would be read as a string resource id.
                    findViewById<TextView>(R.id.tv_phone).text = bean.phone.toString()
                    ImageHelper.showImage(findViewById<ImageView>(R.id.iv_pic), bean.index_imgs)

                    //微信选择查看
                    val wecat = Ref.BooleanRef().apply { this.element = true }
                    // tvWx keeps a handle on the TextView, because inside setOnClickListener the
                    // lambda's it is the clicked View.
                    findViewById<TextView>(R.id.tv_wx).apply {
                        val tvWx = this
                        setOnClickListener {
                            toggleWechatCheck(tvWx, wecat, it)
                        }

                        // The WeChat option starts selected, matching the initial true in the
                        // BooleanRef.
                        isSelected = wecat.element
                    }

                    // The ask button reports the current WeChat choice and closes; the close icon
                    // only dismisses.
                    findViewById<TextView>(R.id.tv_ask).setOnClickListener {
                        confirmAskCar(block, wecat, this@dialog, it)
                    }

                    findViewById<View>(R.id.iv_close).setOnClickListener { dismissAskCarDialog(this@dialog, it) }
                }
            }.show()
    }

    /**
     * 续签提醒弹窗
     *
     * @param activity 需要显示弹窗的Activity
     */
    fun showRenewDialog(
        activity: Activity,
        block: () -> Unit
    ): CustomDialog {
        // Uses the builder's default size and gravity.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_renew)
            .dimAmount(0.5f)
            .build()
            .apply dialog@{
                contentView.apply {
                    findViewById<View>(R.id.iv_cancel).setOnClickListener { dismissRenewDialog(this@dialog, it) }
                    // The iv_top image acts as the confirm button: it dismisses and then runs
                    // block.
                    findViewById<View>(R.id.iv_top).setOnClickListener { confirmRenew(this@dialog, block, it) }
                }
                show()
            }
    }

    /**
     * 显示咨询成功对话框
     *
     * @param context 需要显示对话框的Context
     */
    fun showOnlineConsultDialog(context: Context) {
        // Single-button option dialog with no callback, so its one button only closes it.
        showOptionDialog(
            context = context,
            content = "专属购车顾问马上与您联系",
            title = "咨询成功",
            oneAction = true
        )
    }

    /**
     * 维修等级
     *
     * @param activity 需要显示对话框的Activity
     */
    fun showRepairLevelDialog(
        activity: Activity,
        data: ArrayList<ExtraBean>
    ): CustomDialog {
        // Display-only bottom sheet: data goes to the list, and both buttons just dismiss.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_repair_level)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                contentView.apply {
                    // RepairLevelSetup from the linear RecyclerView setup receives data as its
                    // models.
                    contentView.findViewById<RecyclerView>(R.id.rv_list)
                        .linear()
                        .setup(RepairLevelSetup)
                        .models = data
                    findViewById<View>(R.id.iv_close).setOnClickListener { dismissRepairLevelDialog(this@dialog, it) }
                    findViewById<View>(R.id.tv_sure).setOnClickListener { confirmRepairLevel(this@dialog, it) }
                }
                show()
            }
    }

    /**
     * 城市选择弹窗
     *
     * @param context 需要显示对话框的Activity
     *
     */
    fun showCitySelectDialog(
        context: Context,
        cgb: String,
        list: ArrayList<City>,
        title: String = "",
        block: (City) -> Unit
    ): CustomDialog {
        // Preselection: list must not be empty, because list[0] is read before any matching. The
        // wheel then starts on the city whose cgb equals the given one, or on index 0 if none
        // matches.
        var city_index = 0
        val selectCity = Ref.ObjectRef<City>().apply { this.element = list[0] }
        // For example, with cgb matching the third entry, city_index becomes 2 and selectCity that
        // city. If several cities share cgb, the last one wins, since the loop does not stop
        // early.
        list.forEach { city ->
            list.indexOf(city).apply {
                if (city.cgb == cgb) {
                    city_index = list.indexOf(city)
                    selectCity.element = city
                }
            }
        }

        return CustomDialog.Builder(context)
            .layout(R.layout.dialog_single_wheel)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                contentView.apply {
                    // An empty title leaves the layout's own title text in place.
                    if (title.isNotEmpty()) {
                        contentView.findViewById<TextView>(R.id.tv_title).text = title
                    }

                    contentView.findViewById<View>(R.id.tv_sure).setOnClickListener {
                        confirmCitySelection(block, selectCity, this@dialog, it)
                    }

                    contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                        dismissCitySelectDialog(this@dialog, it)
                    }

                    // A non-cyclic wheel with five visible rows, 2.0 line spacing and 16 text
                    // size, opened on the preselected index.
                    contentView.findViewById<WheelView>(R.id.wheel).apply {
                        setCyclic(false)
                        setItemsVisibleCount(5)
                        setLineSpacingMultiplier(2.0f)
                        setTextSize(16f)
                        currentItem = city_index

                        // CityWheelAdapter is given the same list that onCityWheelSelected
                        // indexes, so wheel positions and list positions agree.
                        adapter = CityWheelAdapter(list)

                        // Each wheel stop updates selectCity; nothing is sent back until the user
                        // confirms.
                        setOnItemSelectedListener { index ->
                            onCityWheelSelected(selectCity, list, index)
                        }
                    }
                }
                show()
            }
    }

    /**
     * 显示认证弹窗
     *
     * @param context 需要显示对话框的Activity
     *
     */
    fun showZcrzDialog(
        context: Context,
        isZcrz: Boolean,
        content: String,
        bean: BuyBackPriceBean? = null,
        callback: DialogCallback? = null
    ) =
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_zcrz)
            .dimAmount(0.5f)
            .matchWidth(true)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                // Two branches: isZcrz switches the subtitle and icon to the zcrz variant.
                // Otherwise a bean turns on the ll_bzhg section with a cost text and a chart; with
                // no bean only content is shown.
                contentView?.apply {
                    findViewById<TextView>(R.id.tv_content).text = content
                    if (isZcrz) {
                        findViewById<TextView>(R.id.tv_sub).text = "鑫途承诺，享事故车全额退款"
                        findViewById<ImageView>(R.id.iv_type).setImageResource(R.mipmap.icon_zcrz_black)
                    } else {
                        // With isZcrz false and bean null, ll_bzhg keeps its layout visibility and
                        // no chart is built.
                        if (bean != null) {
                            findViewById<View>(R.id.ll_bzhg).isVisible = true
                            // Both yearly and daily figures are put into the text exactly as the
                            // bean holds them, with no formatting or rounding.
                            findViewById<TextView>(R.id.tv_price_desc).text = "本车年均使用费用${bean.useYearPrice}元，每天仅需${bean.useDayPrice}元。\n以上数据为预估值，会随价格等因素波动。"
                            // LineChartHelper gets the chart view, a label, a colour from
                            // resources, firstYear converted to Int and the values list; only the
                            // construction is done here.
                            LineChartHelper(
                                context,
                                findViewById<LineChart>(R.id.lineChart),
                                "test",
                                context.resources.getColor(R.color.c_FBB1B1),
                                bean.firstYear.toInt(),
                                bean.values
                            )
                        }
                    }

                    // Both buttons only dismiss, so the callback parameter is never used by this
                    // dialog.
                    findViewById<View>(R.id.iv_close).setOnClickListener { dismissZcrzDialog(this@dialog, it) }
                    findViewById<View>(R.id.tv_sure).setOnClickListener { confirmZcrzDialog(this@dialog, it) }

                }
            }.show()

    /**
     * 显示操作类型的自定义弹窗
     *
     * @param context 需要显示对话框的Activity
     * @param content 弹窗内容
     * @param callback 回调
     * @param title 弹窗标题
     * @param cancelText 取消按钮文字
     * @param sureText 确定按钮文字
     * @param cancelable 是否可以关闭弹窗
     * @param oneAction 是否只有一个确定按钮
     * @param contentGravity 是否居中
     * @param canDismiss 点击确定后是否关闭弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showOptionDialog(
        context: Context,
        content: String,
        callback: DialogCallback? = null,
        title: String = "",
        cancelText: String = "",
        sureText: String = "",
        cancelable: Boolean = true,
        oneAction: Boolean = false,
        contentGravity: Boolean = true,
        canDismiss: Boolean = true
    ): CustomDialog = CustomDialog.Builder(context)
        .layout(R.layout.dialog_common)
        .dimAmount(0.5f)
        .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
        .cancelOnTouchOutside(cancelable)
        .cancelable(cancelable)
        .build()
        .apply dialog@{
            // Shared engine behind most confirm prompts. Empty strings keep the layout's own title
            // and button texts, and cancelable sets back and outside-touch dismissal together.
            contentView?.apply {
                // No title leaves whatever the layout provides; showMessageDialog hides the title
                // view instead.
                if (title.isNotEmpty()) findViewById<TextView>(R.id.tv_title).text = title
                findViewById<TextView>(R.id.tv_content).apply {
                    text = content
                }
                // True keeps the layout's gravity; false left-aligns the content.
                if (contentGravity == false) {
                    findViewById<TextView>(R.id.tv_content).gravity = Gravity.START
                }

                // One-action mode hides the two-button row cl_double and shows tv_single, whose
                // tap always dismisses before onConfirm, whatever canDismiss says.
                if (oneAction) {
                    findViewById<View>(R.id.cl_double).isVisible = false
                    findViewById<TextView>(R.id.tv_single).apply {
                        isVisible = true
                        if (sureText.isNotEmpty()) {
                            text = sureText
                        }
                        setOnClickListener {
                            confirmSingleButton(this@dialog, callback, it)
                        }
                    }
                } else {
                    // Two-action mode: cancel always dismisses and then calls onCancel, while
                    // confirm honours canDismiss.
                    val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = findViewById<TextView>(R.id.tv_sure)
                    if (cancelText.isNotEmpty()) tvCancel.text = cancelText
                    if (sureText.isNotEmpty()) tvConfirm.text = sureText
                    tvCancel.setOnClickListener {
                        cancelLeftButton(this@dialog, callback, it)
                    }
                    tvConfirm.setOnClickListener {
                        // With canDismiss false, onConfirm runs and the dialog stays up, for
                        // example to validate before closing through the returned dialog.
                        confirmRightButton(canDismiss, this@dialog, callback, it)
                    }
                }
            }
            show()
        }

    /**
     * Single-button notice: an empty content keeps the layout's text, and block runs after the
     * dialog has closed.
     */
    fun showOkDialog(
        context: Context,
        content: String = "",
        block: () -> Unit
    ) = CustomDialog.Builder(context)
        .layout(R.layout.dialog_ok)
        .dimAmount(0.5f)
        .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
        .build()
        .apply dialog@{
            contentView.apply {
                // Only non-empty content replaces the layout's default message.
                if (content.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_content).apply {
                        text = content
                    }
                }
                // confirmOkDialog dismisses before calling block, so block may open another
                // dialog.
                findViewById<View>(R.id.tv_sure).setOnClickListener {
                    confirmOkDialog(this@dialog, block, it)
                }
            }
        }.show()

    /**
     * Bottom share sheet whose buttons report a target code through block without closing; only
     * the close icon dismisses.
     */
    fun showShareDialog(
        activity: Activity,
        block: (Int) -> Unit
    ): CustomDialog = CustomDialog.Builder(activity)
        .layout(R.layout.dialog_share)
        .dimAmount(0.5f)
        .matchWidth(true)
        .gravity(Gravity.BOTTOM)
        .build()
        .apply dialog@{
            contentView.apply {
                // An IWXAPI instance is created here only to ask whether WeChat is installed.
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                    activity,
                    "com.tencent.mm", true
                )
                val tv_wx = findViewById<TextView>(R.id.tv_wx)
                val tv_wxcircle = findViewById<TextView>(R.id.tv_wxcircle)
                // Without WeChat, both WeChat targets are hidden and the placeholder v_place is
                // shown, so copy remains the only action.
                if (!iwxapi.isWXAppInstalled) {
                    tv_wx.isVisible = false
                    tv_wxcircle.isVisible = false
                    findViewById<View>(R.id.v_place).isVisible = true
                }
                // Codes reach block as 1 for WeChat, 2 for Moments and 3 for copy. Listeners are
                // attached even to hidden buttons, but those cannot be tapped.
                tv_wx.setOnClickListener { selectShareWechat(block, it) }
                tv_wxcircle.setOnClickListener { selectShareMoments(block, it) }
                findViewById<TextView>(R.id.tv_copy).setOnClickListener { selectShareCopy(block, it) }
                findViewById<View>(R.id.iv_close).setOnClickListener { dismissShareDialog(this@dialog, it) }
            }
            show()
        }

    /**
     * 显示提示弹窗，无标题时隐藏标题并给内容加上边距
     *
     * @param canDismiss 点击确定后是否关闭弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showMessageDialog(
        context: Context,
        content: String,
        callback: DialogCallback? = null,
        title: String = "",
        cancelText: String = "",
        sureText: String = "",
        cancelable: Boolean = true,
        oneAction: Boolean = false,
        contentGravity: Boolean = true,
        canDismiss: Boolean = true
    ): CustomDialog = CustomDialog.Builder(context)
        .layout(R.layout.dialog_common)
        .dimAmount(0.5f)
        .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
        .cancelOnTouchOutside(cancelable)
        .cancelable(cancelable)
        .build()
        .apply dialog@{
            // Same behaviour as showOptionDialog, with two differences: with no title, the title
            // view is hidden and the content moved down by a top margin of 45, and the content
            // text colour and size are fixed.
            contentView?.apply {
                if (title.isNotEmpty()) findViewById<TextView>(R.id.tv_title).text = title
                else {
                    // Hiding the title rather than leaving its default text is what separates this
                    // from showOptionDialog.
                    findViewById<View>(R.id.tv_title).isVisible = false
                    findViewById<View>(R.id.tv_content).setMargins(top = 45)
                }
                findViewById<TextView>(R.id.tv_content).apply {
                    text = content
                    // A fixed colour from resources and 15 sp text override the layout style on
                    // every call.
                    setTextColor(context.resources.getColor(R.color.c_32363A))
                    textSize = 15f
                }

                if (!contentGravity) {
                    findViewById<TextView>(R.id.tv_content).gravity = Gravity.START
                }

                // The single button always dismisses then confirms; the two-button path below
                // applies canDismiss only to confirm.
                if (oneAction) {
                    findViewById<View>(R.id.cl_double).isVisible = false
                    findViewById<TextView>(R.id.tv_single).apply {
                        isVisible = true
                        if (sureText.isNotEmpty()) text = sureText
                        setOnClickListener { confirmSingleButtonOnly(this@dialog, callback, it) }
                    }
                } else {
                    val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                    val tvConfirm = findViewById<TextView>(R.id.tv_sure)
                    if (cancelText.isNotEmpty()) tvCancel.text = cancelText
                    if (sureText.isNotEmpty()) tvConfirm.text = sureText
                    tvCancel.setOnClickListener { cancelLeftButtonOnly(this@dialog, callback, it) }
                    // confirmRightButtonOnly keeps the dialog open when canDismiss is false, while
                    // onConfirm still fires.
                    tvConfirm.setOnClickListener { confirmRightButtonOnly(canDismiss, this@dialog, callback, it) }
                }
            }
            show()
        }


    /**
     * 显示试买疑问弹窗
     *
     * @param activity 需要显示对话框的Activity
     */
    fun showTryBuyQADialog(
        activity: Activity,
        data: TrialCarBean
    ): CustomDialog {
        // Same sheet and sizing as showTryBuyQADialog2, for TrialCarBean data; the list uses
        // QaSetup.
        return CustomDialog.Builder(activity)
            .layout(R.layout.dialog_try_buy_qa)
            .dimAmount(0.5f)
            .matchWidth(true)
            .heightDp(ScreenHelper.getScreenHeight().px2dp().toInt() - 60)
            .gravity(Gravity.BOTTOM)
            .build()
            .apply dialog@{
                contentView.apply {
                    findViewById<TextView>(R.id.tv_desc).text = data.introduce
                    // The question list from data becomes the RecyclerView's models.
                    findViewById<RecyclerView>(R.id.rv_list).linear()
                        .setup(QaSetup).models = data.question
                    findViewById<View>(R.id.iv_close).setOnClickListener { dismissTryBuyQaDialog(this@dialog, it) }
                    findViewById<View>(R.id.tv_sure).setOnClickListener {
                        confirmTryBuyQaDialog(this@dialog, it)
                    }
                }
                show()
            }
    }


    /**
     * 显示开发dialog，可以添加一些开发环境的切换
     *
     * @param context 需要显示对话框的活动上下文
     */
    @SuppressLint("SetTextI18n")
    fun showDevelopDialog(
        context: Context,
        block: () -> Unit
    ) {
        // Developer switcher: three fixed servers and a free-text address. Each successful switch
        // closes the dialog and runs block; the caller supplies what happens after the base URL
        // changes.
        CustomDialog.Builder(context)
            .layout(R.layout.dialog_develop)
            .dimAmount(0.5f)
            .widthDp(ScreenHelper.getScreenWidth().px2dp().toInt() - 32)
            .build()
            .apply dialog@{
                contentView.apply {
                    // Read once when the dialog is built; every switch handler compares against
                    // this snapshot, not against a fresh read.
                    val currentUrl = kv().getString("localUrl", "")

                    // 设置测试服按钮的点击事件
                    findViewById<View>(R.id.tv_debug).setOnClickListener {
                        // Each fixed-server button ignores a tap that points at the server already
                        // stored, and shows a toast instead.
                        switchToTestApi(currentUrl, this@dialog, block, it)
                    }

                    // 设置预发布按钮的点击事件
                    findViewById<View>(R.id.tv_pre).setOnClickListener {
                        switchToPreApi(currentUrl, this@dialog, block, it)
                    }

                    // 设置正式服按钮的点击事件
                    findViewById<View>(R.id.tv_online).setOnClickListener {
                        switchToOnlineApi(currentUrl, this@dialog, block, it)
                    }

                    // 设置自定义按钮的点击事件
                    val text = findViewById<EditText>(R.id.et_input)
                    // The custom address is read from et_input at tap time, and
                    // confirmCustomAddress rejects only an empty field.
                    findViewById<View>(R.id.tv_input).setOnClickListener { confirmCustomAddress(text, this@dialog, block, it) }
                }
            }.show()
    }
}
