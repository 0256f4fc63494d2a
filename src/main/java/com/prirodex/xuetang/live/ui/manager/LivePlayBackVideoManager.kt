/*
 * Plays back a recorded live class: it builds a video player and a playback room from a room id
 * and token, enters the room, and places the video view and a whiteboard view into two host
 * FrameLayouts that it swaps and resizes for portrait and full screen. The chained setters must
 * run before initVideoPlayBack, because views are only created for parents that are already set.
 * Progress, player status, loading and room entry are published through LiveData fields for the UI
 * to observe. Index 0 of each host parent is the slot for the managed view. On ON_DESTROY the
 * whiteboard, player and room are released.
 */
package com.prirodex.xuetang.live.ui.manager

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.context.LPError
import com.baijiayun.playback.mocklive.LPLaunchListener
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.live.view.MyPlayerBackPPTView

class LivePlayBackVideoManager(val mContext: AppCompatActivity) : LifecycleEventObserver {

    private var videoToken = ""//回放token
    private var roomId = 0L//直播间号
    private var videoPlayer: IBJYVideoPlayer? = null
    private var pbRoom: PBRoom? = null
    private var playerView: BJYPlayerView? = null
    private var playerViewParent: FrameLayout? = null
    private var whiteBoardParent: FrameLayout? = null
    private var whiteboardView: MyPlayerBackPPTView? = null
    /**
     * Updated from the playing-time listener, so it stays 0 until the first progress callback
     * arrives.
     */
    var videoTotalTime = 0//视频总时长
    var loadingStateLiveData = MutableLiveData<Boolean>()//正在加载
    /**
     * Assigned with setValue, which LiveData only allows on the main thread, so the player
     * callbacks are expected to arrive there.
     */
    var videoPlayerTime = MutableLiveData<Int>()//播放进度改变LiveData
    var videoPlayState = MutableLiveData<PlayerStatus>()//播放状态
    private var mScreenWidth = ScreenUtils.getScreenWidth(mContext)//宽
    private var mScreenHeight = ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusBarHeight(mContext)//高
    /**
     * Small floating video box of 240x135 dp, a 16:9 ratio, converted to pixels once at
     * construction.
     */
    private var smallVideoWidth = ScreenUtils.dip2px(mContext, 240f)//小视频宽
    private var smallVideoHeight = ScreenUtils.dip2px(mContext, 135f)//小视频高


    /**
     * 进入教室状态监听
     */
    val goInRoomObserve: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * True while the video occupies the slot in playerViewParent and false while the whiteboard
     * does; the swap methods keep it in step.
     */
    var currentViewIsVideo = MutableLiveData<Boolean>(true)


    /**
     * Must be set before initVideoPlayBack, otherwise no BJYPlayerView is created and the player
     * is bound to null.
     */
    fun setPlayerViewParent(playerViewParent: FrameLayout): LivePlayBackVideoManager {
        this.playerViewParent = playerViewParent
        return this
    }

    /**
     * May stay null; then the whiteboard is never built and changePPTViewAndPlayerView returns at
     * once.
     */
    fun setWhiteboardViewParent(whiteBoardParent: FrameLayout?): LivePlayBackVideoManager {
        this.whiteBoardParent = whiteBoardParent
        return this
    }

    /**
     * Read only when initVideoPlayBack creates the playback room, so changing them afterwards does
     * not affect a room that already exists.
     */
    fun setPlayerVideoParam(roomId: Long, videoToken: String): LivePlayBackVideoManager {
        this.roomId = roomId
        this.videoToken = videoToken
        return this
    }

    /**
     * 初始化回放视频
     */
    fun initVideoPlayBack() {
        videoPlayer = VideoPlayerFactory.Builder()
                .setContext(mContext)
                .setLifecycle(mContext.lifecycle)
                .setUserInfo(UserInfoUtil.getUserInfo().nick_name, UserInfoUtil.getUserId())
                .build()


        if (playerViewParent != null) {
            playerView = BJYPlayerView(mContext)
            change2PlayerVideo(playerView)
        }
        // The view is bound before the room is created, and the room gets the player before
        // enterRoom starts.
        videoPlayer?.bindPlayerView(playerView)
        playerView?.setRenderType(0)
        pbRoom = BJYPlayerSDK.newPlaybackRoom(mContext, roomId, videoToken)
        videoPlayer?.addOnPlayingTimeChangeListener { currentTime, total ->
            if (videoTotalTime != total) {
                videoTotalTime = total
            }
            // Total length is cached first so a progress observer can read videoTotalTime together
            // with the new position.
            videoPlayerTime.value = currentTime
        }
        videoPlayer?.addOnPlayerStatusChangeListener {
            videoPlayState.value = it
        }
        // 绑定 player
        pbRoom?.bindPlayer(videoPlayer)
        pbRoom?.enterRoom(object : LPLaunchListener() {
            // Called for each launch step, so loading stays true until success or error clears it.
            override fun onLaunchSteps(step: Int, totalSteps: Int) { // 开始进入教室
                loadingStateLiveData.value = true
            }

            override fun onLaunchError(error: LPError) { // 进入教室错误
                loadingStateLiveData.value = false
            }

            override fun onLaunchSuccess(pbRoom: PBRoom) { // 成功进入教室
                // Entry is signalled before playback starts; playback is toggled, which starts it
                // when the player is not already playing, and the whiteboard is created only after
                // a successful entry.
                goInRoomObserve.value = 1
                loadingStateLiveData.value = false
                //默认开始播放回放视频
                stopOrStartVideo()
                initWhiteboardView()
            }
        })
    }

