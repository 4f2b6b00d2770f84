/*
 * Gates UI on big-screen builds, detected by the app's channel name, and shows a fixed bind
 * dialog. Tapping its content label displays the device ID and copies it to the clipboard, and
 * tapping its button hands the dialog to the caller's block.
 */
package com.telrodor.zcqc.business.bigscreen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.frame.BaseApp
import unnamed.DeviceInfo
import com.telrodor.zcqc.frame.ext.px2dp
import unnamed.showToast

object BigScreenHelper {

    /**
     * Same check as isBigScreen() with its default no-op block, re-evaluated on every read.
     */
    val isBigScreen: Boolean
        get() = isBigScreen()

    fun hideView(vararg views: View) {
        isBigScreen {
            views.forEach {
                it.isVisible = false
            }
        }
    }

    // Runs the block only on big-screen builds and reports whether this is one
    fun isBigScreen(block: () -> Unit = {}): Boolean {
        val isBigScreen = DeviceInfo.channel(BaseApp.app) == "zcqc"

        if (isBigScreen) block()
        return isBigScreen
    }

    // 展示绑定大屏弹窗
    fun showBindDialog(
        context: Context,
        block: (CustomDialog) -> Unit
    ): CustomDialog {
        // The dialog width is the screen width in dp less 60, so a 360 dp screen gives 300.
        val w = DeviceInfo.screenWidth().px2dp().toInt() - 60
        val dialog = CustomDialog.Builder(context)
            .layout(R.layout.dialog_bind_bigscreen)
            .dimAmount(0.5F)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .widthDp(w)
            .build()

        val contentView = dialog.contentView
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        tvContent.setOnClickListener {
            copyDeviceId(tvContent, context, it)
        }
        contentView.findViewById<View>(R.id.tv_single).setOnClickListener {
            // Back presses and outside taps can't close this dialog, so this callback receives it
            // to act on.
            block.invoke(dialog)
        }
        dialog.show()
        return dialog
    }

    // 复制设备id
    private fun copyDeviceId(view: TextView, context: Context, it: View) {
        // The label is set before the check, so an empty ID leaves blank text alongside the toast.
        view.text = DeviceInfo.deviceId()
        if (DeviceInfo.deviceId().isNullOrEmpty()) {
            showToast("未查询到设备ID")
        } else {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(
                ClipData.newPlainText("label", DeviceInfo.deviceId())
            )
            showToast("复制成功，请联系运营同事完成设备绑定")
        }
    }

}
