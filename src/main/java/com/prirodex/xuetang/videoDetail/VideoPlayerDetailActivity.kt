/*
 * Plays one remote video through the MediaPlayerTool from getInstance. Each onResume sets the
 * player up in full: data source, volume, a reset texture view and its surface texture, then
 * prepare. onPause pauses playback. On start, the registered video listener sizes the texture view
 * to the video and fits the touch view to the screen, and rotation info turns the texture view.
 */
package com.prirodex.xuetang.videoDetail

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.WindowUtils
import com.prirodex.xuetang.videoDetail.util.MediaPlayerTool
import kotlinx.android.synthetic.main.activity_video_player_detail.*

class VideoPlayerDetailActivity : AppCompatActivity() {
    private val mMediaPlayerTool = MediaPlayerTool.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player_detail)
        // The listener is registered once here, so it is already in place before the first
        // onResume prepares the player.
        initListener()
    }

    override fun onResume() {
        super.onResume()
        mMediaPlayerTool.initMediaPLayer()
        mMediaPlayerTool.setDataSource("https://vod.example/f25c0325db3f418aaebf5ea7d8c5970f/5ee6e1a3e8b14f0089527e8ccc435c81-8910948ffc3b24c0aefdd52bf83d7bd8-fd.mp4")
        mMediaPlayerTool.setVolume(1f)
        video_player_detail_ptv.resetTextureView()
        mMediaPlayerTool.setPlayTextureView(video_player_detail_ptv)
        mMediaPlayerTool.setSurfaceTexture(video_player_detail_ptv.getSurfaceTexture())
        mMediaPlayerTool.prepare()

    }

    override fun onPause() {
        super.onPause()
        if (mMediaPlayerTool != null || mMediaPlayerTool?.isPlaying() == true) {
            mMediaPlayerTool?.pause()
        }
    }

    private fun initListener() {
        video_player_detail_vtv.setOnTouchSlideListener(object : VideoTouchView.OnTouchSlideListener {
            override fun onUp() {

            }

            override fun onClick() {

            }

            override fun onSlide(distant: Float) {

            }

        })

        mMediaPlayerTool.setVideoListener(object : MediaPlayerTool.VideoListener() {
            override fun onStart() {
                video_player_detail_ptv.setVideoSize(mMediaPlayerTool.getVideoWidth(), mMediaPlayerTool.getVideoHeight())
                // The texture view takes the raw video size, while setVideoSize scales the touch
                // view to the screen.
                setVideoSize(mMediaPlayerTool.getVideoWidth(), mMediaPlayerTool.getVideoHeight())
            }

            override fun onStop() {
                super.onStop()

            }

            override fun onCompletion() {
                super.onCompletion()
            }

            override fun onRotationInfo(rotation: Int) {
                // Only the texture view is rotated; the touch view keeps its laid-out size.
                video_player_detail_ptv.rotation = rotation.toFloat()
            }
        })
    }

    // Fits the touch view to the screen while keeping the video's aspect ratio
    private fun setVideoSize(widthSize: Int, heightSize: Int) {
        // Width over height as a float, e.g. 1920x1080 gives 1.778; a zero height makes this
        // infinite or NaN.
        var videoScale = (widthSize * 1.0f) / heightSize
        val context: Context = this
        var screenSize_X = WindowUtils.getScreenWith(context)
        val screenSize_Y = WindowUtils.getScreenHeight(context) + WindowUtils.getStatusBarHeight()
        var screenScale = (screenSize_X * 1.0f) / WindowUtils.getScreenHeight(context)
        var vlp: ViewGroup.LayoutParams = video_player_detail_vtv.layoutParams
        // A video wider than the screen ratio fills the width: on a 1080x1920 screen (0.5625), the
        // 1.778 video gets width 1080 and height 607.
        if (videoScale >= screenScale) {
            vlp.width = screenSize_X
            vlp.height = (vlp.width / videoScale).toInt()

        } else {
            // Otherwise the height fills the screen plus the status bar; e.g. a 0.42 video with an
            // 80 px bar gets height 2000 and width 840.
            vlp.height = screenSize_Y
            vlp.width = (vlp.height * videoScale).toInt()
        }
        video_player_detail_vtv.layoutParams = vlp


    }
}
