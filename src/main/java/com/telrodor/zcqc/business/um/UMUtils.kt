/*
 * Handles share links and deep-link intake. copyLink puts text on the clipboard and shareImage
 * sends a bitmap through ShareAction. checkClipboard reads the clipboard one second later on a
 * timer thread and looks for zccar_share links. A newPull link stores its channel values in kv,
 * and a carDetail link goes to handleShareDetail, which opens the car detail page. A link that has
 * been acted on is overwritten so a later check skips it. Most entry points read
 * KtxActivityManger.currentActivity() and stop quietly when it is null.
 */
package com.telrodor.zcqc.business.um

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.umlink.MobclickLink
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.ext.logE
import com.telrodor.zcqc.frame.ext.logD
import com.telrodor.zcqc.frame.ext.kv
import unnamed.showToast

object UMUtils {
	/**
	 * Overwrites the clip with a single space, which parses with a null scheme, so later checks
	 * return at the zccar_share test.
	 */
	private fun clearClipboard(cm : ClipboardManager) {
		val mClipData = ClipData.newPlainText("label", " ")
		cm.setPrimaryClip(mClipData)
	}

	fun copyLink(text : String) {
		val activityContext = KtxActivityManger.currentActivity() ?: return
		val cm = activityContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		//创建ClipData对象
		//第一个参数只是一个标记，随便传入。
		//第二个参数是要复制到剪贴板的文本。
		val mClipData = ClipData.newPlainText("label", text)
		//传入ClipData对象.
		cm.setPrimaryClip(mClipData)
		"已复制链接".showToast()
	}

	//延迟1秒后检查剪贴板中的分享链接
	fun checkClipboard(isNewPull : Boolean = false) {
		try {
			val loopTask: TimerTask = ClipboardCheckTask(isNewPull)
			val timer = Timer()
			// Each call creates its own Timer, and the task runs once, 1000 ms later, on that
			// timer's thread.
			timer.schedule(loopTask, 1000)
		} catch (e: Exception) {
			logE(e.message.toString())
		}
	}

	class ClipboardCheckTask(private val isNewPull : Boolean) : TimerTask() {
		override fun run() {
			val atyContext = KtxActivityManger.currentActivity()
			if (atyContext != null) {
				// A thread may call Looper.prepare only once, and each checkClipboard call runs on
				// a fresh Timer thread.
				Looper.prepare()
				val cm = atyContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				val url = if (cm.hasPrimaryClip()) {
					// When there is no text, toString gives "null", which has no scheme and so
					// returns at the scheme test.
					val pasteText = cm.primaryClip?.getItemAt(0)?.text.toString()
					logD("======ClipboardManager> $pasteText")
					pasteText
				} else {
					""
				}

				val uri: Uri = Uri.parse(url)
				val scheme = uri.scheme
				val host = uri.host
				val path = uri.path
				logE("======》isNewPull= $isNewPull; scheme=$scheme; host=$host; path=$path; url=$url")
				if (scheme != "zccar_share") return
				if (host != null) {
					// With isNewPull true only newPull hosts are handled, and with it false only
					// carDetail hosts are.
					if (isNewPull) {
						if (host.contains("newPull")) {
							val paramChannel = uri.getQueryParameter("share_channel")
							val paramChannelV = uri.getQueryParameter("share_channel_value")
							kv().putString("share_channel", paramChannel)
							kv().putString("share_channel_value", paramChannelV)
							UMUtils.clearClipboard(cm)
						}
					} else {
						//解析链接详情页
						val shareArgs: HashMap<String, String> = HashMap<String, String>()
						if (host.contains("carDetail")) { //解析详情页
							val paramCarNumber = uri.getQueryParameter("carnumber")
							val shareUuid = uri.getQueryParameter("share_uuid")
							// Missing parameters become empty strings. share_from is never set
							// here, so handleShareDetail takes its else branch.
							shareArgs["carnumber"] = paramCarNumber ?: ""
							shareArgs["share_uuid"] = shareUuid ?: ""
							val umInstance = UMUtils
							umInstance.handleShareDetail(host, shareArgs)
							umInstance.clearClipboard(cm)
						}
					}
				}
				// The thread starts looping only after the clipboard is handled, since loop()
				// returns only when the looper quits.
				Looper.loop()
			}
		}
	}

	//解析scheme链接并打印参数
	fun parseSchemeUrl(schemeUrl: String) {
		// Only logs the parts and the carnumber parameter, and any parse failure is caught and
		// logged.
		try {
			val uri: Uri = Uri.parse(schemeUrl)
			val scheme = uri.scheme
			val host = uri.host
			val path = uri.path
			val paramCarNumber = uri.getQueryParameter("carnumber")
			logE("======》scheme=$scheme; host=$host; path=$path; param=$paramCarNumber")
		} catch (e: Exception) {
			logE(e.message.toString())
		}
	}

	//安装后 第一次安装
	fun registerFirstInstall() {
		val firstInstall = kv().getBoolean("firstInstallUM", false)
		if (!firstInstall) {
			// The flag is set before the delayed request, so install parameters are requested at
			// most once per stored flag.
			kv().putBoolean("firstInstallUM", true)
			//延迟2秒后获取安装参数
			GlobalScope.launch {
				delay(2000)
				// The activity is read after the 2000 ms delay and may be null at that point.
				MobclickLink.getInstallParams(
					KtxActivityManger.currentActivity(),
					true,
					ULinkAdapter()
				)
			}
		}
	}

	//UM分享
	fun shareImage(activity: Activity, bp: Bitmap, media: SHARE_MEDIA) {
		val image = UMImage(activity, bp)//bitmap文件
		// The same bitmap serves as both the shared image and its thumbnail.
		image.setThumb(UMImage(activity, bp))
		ShareAction(activity).withMedia(image).setPlatform(media).share()
	}

	//打开分享的车辆详情
	fun handleShareDetail(url: String?, value: HashMap<String, String>?) {
		if(url.isNullOrEmpty()) return
		val atyContext =KtxActivityManger.currentActivity()?: return
		// The check uses contains, so it accepts either a bare host such as carDetail or a full
		// URL.
		if (url.contains("carDetail") && value != null) {
			val shareFrom = value["share_from"]
			// The channel values are stored before branching, whatever share_from holds.
			kv().putString("share_channel", "zcqc_car_detail_share")
			kv().putString("share_channel_value", value["share_uuid"] ?: "")
			// With share_from equal to "1", the values are passed in a Bundle. Otherwise the
			// carnumber/uuid overload is called.
			if (shareFrom != null && shareFrom == "1") {
				val args = Bundle()
				args.putString("data", value["carnumber"] ?: "")
				args.putString("share_uuid", value["share_uuid"] ?: "")
				PageSwitchHelper.goCarDetail(atyContext, args)
			} else {
				val carNumber = value["carnumber"] ?: ""
				PageSwitchHelper.goCarDetail(atyContext, carNumber, value["share_uuid"] ?: "")
			}
		}
	}
}