    /**
     * 初始化whiteboardView
     */
    private fun initWhiteboardView() {
        // The whiteboard shares the same pbRoom as the player, so it exists only after
        // onLaunchSuccess.
        if (whiteBoardParent != null) {
            whiteboardView = MyPlayerBackPPTView(mContext)
            change2WhiteboardView(whiteboardView)
            whiteboardView?.attachRoom(pbRoom)
        }
    }

    /**
     * 把白板View放在对应的父类
     */
    private fun change2WhiteboardView(childView: ViewGroup?) {
        if (whiteBoardParent != null) {
            //移除原来可以view
            clearChildView(whiteBoardParent)
            // Index 0 is drawn first, so any other children of the parent stay on top of the
            // inserted view.
            childView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            whiteBoardParent?.addView(childView, 0)
        }
    }

    /**
     * 把视频View放在对应的父类
     */
    private fun change2PlayerVideo(childView: ViewGroup?) {
        if (playerViewParent != null) {
            //移除原来可以view
            clearChildView(playerViewParent)

            // Parent gets LinearLayout params, so it must sit inside a LinearLayout; size is
            // screen width by 16:9 height, e.g. 1080 wide gives 1080*9/16 = 607.5, truncated to
            // 607.
            playerViewParent?.layoutParams = LinearLayout.LayoutParams(mScreenWidth, (mScreenWidth * 9 / 16.0f).toInt())
            childView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            playerViewParent?.addView(childView, 0)

        }
    }

    /**
     * 退出教室
     */
    fun quitRoom() {
        pbRoom?.quitRoom()
    }

