/*
 * Builds a controller for a video view with orientation switching off, gesture handling attached
 * and position seeking allowed, then attaches it and sets the url; playback is not started here.
 */
package com.telrodor.zcqc.business.video

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

object DKVideoHelper {
    fun init(activity: Context, url: String, video: VideoView, showControl: Boolean = false) {
        val controller = StandardVideoController(activity)
        controller.setEnableOrientation(false)
        // VodControlView is added only when showControl is true; by default only gestures are
        // attached.
        if (showControl) controller.addControlComponent(VodControlView(activity))
        controller.addControlComponent(GestureView(activity))
        controller.setCanChangePosition(true)
        video.setVideoController(controller)
        video.setUrl(url)
    }
}
