/*
 * Fills the pages of a banner with pictures, and when video is enabled turns page 0 into a video
 * slot whose data string is passed to the player as its source. Each bind sets the visibilities
 * its mode relies on, so a recycled page that switches between video and picture mode is reset.
 * The player bound on the video page is kept in videoView so the hosting screen can reach it
 * later.
 */
package com.telrodor.zcqc.business.page.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.telrodor.zcqc.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.telrodor.zcqc.business.video.DKVideoHelper
import com.telrodor.zcqc.frame.ext.dp2px
import com.telrodor.zcqc.tools.ImageHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CarBannerAdapter(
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
        val ivPic = holder.findViewById<ImageView>(R.id.iv_pic)
        // imageHeight is in dp, and only positive values replace the layout height; the default -1
        // keeps the layout's own height, while 200 becomes 200.dp2px().
        if (imageHeight > 0) {
            val params = ivPic.layoutParams
            params.height = imageHeight.dp2px()
            ivPic.layoutParams = params
        }
        val ivPlayBtn = holder.findViewById<ImageView>(R.id.iv_play)
        // Only the first page can hold the video, and only when videoEnabled is set.
        if (videoEnabled && position == 0) {
            //第一主图为视频
            val rlVideo = holder.findViewById<View>(R.id.rl_video)
            // With a cover image set, the picture shows firstBg; without one, the video container
            // is made visible right away.
            if (firstBg.isNotEmpty()) {
                ImageHelper.showImage(ivPic, firstBg, 0)
            } else {
                rlVideo.visibility = View.VISIBLE
            }
            //是否图片上显示播放按钮
            ivPlayBtn.visibility = View.VISIBLE
            //初始化视频播放器
            val video = holder.findViewById<VideoView>(R.id.video)
            videoView = video
            // When autoPlay is false the player is not initialised and the play button gets no
            // click action, though it stays visible.
            if (autoPlay) {
                DKVideoHelper.init(activity, data, video, true)
                //监听播放结束
                video.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {}
                    // Brings the play button back once playback completes so the video can be
                    // started again.
                    override fun onPlayStateChanged(playState: Int) {
                        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                            ivPlayBtn.visibility = View.VISIBLE
                        }
                    }
                })
                // A tap releases the player, hides the button and the cover, reveals the video
                // container and then starts or pauses according to isPlaying.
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
            // Picture pages hide the play button and video container and show the image, undoing
            // any video-mode state left on a recycled page.
            ivPlayBtn.visibility = View.GONE
            holder.findViewById<View>(R.id.rl_video).visibility = View.GONE
            ivPic.visibility = View.VISIBLE
            ImageHelper.showImage(ivPic, data, 0)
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
        return R.layout.item_home_banner
    }


}