    /**
     * 切换pptView与videoView
     * isFullScreen true全屏 false竖屏
     */
    fun changePPTViewAndPlayerView(isFullScreen: Boolean) {
        if (whiteBoardParent == null || whiteboardView == null) {
            return
        }
        if (isFullScreen) {
            // Picks whichever view is not currently in the main slot and records in
            // currentViewIsVideo which one will now be shown.
            val childView = if (playerViewParent?.getChildAt(0) is BJYPlayerView) {
                currentViewIsVideo.value = false
                whiteboardView
            } else {
                currentViewIsVideo.value = true
                playerView
            }
            //移除原来可以view
            clearChildView(playerViewParent)

            // Assumes the chosen view sits at index 0 of its current parent, as the change2
            // methods place it.
            if (childView?.parent != null) {
                (childView.parent as FrameLayout).removeViewAt(0)
            }
            // Height uses mScreenWidth as measured at construction, not the current width.
            playerViewParent?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth)
            childView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            playerViewParent?.addView(childView, 0)
        } else {
            // Portrait goes through the overload, which also refills the whiteboard parent with
            // the other view.
            changePPTViewAndPlayerView()
        }
    }

    /**
     * 横竖屏变换
     * isFullScreen true全屏 false竖屏
     */
    fun changeLargeSmallScreen(isFullScreen: Boolean) {
        // Full screen only resizes the parent and its slot view; no views are moved between
        // parents.
        if (isFullScreen) {
            playerViewParent?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth)
            playerViewParent?.getChildAt(0)?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            //恢复
            val layoutParams = playerViewParent?.layoutParams as LinearLayout.LayoutParams
            // Restores the 16:9 portrait size from the stored screen width.
            layoutParams.height = (mScreenWidth * 9 / 16.0f).toInt()
            layoutParams.width = mScreenWidth

            playerViewParent?.layoutParams = layoutParams
            playerViewParent?.getChildAt(0)?.layoutParams = FrameLayout.LayoutParams(mScreenWidth, (mScreenWidth * 9 / 16.0f).toInt())
            // Refills the whiteboard parent with whichever view is not in the main slot.
            if (whiteBoardParent != null && whiteboardView != null) {
                if (playerViewParent?.getChildAt(0) is BJYPlayerView) {
                    change2WhiteboardView(whiteboardView)
                } else {
                    change2WhiteboardView(playerView)
                }
            }
        }
    }


    /**
     * 切换pptView与videoView竖屏
     */
    private fun changePPTViewAndPlayerView() {
        // Captured before anything moves, because both halves below branch on it.
        val lastIsVideo = playerViewParent?.getChildAt(0) is BJYPlayerView
        if (playerViewParent != null) {
            if (lastIsVideo) {
                if (whiteboardView?.parent != null) {
                    (whiteboardView?.parent as FrameLayout).removeViewAt(0)
                }

                currentViewIsVideo.value = false
                // change2PlayerVideo clears the main slot first, which detaches the video so the
                // second half can re-add it.
                change2PlayerVideo(whiteboardView)

            } else {
                if (playerView?.parent != null) {
                    (playerView?.parent as FrameLayout).removeViewAt(0)
                }

                currentViewIsVideo.value = true
                change2PlayerVideo(playerView)
            }
        }

        // Puts the other view in the whiteboard parent, so the two views end up exchanged: video
        // in main with whiteboard below becomes whiteboard in main with video below.
        if (whiteBoardParent != null) {
            if (!lastIsVideo) {
                if (whiteboardView?.parent != null) {
                    (whiteboardView?.parent as FrameLayout).removeViewAt(0)
                }
                change2WhiteboardView(whiteboardView)
            } else {
                if (playerView?.parent != null) {
                    (playerView?.parent as FrameLayout).removeViewAt(0)
                }
                change2WhiteboardView(playerView)
            }
        }


    }

    /**
     * 删除对于的子view
     */
    private fun clearChildView(parentView: FrameLayout?) {
        if (parentView != null) {
            // Only the two managed view types are removed, so another child at index 0 is left
            // alone; an empty parent returns null and nothing happens.
            if (parentView.getChildAt(0) is BJYPlayerView || parentView.getChildAt(0) is MyPlayerBackPPTView) {
                parentView.removeViewAt(0)
            }
        }
    }

    /**
     * 显示小视频
     */
    fun showSmallVideo(parentSmallVideo: FrameLayout) {
        // Only moves the view while playing; whatever is at index 0 of the main parent, video or
        // whiteboard, goes into the small box centered at 240x135 dp.
        if (videoPlayer != null && videoPlayer!!.isPlaying) {
            //找到播放器
            val childAt = playerViewParent?.getChildAt(0)
            //删除
            playerViewParent?.removeView(childAt)
            //显示
            parentSmallVideo.visibility = View.VISIBLE
            //添加
            val layoutParams = FrameLayout.LayoutParams(smallVideoWidth, smallVideoHeight)
            layoutParams.gravity = Gravity.CENTER
            parentSmallVideo.addView(childAt, 0, layoutParams)
        }
    }

    /**
     * 显示大视频
     */
    fun hideSmallVideo(parentSmallVideo: FrameLayout) {
        // Moves child 0 of the small box back without checking its type, and resets the main
        // parent to 16:9 size.
        val childAt = parentSmallVideo.getChildAt(0)
        //移除
        parentSmallVideo.removeView(childAt)
        //隐藏
        parentSmallVideo.visibility = View.GONE

        //添加到原来位置
        if (playerViewParent != null) {
            playerViewParent?.layoutParams = LinearLayout.LayoutParams(mScreenWidth, (mScreenWidth * 9 / 16.0f).toInt())
            playerViewParent?.addView(childAt, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }


    /**
     * 开始，暂停视频
     */
    fun stopOrStartVideo() {
        // Toggles playback; when the player was never built both branches do nothing.
        if (videoPlayer != null && videoPlayer!!.isPlaying) {
            videoPlayer?.pause()
        } else {
            videoPlayer?.play()
        }
    }

    /**
     * 拖动进度条
     */
    fun videoSeekProgress(progress: Int) {
        // The value goes straight to the player without range checks.
        videoPlayer?.seek(progress)
    }

    /**
     * 停止播放
     */
    fun stopPlayVideo() {
        // Pauses only, unlike onStateChanged, so the player and room remain usable afterwards.
        if (videoPlayer != null && videoPlayer!!.isPlaying) {
            videoPlayer?.pause()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Teardown order: whiteboard first, then the player, then the room is left.
            whiteboardView?.destroy()
            videoPlayer?.release()
            pbRoom?.quitRoom()
        }
    }
}
