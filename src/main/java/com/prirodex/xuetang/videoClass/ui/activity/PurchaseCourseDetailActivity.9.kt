package com.prirodex.xuetang.videoClass.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.manager.OnSpeedListener
import com.prirodex.xuetang.videoClass.manager.OnVideoCompletionListener
import com.prirodex.xuetang.videoClass.manager.OnVideoOrientationChange
import com.prirodex.xuetang.videoClass.manager.OnVideoPlayerProgressListener
import com.prirodex.xuetang.videoClass.manager.OnVideoPreparedListener
import com.prirodex.xuetang.videoClass.manager.OnVideoPreviewFinishedListener
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter?>() {
    private var ivFullCollection: ImageView? = null                               //全屏时的收藏按钮
    private var tvFullSpeed: TextView? = null                                     //全屏时的倍速
    private var purchaseInfoBean: PurchaseInfoBean? = null                        //购课信息
    private var videoCoverHeight = 0                                              //视频封面的高度，非全屏状态
    private var tabHeight = 0                                                     //tab及以上内容的高度，非全屏时用作npcLayout的上边距
    private var screenWidth = 0                                                   //屏幕宽度，用于全屏时视频封面的高度
    private var currentShowPosition = 0                                           //当前正在展示的tab（0、介绍；1、节列表）
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null        //阿里云视频播放器控制器
    private var videoType = 0                                                     //视频类型
    private var currentCourseCatalogsBean: CourseCatalogsBean? = null             //当前点击的课节
    private var hasOneSyncAuth = false                                            //是否有一键同步权限
    private var isShowSmallVideo = false                                          //是否显示小视频
    private var isFirstUpdate = false                                             //首次更新进度
    private var isReetry = false                                                  //试看时失败重试
    private var previousProgress = 0                                              //上一次的进度
    private var stopPlayState = 0                                                 //停止播放状态

    /**
     * All listeners are set before initAliyunPlayerVideo, and the manager is added as a lifecycle
     * observer last. It was assigned at the start of this method, so the non-null assertion holds
     * there.
     */
    private fun initAliyunPlayer() {
        //初始化阿里云播放器
        aliyunVideoPlayerManager = AliyunVideoPlayerManager(this@PurchaseCourseDetailActivity, findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
        //全屏时的播放收藏、倍速按钮
        ivFullCollection = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).collectionImageView
        tvFullSpeed = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).speedTextView
        //倍速监听
        aliyunVideoPlayerManager?.setOnSpeedListener(object : OnSpeedListener {
            // Speed changes are mirrored onto the full-screen speed button.
            override fun onSpeedChange(speed: String) {
                if (tvFullSpeed != null) {
                    tvFullSpeed?.text = speed
                }
            }
        })
        //屏幕切换监听
        aliyunVideoPlayerManager?.setOnVideoOrientationChange(object : OnVideoOrientationChange {
            override fun screenOrientationChange(aliyunScreenMode: AliyunScreenMode) {
                // 全屏事件监听
                if (aliyunScreenMode == AliyunScreenMode.Full && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == aliyunScreenMode) {
                    // In full screen the cover is as tall as the screen width. Small mode resets
                    // it to videoCoverHeight.
                    if (findViewById<ImageView>(R.id.ivVideoCover).height != screenWidth) {
                        val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                        layoutParams1.height = screenWidth
                    }
                    //已购买时隐藏全屏收藏按钮
                    if (purchaseInfoBean?.isPurchase == "1") {
                        ivFullCollection?.visibility = View.GONE
                    } else {
                        ivFullCollection?.visibility = View.VISIBLE
                    }
                    //全屏时显示倍速按钮
                    if (tvFullSpeed?.visibility == View.GONE) {
                        tvFullSpeed?.visibility = View.VISIBLE
                    }
                    // The one-click sync button is touched only with hasOneSyncAuth. Without it,
                    // this path never hides or shows the button.
                    if (findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility == View.VISIBLE && hasOneSyncAuth) {
                        findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
                    }
                    // In full screen npcLayout loses its top margin so it sits at the top. Small
                    // mode puts tabHeight back.
                    val layoutParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = 0
                    if (findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility == View.VISIBLE) {
                        findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility = View.GONE
                    }
                    if (findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility == View.VISIBLE) {
                        findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility = View.GONE
                    }
                    if (findViewById<LinearLayout>(R.id.llTabTitle).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.llTabTitle).visibility = View.GONE
                    }
                    if (findViewById<View>(R.id.tabDividerLine).visibility == View.VISIBLE) {
                        findViewById<View>(R.id.tabDividerLine).visibility = View.GONE
                    }
                    if (findViewById<LinearLayout>(R.id.llCatalogParent).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.GONE
                    }
                    // Only the panel of the current tab is hidden here. The restore step further
                    // down shows only that same panel again, so the other tab stays hidden.
                    if (findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility == View.VISIBLE && currentShowPosition == 0) {
                        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
                    }
                    if (findViewById<RecyclerView>(R.id.rvCourseList).visibility == View.VISIBLE && currentShowPosition == 1) {
                        findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.GONE
                    }
                    //滚动到顶部
                    findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).scrollTo(0, 0)
                    //全屏时隐藏顶部栏
                    findViewById<FrameLayout>(R.id.flTopBar).visibility = View.GONE
                    // The bottom bar is toggled only when isPurchase is "0". For any other value
                    // it keeps whatever visibility it had.
                    if (purchaseInfoBean?.isPurchase == "0") {
                        findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                        findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    }
                } else if (aliyunScreenMode == AliyunScreenMode.Small && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == aliyunScreenMode) {
                    // The top bar is restored in every small-screen switch, regardless of purchase
                    // state.
                    findViewById<FrameLayout>(R.id.flTopBar).visibility = View.VISIBLE
                    if (ivFullCollection?.visibility == View.VISIBLE) {
                        ivFullCollection?.visibility = View.GONE
                    }
                    //非全屏时隐藏倍速按钮
                    if (tvFullSpeed?.visibility == View.VISIBLE) {
                        tvFullSpeed?.visibility = View.GONE
                    }
                    if (findViewById<ImageView>(R.id.ivVideoCover).height != videoCoverHeight) {
                        val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                        layoutParams1.height = videoCoverHeight
                    }
                    if (findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility == View.GONE && hasOneSyncAuth) {
                        findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
                    }
                    val layoutParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = tabHeight
                    if (findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility == View.GONE) {
                        findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility = View.VISIBLE
                    }
                    if (findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility == View.GONE) {
                        findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility = View.VISIBLE
                    }
                    if (findViewById<LinearLayout>(R.id.llTabTitle).visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.llTabTitle).visibility = View.VISIBLE
                    }
                    if (findViewById<View>(R.id.tabDividerLine).visibility == View.GONE) {
                        findViewById<View>(R.id.tabDividerLine).visibility = View.VISIBLE
                    }
                    if (findViewById<LinearLayout>(R.id.llCatalogParent).visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.VISIBLE
                    }
                    if (findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility == View.GONE && currentShowPosition == 0) {
                        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.VISIBLE
                    }
                    if (findViewById<RecyclerView>(R.id.rvCourseList).visibility == View.GONE && currentShowPosition == 1) {
                        findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.VISIBLE
                    }
                    if (purchaseInfoBean?.isPurchase == "0") {
                        findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                        findViewById<View>(R.id.vDivider5).visibility = View.VISIBLE
                    }
                }
            }
        })
        //试看
        aliyunVideoPlayerManager?.previewVideo = true
        //准备完成
        aliyunVideoPlayerManager?.setOnVideoPreparedListener(object : OnVideoPreparedListener {
            override fun onVideoPrepared() {
                if (videoType == 2 && aliyunVideoPlayerManager != null) {
                    aliyunVideoPlayerManager?.previewVideo = false
                }
            }
        })
        //试看播放完成
        aliyunVideoPlayerManager?.setOnVideoPreviewFinishedListener(object : OnVideoPreviewFinishedListener {
            // The player is stopped in both branches. When isReetry is set, one preview finish
            // only clears the flag. The next finish switches the page to the audition-finished
            // state.
            override fun onVideoPreviewFinished() {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).onStop()
                if (isReetry) {
                    isReetry = false
                } else { //将视频切换为试看状态
                    operateAuditionFinished()
                }
            }
        })
        //播放完成
        aliyunVideoPlayerManager?.setOnVideoCompletionListener(object : OnVideoCompletionListener {
            override fun onVideoCompletion() {
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.drawable.picture_icon_video_play)
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.VISIBLE
                }
                // Completion resets the stop state so the next play starts from state 0.
                stopPlayState = 0
                // The cover is shown again with the height for the current mode. In any mode other
                // than Full or Small it stays hidden.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == AliyunScreenMode.Full) {
                    val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                    layoutParams1.height = screenWidth
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.VISIBLE
                } else if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == AliyunScreenMode.Small) {
                    val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                    layoutParams1.height = videoCoverHeight
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.VISIBLE
                }
                // Completion is reported only when both ids are non-empty. The -1 progress upload
                // still runs when mPresenter is null.
                if (currentCourseCatalogsBean != null) {
                    val videoCourseId = currentCourseCatalogsBean!!.videoCourseId
                    val id = currentCourseCatalogsBean!!.id
                    if (!TextUtils.isEmpty(videoCourseId) && !TextUtils.isEmpty(id)) {
                        if (mPresenter != null) {
                            mPresenter!!.studyCourseFinished(videoCourseId, id)
                        }
                        upLoadPlayerProgress(-1)
                    }
                }
            }
        })
        //播放进度
        aliyunVideoPlayerManager?.setOnVideoPlayerProgressListener(object : OnVideoPlayerProgressListener {
            override fun onProgress(minius: Int) {
                // The play icon and cover are hidden only once the player is really playing. This
                // callback also fires in other states, where the cover must stay up.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying && findViewById<ImageView>(R.id.ivVideoPlay).visibility == View.VISIBLE) { //开始播放
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                }
                if (findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                // Sends one upload as soon as playback actually reports progress. Later callbacks
                // skip it while isFirstUpdate stays true.
                if (!isFirstUpdate) {
                    isFirstUpdate = true
                    upLoadPlayerProgress(1, true)
                }
                val seconds = minius / 1000
                // The seek bar's max follows mediaDuration, and its progress is the raw callback
                // value in milliseconds. Both must use the same unit. Max is only reassigned when
                // the duration differs.
                if (findViewById<SeekBar>(R.id.mSmallSeekbar).max != findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).mediaDuration) {
                    findViewById<SeekBar>(R.id.mSmallSeekbar).max = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).mediaDuration
                }
                findViewById<SeekBar>(R.id.mSmallSeekbar).progress = minius
                //每30秒上传一次播放进度
                if (seconds > 0 && seconds % 30 == 0 && previousProgress != seconds) {
                    upLoadPlayerProgress(seconds)
                    previousProgress = seconds
                }
            }
        })
        //亮度调节
        aliyunVideoPlayerManager?.setManualBright()
        //初始化阿里云视频播放器
        aliyunVideoPlayerManager?.initAliyunPlayerVideo()
        //观察者
        lifecycle.addObserver(aliyunVideoPlayerManager!!)
    }
}
