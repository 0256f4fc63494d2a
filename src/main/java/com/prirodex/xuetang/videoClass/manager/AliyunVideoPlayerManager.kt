/*
 * Drives an Aliyun VOD player view for a course page. The page calls initAliyunPlayerVideo to wire
 * the player's prepared, completion, position and speed events to the listeners it set, then
 * initDataSource to start a video. Every position report passes through onPosition, which pulls
 * the playhead back when forward seeking is barred and otherwise keeps it in currentPosition.
 * onSaveInstanceState stores that value, and restoreSaveInstance hands it to the next onPrepared
 * as a seek target. Orientation and focus changes go through updatePlayerViewMode, which remembers
 * the portrait height so it can restore it, and lifecycle resume, stop and destroy are forwarded
 * to the player.
 */
package com.prirodex.xuetang.videoClass.manager

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.VidSts
import com.prirodex.xuetang.videoClass.adapter.CatalogFullScreenAdapter
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import java.io.File

/**
 * 阿里云视频播放器控制器
 *
 * Plays a course video by vid with the STS credentials of [AssumeRoleBean], follows the
 * activity's lifecycle, switches the page between small and full screen, and hands the player's
 * events on to the page's listeners. While [previewVideo] is set, the end of the video is the end
 * of the preview (the server serves only the preview part).
 */
