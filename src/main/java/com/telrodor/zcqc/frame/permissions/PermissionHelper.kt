/*
 * Gates Android runtime permission requests for camera, location, phone and storage, and reports
 * the outcome through a Boolean callback. Each check method calls block(true) at once when
 * PermissionUtil reports its list as held. Otherwise location, call-phone, phone-state and storage
 * read a persisted never-ask flag and last-denial timestamp under a per-type key, and request
 * again only when the flag is unset and the cooldown has passed. Every request goes through
 * requestPermissions, whose PermissionRequestCallback writes those same keys. buildDeniedMessage
 * turns denied permission names into one user-facing message.
 */
package com.telrodor.zcqc.frame.permissions

import android.Manifest
import android.app.Activity
import android.os.Build
import com.telrodor.zcqc.R
import com.telrodor.zcqc.tools.DialogHelper
import unnamed.DeviceInfo
import unnamed.OnPermissionCallback
import unnamed.PermissionUtil
import com.telrodor.zcqc.frame.ext.kv

object PermissionHelper {

    const val TIME_TYPE = "time"

    /**
     * Asks for camera and microphone as one pair, with no cooldown check. It still passes "CAMERA"
     * as keyType, so the callback writes "CAMERA" and "CAMERAtime" entries that nothing in this
     * object reads.
     */
    fun checkCamera(activity: Activity, block: (Boolean) -> Unit) {
        val requestPermission =
            listOf(
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
            )
        if (PermissionUtil.hasPermissions(activity, requestPermission)) {
            block(true)
            return
        }
        // Only when getIsCustomPhone() is true is an explanation dialog shown first. If the dialog
        // reports false, nothing follows and block is not invoked.
        if (DeviceInfo.getIsCustomPhone()) {
            DialogHelper.showAuthorizationDialog(
                activity,
                "请允许示例应用使用“相机”权限",
                activity.resources.getString(R.string.tips_permission_camera)
            ) {
                if (it) requestPermissions(
                    activity,
                    requestPermission,
                    "CAMERA",
                    block
                )
            }
        } else {
            requestPermissions(
                activity,
                requestPermission,
                "CAMERA",
                block
            )
        }
    }

    const val LOCATION_TYPE = "location"
    /**
     * cancelDialog defaults to a no-op and runs only when the user declines the explanation
     * dialog. In that case block is not called.
     */
    fun checkLocation(activity: Activity, cancelDialog: () -> Unit ={}, block: (Boolean) -> Unit) {
        val requestPermission =
            listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        if (PermissionUtil.hasPermissions(activity, requestPermission)) {
            block(true)
            return
        }
        // "location" and "locationtime" are the same keys PermissionRequestCallback writes when
        // keyType is LOCATION_TYPE.
        val isLocation = kv()
            .getBoolean(LOCATION_TYPE, false)
        val isTime = kv().getLong("${LOCATION_TYPE}time", 0)
        // Worked example: after a denial at time T, a check at T plus one day gives 86,400,000 ms
        // elapsed, which is below 172,800,000, so block(false) is returned without prompting. At T
        // plus two days it prompts. The stored 0 (default or after a grant) always passes the time
        // test, but a true flag returns false whatever the time.
        if (!isLocation && (System.currentTimeMillis() - isTime >= 172800000)) { //2天后再弹窗
            DialogHelper.showAuthorizationDialog(
                activity,
                "请允许示例应用使用“位置”权限",
                activity.resources.getString(R.string.tips_permission_location)
            ) {
                if (it) requestPermissions(activity, requestPermission, LOCATION_TYPE, block)
                else cancelDialog.invoke()
            }
        } else block.invoke(false)
    }

