/*
 * Shows a paged gallery of zoomable PhotoView images, loaded with showImageNoType. When
 * videoEnabled is set, page 0 becomes a video slot whose data string is handed to the player.
 * Every bind sets the visibilities its mode needs, so a recycled page switching between picture
 * and video mode is reset. The player bound on the video page is kept in videoView for the hosting
 * screen to reach.
 */
package com.telrodor.zcqc.business.page.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.telrodor.zcqc.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.telrodor.zcqc.business.video.DKVideoHelper
import com.telrodor.zcqc.frame.ext.dp2px
import com.telrodor.zcqc.tools.ImageHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CarZoomPicAdapter(
    private val activity: Activity,
    private val videoEnabled: Boolean = false,
    private val loopEnabled: Boolean = false,
    private val firstBg: String = "",
    private val autoPlay: Boolean = true,
    private val imageHeight: Int = -1,
) : BaseBannerAdapter<String>() {
    /**
     * Set on each bind of the video page and null until one happens; it refers to the most
     * recently bound player.
     */
    var videoView: VideoView? = null
    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val ivPic = holder.findViewById<PhotoView>(R.id.iv_pic)
        // imageHeight is in dp; only positive values override the layout height, so the default -1
        // leaves it while 300 becomes 300.dp2px().
        if (imageHeight > 0) {
            val params = ivPic.layoutParams
            params.height = imageHeight.dp2px()
            ivPic.layoutParams = params
        }
        val ivPlayBtn = holder.findViewById<ImageView>(R.id.iv_play)
        // Only the first page can be the video, and only when videoEnabled is set.
        if (videoEnabled && position == 0) {
            //第一主图为视频
            val rlVideo = holder.findViewById<View>(R.id.rl_video)
            // If a cover image is given it is drawn on the zoom view; otherwise the video
            // container is shown straight away.
            if (firstBg.isNotEmpty()) {
                ImageHelper.showImageNoType(ivPic, firstBg, 0)
            } else {
                rlVideo.visibility = View.VISIBLE
            }
            //是否图片上显示播放按钮
            ivPlayBtn.visibility = View.VISIBLE
            //初始化视频播放器
            val video = holder.findViewById<VideoView>(R.id.video)
            videoView = video
            // With autoPlay false, no player source is set and the visible play button has no
            // click action.
            if (autoPlay) {
                DKVideoHelper.init(activity, data, video, true)
                //监听播放结束
                video.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {}
                    // Shows the play button again after playback completes.
                    override fun onPlayStateChanged(playState: Int) {
                        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                            ivPlayBtn.visibility = View.VISIBLE
                        }
                    }
                })
                // A tap releases the player, hides the button and cover, shows the video
                // container, then starts or pauses according to isPlaying.
                ivPlayBtn.setOnClickListener {
                    video.run {
                        release()
                        ivPlayBtn.visibility = View.GONE
                        ivPic.visibility = View.GONE
                        rlVideo.visibility = View.VISIBLE
                        togglePlay()
                    }
                }
            }
        } else {
            // Image pages clear any video-mode visibility left on a recycled page and load the
            // picture into the zoom view.
            ivPlayBtn.visibility = View.GONE
            holder.findViewById<View>(R.id.rl_video).visibility = View.GONE
            ivPic.visibility = View.VISIBLE
            ImageHelper.showImageNoType(ivPic, data, 0)
        }
    }

    /**
     * 判断当前是播放还是停止
     */
    private fun VideoView.togglePlay() {
        if (isPlaying()) {
            pause()
        } else {
            start()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_pic_zoom
    }
}