class AliyunVideoPlayerManager(
    private val activity: Activity,
    private val mAliyunVodPlay: AliyunVodPlayerView
) : LifecycleEventObserver {

    /** 是否是试看 */
    var previewVideo = false

    /**
     * Listeners are read with safe calls when an event arrives, so each setter may be called
     * before or after initAliyunPlayerVideo, and an unset listener is simply skipped.
     */
    private var onSpeedListener: OnSpeedListener? = null
    private var onVideoOrientationChange: OnVideoOrientationChange? = null
    private var onVideoPlayerProgressListener: OnVideoPlayerProgressListener? = null
    private var onVideoCompletionListener: OnVideoCompletionListener? = null
    private var onVideoPreparedListener: OnVideoPreparedListener? = null
    private var onVideoPreviewFinishedListener: OnVideoPreviewFinishedListener? = null

    /** false: the user may not play past [playerMaxProgress] (seconds). */
    private var canSeekForward = true
    /**
     * In seconds, compared against position reports divided by 1000.
     */
    private var playerMaxProgress = 0
    /**
     * Last accepted playhead in milliseconds; initDataSource resets it to 0 for each new video.
     */
    private var currentPosition = 0L
    /**
     * Milliseconds to seek to on the next onPrepared; 0 means no seek.
     */
    private var restorePosition = 0L
    /**
     * Portrait height of the player view saved on entering landscape; 0 means none saved, and
     * portrait then leaves the height unchanged.
     */
    private var smallHeight = 0
    /**
     * Kept so that a repeat call with the same list only refreshes the adapter.
     */
    private var catalogAdapter: CatalogFullScreenAdapter? = null

    fun setOnSpeedListener(listener: OnSpeedListener) {
        onSpeedListener = listener
    }

    fun setOnVideoOrientationChange(listener: OnVideoOrientationChange) {
        onVideoOrientationChange = listener
    }

    fun setOnVideoPlayerProgressListener(listener: OnVideoPlayerProgressListener) {
        onVideoPlayerProgressListener = listener
    }

    fun setOnVideoCompletionListener(listener: OnVideoCompletionListener) {
        onVideoCompletionListener = listener
    }

    fun setOnVideoPreparedListener(listener: OnVideoPreparedListener) {
        onVideoPreparedListener = listener
    }

    fun setOnVideoPreviewFinishedListener(listener: OnVideoPreviewFinishedListener) {
        onVideoPreviewFinishedListener = listener
    }

    /**
     * 初始化播放器: autoplay, keeps the screen on and wires the player's events to the listeners.
     */
    fun initAliyunPlayerVideo() {
        mAliyunVodPlay.keepScreenOn = true
        mAliyunVodPlay.setAutoPlay(true)
        mAliyunVodPlay.setOnPreparedListener(object : IPlayer.OnPreparedListener {
            override fun onPrepared() {
                // The seek waits until the player is prepared and is cleared afterwards, so it
                // happens once: a saved 95000 seeks to 95 s, and later prepares do not seek.
                if (restorePosition > 0) {
                    mAliyunVodPlay.seekTo(restorePosition.toInt())
                    restorePosition = 0
                }
                onVideoPreparedListener?.onVideoPrepared()
            }
        })
        mAliyunVodPlay.setOnCompletionListener(object : IPlayer.OnCompletionListener {
            override fun onCompletion() {
                // Read when the video ends, so changing previewVideo during playback still decides
                // which listener hears the end.
                if (previewVideo) {
                    onVideoPreviewFinishedListener?.onVideoPreviewFinished()
                } else {
                    onVideoCompletionListener?.onVideoCompletion()
                }
            }
        })
        mAliyunVodPlay.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(infoBean: InfoBean) {
                // Only CurrentPosition reports are handled; onPosition treats extraValue as
                // milliseconds.
                if (infoBean.code == InfoCode.CurrentPosition) {
                    onPosition(infoBean.extraValue)
                }
            }
        })
        mAliyunVodPlay.setOnSpeedChangeListener(object : AliyunVodPlayerView.OnSpeedChangeListener {
            override fun onSpeedChange(speed: String) {
                onSpeedListener?.onSpeedChange(speed)
            }
        })
    }

    /** A jump past the allowed progress is taken back before the page sees the position. */
    private fun onPosition(position: Long) {
        // Integer division makes the check whole seconds. With playerMaxProgress 60, a report of
        // 62999 gives 62, which is not past 60 + 2 and is accepted; 63000 gives 63, so the player
        // seeks back to 60000 and the listener hears nothing.
        if (!canSeekForward && position / 1000 > playerMaxProgress + MAX_PROGRESS_STEP) {
            mAliyunVodPlay.seekTo(playerMaxProgress * 1000)
            currentPosition = playerMaxProgress * 1000L
            return
        }
        currentPosition = position
        onVideoPlayerProgressListener?.onProgress(position.toInt())
    }

    /** 亮度调节: the player's brightness gesture sets this window's brightness. */
    fun setManualBright() {
        mAliyunVodPlay.setOnScreenBrightness(object : AliyunVodPlayerView.OnScreenBrightnessListener {
            override fun onScreenBrightness(brightness: Int) {
                val attributes = activity.window.attributes
                // The gesture value is taken as a percentage of full brightness, so 50 becomes
                // 0.5.
                attributes.screenBrightness = brightness / 100f
                activity.window.attributes = attributes
                mAliyunVodPlay.setScreenBrightness(brightness)
            }
        })
    }

    /** 边播边缓存 into the app's cache folder. */
    fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        cacheConfig.mEnable = true
        // The cache lives under the app's cacheDir, capped by the duration and size constants
        // below.
        cacheConfig.mDir = File(activity.cacheDir, CACHE_DIR).absolutePath
        cacheConfig.mMaxDurationS = CACHE_MAX_DURATION_S
        cacheConfig.mMaxSizeMB = CACHE_MAX_SIZE_MB
        mAliyunVodPlay.setCacheConfig(cacheConfig)
    }

    /** 设置播放源: the video [videoId] with the STS credentials of [assumeRole]. */
    fun initDataSource(assumeRole: AssumeRoleBean, videoId: String) {
        val vidSts = VidSts()
        vidSts.vid = videoId
        vidSts.accessKeyId = assumeRole.accessKeyId
        vidSts.accessKeySecret = assumeRole.accessKeySecret
        vidSts.securityToken = assumeRole.securityToken
        vidSts.region = REGION
        // Cleared so that a state save right after switching videos does not carry the previous
        // video's position.
        currentPosition = 0
        mAliyunVodPlay.setVidSts(vidSts)
    }

    /** 全屏时的目录 */
    fun setCatalogDataList(catalogList: ArrayList<CourseCatalogsBean>) {
        val adapter = catalogAdapter
        // Compared by reference: a different list object gets a new adapter, while the same list
        // changed in place is only refreshed.
        if (adapter == null || adapter.catalogList !== catalogList) {
            catalogAdapter = CatalogFullScreenAdapter(catalogList)
            mAliyunVodPlay.setCatalogAdapter(catalogAdapter!!)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /** Seeks to the stored view point (seconds) of the course. */
    fun seekToPrePlayerPosition(viewPoint: String?) {
        // A null or non-numeric view point returns with no seek; "12.5" seeks to 12500 ms, and
        // zero or a negative value is ignored.
        val seconds = viewPoint?.toDoubleOrNull() ?: return
        if (seconds > 0) {
            mAliyunVodPlay.seekTo((seconds * 1000).toInt())
        }
    }

    /** 是否可以拖动进度 (false: not past [setPlayerMaxProgress]). */
    fun setPlayerProgress(canSeek: Boolean) {
        canSeekForward = canSeek
    }

    /** The furthest second reached so far. */
    fun setPlayerMaxProgress(maxProgress: Int) {
        // Only consulted while setPlayerProgress(false) is in force.
        playerMaxProgress = maxProgress
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        updatePlayerViewMode()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        // Losing focus changes nothing; only regaining it re-applies the mode.
        if (hasFocus) {
            updatePlayerViewMode()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_POSITION, currentPosition)
    }

    fun restoreSaveInstance(savedInstanceState: Bundle?) {
        // A missing bundle or key gives 0, which means no seek on prepare.
        restorePosition = savedInstanceState?.getLong(KEY_POSITION) ?: 0
    }

    /** Landscape: the player fills the screen without the status bar; portrait: back to its height. */
    private fun updatePlayerViewMode() {
        // Without layout params the view is left alone and the orientation listener is not told.
        val params = mAliyunVodPlay.layoutParams ?: return
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (landscape) {
            // Saved only while the height is not already MATCH_PARENT, so a second landscape call,
            // e.g. after focus returns, keeps the real portrait height.
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                smallHeight = params.height
            }
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mAliyunVodPlay.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mAliyunVodPlay.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            // Reached in portrait before any landscape pass, smallHeight is still 0 and the height
            // stays as laid out.
            if (smallHeight != 0) {
                params.height = smallHeight
            }
        }
        // Reassigning the params is what makes the view lay out again with the new height.
        mAliyunVodPlay.layoutParams = params
        // Sent on every call, even when the mode has not changed since the last one.
        onVideoOrientationChange?.screenOrientationChange(
            if (landscape) AliyunScreenMode.Full else AliyunScreenMode.Small
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> mAliyunVodPlay.onResume()
            Lifecycle.Event.ON_STOP -> mAliyunVodPlay.onStop()
            Lifecycle.Event.ON_DESTROY -> {
                // The observer is removed before the player is destroyed, so no later lifecycle
                // event reaches the destroyed player.
                source.lifecycle.removeObserver(this)
                mAliyunVodPlay.onDestroy()
            }
            else -> {
            }
        }
    }

    companion object {
        private const val REGION = "cn-shanghai"
        private const val CACHE_DIR = "aliyun_video_cache"
        private const val CACHE_MAX_DURATION_S = 100L
        private const val CACHE_MAX_SIZE_MB = 200
        private const val KEY_POSITION = "aliyun_player_position"
        /** Seconds that one progress report may move on by itself. */
        private const val MAX_PROGRESS_STEP = 2
    }
}