    /**
     * Bridges PermissionUtil results to block and persists per-keyType state. With the default
     * keyType "", the keys written are "" and "time".
     */
    class PermissionRequestCallback(private val keyType: String,private val block: (Boolean) -> Unit) :
        OnPermissionCallback {
        override fun onGranted(
            permissionsGranted: MutableList<String>,
            allGranted: Boolean,
        ) {
            // Resets both values so that a later revocation prompts again with no wait. This runs
            // whenever onGranted fires, even when allGranted is false.
            kv().putBoolean(keyType, false)
            kv().putLong("${keyType}time", 0)
            block.invoke(allGranted)
        }

        /**
         * block runs before the keys are written, so code inside block that reads them still sees
         * the old values.
         */
        override fun onDenied(permissionsDenied: MutableList<String>, doNotAskAgain: Boolean) {
            block.invoke(false)
            if (doNotAskAgain) {
                kv().putBoolean(keyType, true)
            }
            // Every denial, permanent or not, stamps the current time and starts the cooldown.
            kv().putLong(
                "${keyType}time",
                System.currentTimeMillis()
            )
        }

    }

    /**
     * Performs no flag or cooldown check of its own, so calling it directly bypasses the gating
     * that the check methods apply.
     */
    fun requestPermissions(
        activity: Activity,
        requestPermission: List<String>,
        keyType: String = "",
        block: (Boolean) -> Unit
    ) {
        PermissionUtil.request(activity)
            .permission(requestPermission)
            .callback(PermissionRequestCallback(keyType,block))
    }

    /**
     * Skips any explanation dialog and goes straight to the request once the cooldown allows it.
     */
    fun checkCallPhone(activity: Activity, block: (Boolean) -> Unit) {
        val requestPermission =
            listOf("android.permission.CALL_PHONE")
        if (PermissionUtil.hasPermissions(activity, requestPermission)) {
            block(true)
            return
        }
        val isLocation = kv()
            .getBoolean("CALL_PHONE", false)
        // The template expands to "CALL_PHONEtime", the same key form the callback builds from
        // keyType.
        val isTime = kv().getLong("CALL_PHONE${"time"}", 0) //2天后再弹窗
        if (!isLocation && (System.currentTimeMillis() - isTime >= 172800000)) {
            requestPermissions(activity, requestPermission, keyType = "CALL_PHONE", block)
        } else block.invoke(false)
    }

    const val PHONE_STATE_TYPE = "phoneState"
    /**
     * Same gate as checkCallPhone, keyed by PHONE_STATE_TYPE and "phoneStatetime".
     */
    fun checkPhoneState(activity: Activity, block: (Boolean) -> Unit) {
        val requestPermission =
            listOf("android.permission.READ_PHONE_STATE")
        if (PermissionUtil.hasPermissions(activity, requestPermission)) {
            block(true)
            return
        }
        val isLocation = kv()
            .getBoolean(PHONE_STATE_TYPE, false)
        val isTime = kv().getLong("${PHONE_STATE_TYPE}time", 0) //2天后再弹窗
        if (!isLocation && (System.currentTimeMillis() - isTime >= 172800000)) {
            requestPermissions(activity, requestPermission, keyType = PHONE_STATE_TYPE, block)
        } else block.invoke(false)
    }

    /**
     * Same gate, keyed by "storage" and "storagetime". Both storage permissions are requested
     * together.
     */
    fun checkStorage(activity: Activity, block: (Boolean) -> Unit) {
        val requestPermission =
            listOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        if (PermissionUtil.hasPermissions(activity, requestPermission)) {
            block(true)
            return
        }
        val isLocation = kv()
            .getBoolean("storage", false)
        val isTime = kv().getLong("storage${"time"}", 0) //2天后再弹窗
        if (!isLocation && (System.currentTimeMillis() - isTime >= 172800000)) {
            requestPermissions(activity, requestPermission, keyType = "storage", block)
        } else block.invoke(false)
    }


