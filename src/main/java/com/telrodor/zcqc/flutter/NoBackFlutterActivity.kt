/*
 * Flutter activity that draws its content under a transparent status bar and ignores the back key.
 */
package com.telrodor.zcqc.flutter

import android.graphics.Color
import android.view.View
import android.view.Window
import io.flutter.embedding.android.FlutterActivity

/**
 *描述：无返回键的FlutterActivity
 */
class NoBackFlutterActivity : FlutterActivity() {
    override fun onResume() {
        super.onResume()
        val window: Window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        // Reapplied on every resume; LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend
        // under the status bar with stable insets.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    override fun onBackPressed() {
        // 禁用后退键
        // 这里什么都不做
    }
}
