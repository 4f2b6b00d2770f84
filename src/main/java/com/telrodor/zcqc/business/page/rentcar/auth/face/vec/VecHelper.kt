/*
 * Runs a video customer-service call for the given fragment. startVec stores the sign data and
 * asks for camera and microphone permission. Once permission is granted, it logs out any earlier
 * chat session and then logs in with the stored username and password. After a successful login it
 * moves to the UI thread, hides loading, attaches the visitor's details and car info, and starts
 * the call. The stored bean is the state that every step after startVec reads.
 */
package com.telrodor.zcqc.business.page.rentcar.auth.face.vec

import android.Manifest
import com.easemob.veckit.VECKitCalling
import com.hyphenate.chat.AgoraMessage
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.model.ContentFactory
import com.telrodor.zcqc.business.model.VideoSignBean
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import org.json.JSONObject
import java.util.Locale
import java.util.Random
import unnamed.ConfigCenter
import unnamed.showToast

/**
 * Bound to one fragment, which supplies the activity, context and loading indicator for every step
 * of the flow.
 */
class VecHelper(val fragment: BaseFragment<*, *>) {
    /**
     * Set by startVec and read by loginWithBean and startVecCall; while it is null, no login
     * starts from loginWithBean and the call carries no visitor details.
     */
    private var videoSignBean: VideoSignBean? = null

    /**
     * Written by login2 just before the login request is sent.
     */
    private var username: String = ""

    private fun generateRandomString(): String {
        val random = Random()
        var str = ""
        for (i in 0..14) {
            val type = if (random.nextInt(2) % 2 == 0) "char" else "num"

            if ("char".equals(type, ignoreCase = true)) { // 生成字母
                val choice = if (random.nextInt(2) % 2 == 0) 65 else 97 // 字母的ASCII码
                str += (choice + random.nextInt(26)).toChar()
            } else if ("num".equals(type, ignoreCase = true)) { // 生成数字
                str += random.nextInt(10)
            }
        }

        return str.lowercase(Locale.getDefault())
    }

    fun startVec(videoSignBean: VideoSignBean) {
        this.videoSignBean = videoSignBean
        val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The flow continues only when the callback reports true; otherwise nothing further
        // happens here.
        PermissionHelper.requestPermissions(fragment.requireActivity(), permissions, "") {
            if (it) {
                logoutAndLogin()
            }
        }
    }

    /**
     * 退出登录后进行登陆
     */
    private fun logoutAndLogin() {
        // Logging out first means the login below uses this bean's account instead of a session
        // left over from before; loginWithBean runs only after the logout succeeds.
        if (ChatClient.getInstance().isLoggedInBefore) {
            ChatClient.getInstance().logout(true, object : Callback {
                override fun onSuccess() {
                    loginWithBean()
                }

                override fun onError(code: Int, error: String) {}
                override fun onProgress(progress: Int, status: String) {}
            })
        } else {
            loginWithBean()
        }
    }

    private fun loginWithBean() {
        if (videoSignBean != null) {
            // A missing username or password is passed on as an empty string rather than null.
            val username = videoSignBean?.username ?: ""
            val password = videoSignBean?.password ?: ""
            // This showLoading is matched by a hideLoading in both login outcomes: on success
            // through startCallOnUiThread, and on error in onError.
            fragment.showLoading()
            login2(username, password)
        }
    }

    private fun login2(username: String, password: String) {
        this.username = username
        // Both outcomes go through runOnUiThread before touching the loading view or showing a
        // toast.
        ChatClient.getInstance().login(username, password, object : Callback {
            override fun onSuccess() {
                startCallOnUiThread()
            }

            override fun onError(code: Int, errorInfo: String) {
                fragment.requireActivity().runOnUiThread {
                    fragment.hideLoading()
                    "登录失败".showToast()
                }
            }

            override fun onProgress(progress: Int, status: String) {}
        })
    }

    /**
     * 发起呼叫
     */
    private fun startCallOnUiThread() {
        fragment.requireActivity().runOnUiThread {
            fragment.hideLoading()
            startVecCall()
        }
    }

    private fun startVecCall() {
        // Starts empty and is filled only when a bean is present, so a null bean still places the
        // call without visitor details.
        val visitorInfo = ContentFactory.createVisitorInfo(null)
        if (videoSignBean != null) {
            visitorInfo.nickName(videoSignBean!!.name)
                .name(videoSignBean!!.name)
                .phone(videoSignBean!!.phone)
                .description(videoSignBean!!.description)
            // The car fields are packed into one JSON string, for example
            // {"vin":...,"carname":...,"plan":...,"downpayment":...,"monthlypayment":...}, and
            // stored under userDefineColumn.
            val jsonObj = JSONObject()
            jsonObj.put("vin", videoSignBean!!.car_info.vin)
            jsonObj.put("carname", videoSignBean!!.car_info.name)
            jsonObj.put(
                "plan",
                videoSignBean!!.car_info.plan
            )
            jsonObj.put(
                "downpayment",
                videoSignBean!!.car_info.down_payment
            )
            jsonObj.put(
                "monthlypayment",
                videoSignBean!!.car_info.monthly_payment
            )
            // 保存车辆信息到扩展字段
            visitorInfo.content.put("userDefineColumn", jsonObj.toString())
        }

        // The visitor info is set before callingRequest opens the call with the configured IM
        // channel and config id.
        AgoraMessage.newAgoraMessage().setVisitorInfo(visitorInfo)
        VECKitCalling.callingRequest(
            fragment.requireContext(),
            ConfigCenter.getConfig().kefuchannelimid,
            ConfigCenter.getConfig().configId
        )
    }

    /**
     * 测试直接登录
     */
    fun loginTest() {
        username = "demo_user"
        login2("demo_user", "PASSWORD_PLACEHOLDER")
    }
}
