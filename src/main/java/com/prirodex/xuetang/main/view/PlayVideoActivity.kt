/*
 * Plays one video URL full-screen in an AliyunRenderView, with a play/pause icon, a seek bar and a
 * time label. onCreate sets the source, prepares the player and wires listeners. Once prepared,
 * the view is sized to the video, the bar's range is set to the duration and playback starts;
 * position info then moves the bar and label, and seeks pause and resume through stopOrStartVideo.
 * isPlayState true means paused or waiting on a seek, and each path that changes it also swaps the
 * icon.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.LoadingDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_aliyun_player_video.*

class PlayVideoActivity : AppCompatActivity() {

    private var isPlayState = false
    private var isPlayFinished = false
    private var mLoadingDialog: LoadingDialog? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var needTips: Boolean = true

    companion object {
        const val VIDEO_URL = "VIDEO_URL"

        /**
         * Puts the URL under VIDEO_URL, which onCreate reads back.
         */
        fun startPlayVideo(context: Context, videoUrl: String) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aliyun_player_video)
        // A missing extra falls back to an empty URI instead of finishing the activity.
        var videoUrl = intent.getStringExtra(VIDEO_URL)
        if (videoUrl == null) {
            videoUrl = ""
        }
        val urlSource = UrlSource()
        urlSource.uri = videoUrl
        mAliyunRenderView.setDataSource(urlSource)
        // Shown before prepare(); the prepared listener or onLoadingEnd dismisses it.
        getLoadingDialog()
        //超过30秒提示检查网络
        handler!!.postDelayed({
            if (needTips) {
                ToastUtils.showShortFailed(this, "请检查网络")
            }
        }, 30 * 1000)
        mAliyunRenderView.surfaceType = AliyunRenderView.SurfaceType.TEXTURE_VIEW
        mAliyunRenderView.prepare()
        // Stays empty until the prepared listener fills it; the seek-bar and info listeners
        // capture it and append it to the current position.
        var totalTime = ""
        // Once prepared, this resizes the view and clears needTips so the 30-second tip stays
        // silent. It shows 00:00 against the total and sets the bar's max to the duration, the
        // same unit the position updates use. It then reveals the controls, drops the dialog and
        // starts playback, with isPlayState false for playing.
        mAliyunRenderView.setOnPreparedListener { updateVideoPlayerWidthHeight(mAliyunRenderView.aliPlayer.videoWidth, mAliyunRenderView.aliPlayer.videoHeight); needTips = false; isPlayState = false; totalTime = TimeFormater.formatMs(mAliyunRenderView.duration.toLong()); tvPlayTime.text = "00:00" + "/" + totalTime; mSeekbar.max = mAliyunRenderView.duration.toInt(); llParentControl.visibility = View.VISIBLE; closeLoadingView(); mAliyunRenderView.start() }
        mSeekbar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags rewrite the label here; position updates from the info listener set
            // it themselves.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    tvPlayTime.text = TimeFormater.formatMs(progress.toLong()) + "/" + totalTime
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Marking paused here means the seek-complete toggle that follows the drag will
                // restart playback.
                isPlayState = true
                mAliyunRenderView?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Inaccurate mode may land near rather than on the chosen position; isPlayState
                // stays true so the seek-complete listener resumes play.
                mAliyunRenderView.seekTo((seekBar?.progress ?: 0).toLong(), IPlayer.SeekMode.Inaccurate)
                isPlayState = true
            }
        })
        // Both seek paths set isPlayState true first, so this toggle resumes playback after a drag
        // or a replay seek.
        mAliyunRenderView.setOnSeekCompleteListener { stopOrStartVideo() }
        mAliyunRenderView.setOnInfoListener { bean ->
            if (bean.code == InfoCode.CurrentPosition) {
                // extraValue carries the position in the same unit as the bar's max, so the thumb
                // tracks playback.
                tvPlayTime.text = TimeFormater.formatMs(bean.extraValue) + "/" + totalTime
                mSeekbar.progress = bean.extraValue.toInt()
            }
        }
        //设置加载状态
        mAliyunRenderView.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                getLoadingDialog()
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
            }

            override fun onLoadingEnd() {
                closeLoadingView()
            }
        })
        mAliyunRenderView.setOnCompletionListener {
            // Makes the next icon tap replay from the start instead of toggling.
            isPlayFinished = true
            ivPlayerIcon.setImageResource(R.mipmap.live_back_stop_icon)
        }
        ivPlayerIcon.setOnClickListener {
            if (isPlayFinished) {
                isPlayFinished = false
                // Replay: with isPlayState true, the seek-complete toggle starts playback after
                // the Accurate seek to 0. The delayed call 500 ms later also starts playback and
                // restores the start icon.
                isPlayState = true
                mAliyunRenderView.seekTo(0, IPlayer.SeekMode.Accurate)
                mAliyunRenderView.postDelayed({
                    mAliyunRenderView.start()
                    ivPlayerIcon.setImageResource(R.mipmap.live_back_start_icon)
                }, 500)
            } else {
                stopOrStartVideo()
            }
        }
        picture_left_back.setOnClickListener { finish() }
    }


    // Shrinks the view to fit the screen, keeping the aspect ratio. The axis that exceeds the
    // screen by the larger factor drives the result. If the video fits on both axes, the params
    // are left alone. Example: screen 1080x1920, video 1920x1080 gives xMultiple 1.78 and
    // yMultiple 0.56, so width 1080 and height 1080/1.78 = 607. The params object is edited in
    // place.
    private fun updateVideoPlayerWidthHeight(videoWidth: Int, videoHeight: Int) {
        val lp = mAliyunRenderView.layoutParams as FrameLayout.LayoutParams
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)

        val xMultiple = videoWidth.toFloat() / screenWidth
        val yMultiple = videoHeight.toFloat() / screenHeight


        if (xMultiple > yMultiple) {    //视频宽度大
            if (xMultiple > 1) {
                lp.width = screenWidth
                lp.height = (videoHeight / xMultiple).toInt()
            }
        } else if (xMultiple == yMultiple) {
            if (xMultiple > 1) {
                lp.width = screenWidth
                lp.height = (videoHeight / xMultiple).toInt()
            }
        } else {    //视频宽度小
            if (yMultiple > 1) {
                lp.width = (videoWidth / yMultiple).toInt()
                lp.height = screenHeight
            }
        }
    }

    // isPlayState false means playing, so this pauses and sets true; otherwise it starts and sets
    // false, swapping the icon each time.
    private fun stopOrStartVideo() {
        if (!isPlayState) {
            isPlayState = true
            ivPlayerIcon.setImageResource(R.mipmap.live_back_stop_icon)
            mAliyunRenderView.pause()
        } else {
            ivPlayerIcon.setImageResource(R.mipmap.live_back_start_icon)
            isPlayState = false
            mAliyunRenderView.start()
        }
    }

    // Reuses the current dialog or creates one, then shows it; called at start and each time
    // buffering begins.
    fun getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog?.show()
    }

    //关闭加载界面
    fun closeLoadingView() {
        mLoadingDialog?.dismiss()
        // Nulling the reference makes the next getLoadingDialog build a fresh dialog.
        mLoadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate, marking the state as playing
        // and calling start().
        ivPlayerIcon.setImageResource(R.mipmap.live_back_start_icon)
        isPlayState = false
        mAliyunRenderView.start()
    }


    override fun onPause() {
        super.onPause()
        // isPlayState true lets a later stopOrStartVideo restart playback.
        isPlayState = true
        ivPlayerIcon.setImageResource(R.mipmap.live_back_stop_icon)
        mAliyunRenderView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending 30-second tip so it cannot show after the activity is destroyed.
        handler!!.removeCallbacksAndMessages(null)
        closeLoadingView()
        mAliyunRenderView.stop()
        mAliyunRenderView.release()
    }


}
