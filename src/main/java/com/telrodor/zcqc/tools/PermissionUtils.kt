/*
 * Runs a caller's callback from a method whose @Permissions annotation declares the fine and
 * coarse location permissions.
 */
package com.telrodor.zcqc.tools

import android.Manifest
import com.telrodor.zcqc.frame.permissions.aop.Permissions

/**
 * 权限处理类
 */
object PermissionUtils {

    @Permissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun requestLocation(success: () -> Unit){
        success.invoke()
    }
}