    /**
     * Maps each permission to a group label and keeps only the first occurrence of each label, in
     * first-seen order. Unknown names are ignored. An empty list, or one with no recognised names,
     * yields the generic message. For example, [CAMERA, RECORD_AUDIO, CAMERA] gives the labels
     * 相机权限 and 麦克风权限.
     */
    fun buildDeniedMessage(list: List<String>): String {
        if (list.isEmpty())
            return "获取权限失败，请手动授予权限"
        val permissionSet = mutableListOf<String>()
        for (permission in list) {
            when (permission) {
                "android.permission.BODY_SENSORS" -> if (!permissionSet.contains("传感器权限")) permissionSet.add(
                    "传感器权限"
                )

                "android.permission.REQUEST_INSTALL_PACKAGES" -> if (!permissionSet.contains("安装应用权限")) permissionSet.add(
                    "安装应用权限"
                )

                "android.permission.SYSTEM_ALERT_WINDOW" -> if (!permissionSet.contains("悬浮窗权限")) permissionSet.add(
                    "悬浮窗权限"
                )

                "android.permission.NOTIFICATION_SERVICE" -> if (!permissionSet.contains("通知栏权限")) permissionSet.add(
                    "通知栏权限"
                )

                "android.permission.WRITE_SETTINGS" -> if (!permissionSet.contains("系统设置权限")) permissionSet.add(
                    "系统设置权限"
                )

                "android.permission.CAMERA" -> if (!permissionSet.contains("相机权限")) permissionSet.add("相机权限")

                "android.permission.RECORD_AUDIO" -> if (!permissionSet.contains("麦克风权限")) permissionSet.add(
                    "麦克风权限"
                )

                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" -> if (!permissionSet.contains(
                        "存储权限"
                    )
                ) permissionSet.add("存储权限")

                "android.permission.USE_SIP", "android.permission.ANSWER_PHONE_CALLS", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE" -> if (!permissionSet.contains(
                        "电话权限"
                    )
                ) permissionSet.add("电话权限")

                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS" -> {
                    if (!permissionSet.contains("通讯录权限"))
                        permissionSet.add("通讯录权限")
                }

                "android.permission.WRITE_CALL_LOG", "android.permission.PROCESS_OUTGOING_CALLS" -> {
                    // On API 29 and above, call-log permissions get their own label. Below that
                    // they merge into the phone label, so a mixed list then shows only 电话权限.
                    val str = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "通话记录权限"
                    else "电话权限"
                    if (!permissionSet.contains(str))
                        permissionSet.add(str)
                }

                "android.permission.READ_CALL_LOG" -> {
                    val str = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "通话记录权限"
                    else "电话权限"
                    if (!permissionSet.contains(str))
                        permissionSet.add(str)
                }
                // Only background location was denied when neither foreground location permission is in the list
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION" -> {
                    // Worked example: [ACCESS_BACKGROUND_LOCATION] alone gives 后台定位权限.
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] maps both entries to
                    // 定位权限, which is added once.
                    val str =
                        if (list.contains("android.permission.ACCESS_FINE_LOCATION") || list.contains(
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        ) "定位权限"
                        else "后台定位权限"
                    if (!permissionSet.contains(str))
                        permissionSet.add(str)
                }

                "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.RECEIVE_MMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.READ_SMS" -> if (!permissionSet.contains(
                        "短信权限"
                    )
                ) permissionSet.add("短信权限")

                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> if (!permissionSet.contains(
                        "日历权限"
                    )
                ) permissionSet.add("日历权限")

                "android.permission.ACTIVITY_RECOGNITION" -> {
                    val str = "健身运动权限"
                    if (!permissionSet.contains(str)) permissionSet.add(str)
                }
            }
        }
        // Labels are joined with 、. sb.append(" ") returns the builder itself, so the message ends
        // with a trailing space.
        return if (permissionSet.isNotEmpty()) {
            val sb = StringBuilder()
            for (permission in permissionSet) {
                if (sb.isEmpty()) {
                    sb.append(permission)
                } else {
                    sb.append("、").append(permission)
                }
            }
            "获取权限失败，请手动授予${sb.append(" ")}"
        } else "获取权限失败，请手动授予权限"
    }

    /**
     * Only requestCode 1 maps to the location pair. Any other code yields null, and block never
     * runs. No request is made here either, so block is silently skipped when the pair is not
     * held.
     */
    fun runIfLocationGranted(activity: Activity, requestCode: Int, block: () -> Unit) {
        val permissions = when (requestCode) {
            1 -> mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            else -> null
        }
        if (permissions != null && PermissionUtil.hasPermissions(activity,permissions)) {
            block.invoke()
        }
    }
}
