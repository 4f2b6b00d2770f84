/*
 * Tracks and logs Activity lifecycle events. When registered with an Application, creation pushes
 * the Activity into KtxActivityManger and destruction pops it, so that manager follows the live
 * Activities. Creation also calls changeBWMode on the window's decor view.
 */
package com.telrodor.zcqc.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.telrodor.zcqc.frame.ext.logD
import com.telrodor.zcqc.tools.changeBWMode

/**
 * 全局监听所有Activity
 */

class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This push pairs with the pop in onActivityDestroyed; dropping either leaves the manager
        // holding destroyed Activities or missing live ones.
        KtxActivityManger.pushActivity(activity)
        logD("LifeCycle--> onActivityCreated : ${activity.localClassName}")
        val decorView = activity.window.decorView
        decorView.changeBWMode()

    }

    override fun onActivityStarted(activity: Activity) {
        logD("LifeCycle--> onActivityStarted : ${activity.localClassName}")

    }

    override fun onActivityResumed(activity: Activity) {
        logD("LifeCycle--> onActivityResumed : ${activity.localClassName}")

    }

    override fun onActivityPaused(activity: Activity) {
        logD("LifeCycle--> onActivityPaused : ${activity.localClassName}")

    }

    override fun onActivityDestroyed(activity: Activity) {
        logD("LifeCycle--> onActivityDestroyed : ${activity.localClassName}")
        KtxActivityManger.popActivity(activity)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        logD("LifeCycle--> onActivityStopped : ${activity.localClassName}")

    }

   /**
    * A saturation of 0 maps each color to gray, so applying this paint to a hardware layer on the
    * decor view draws the whole window in grayscale.
    */
   private  fun changeBWMode(activity:Activity){
       val paint = Paint()
       val cm = ColorMatrix()
       cm.setSaturation(0f)
       paint.colorFilter = ColorMatrixColorFilter(cm)
       activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE,paint)
    }
}
