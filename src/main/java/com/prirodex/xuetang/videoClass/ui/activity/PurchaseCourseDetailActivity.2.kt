package com.prirodex.xuetang.videoClass.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.live.view.CornersFrameLayout
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import com.prirodex.xuetang.videoClass.view.ShareCourseManager
import kotlinx.coroutines.Job

class PurchaseCourseDetailActivity :
    BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    companion object {
        const val VIDEO_TYPE = "VIDEO_TYPE"
        const val ORGANISE_ID = "ORGANISE_ID"
        const val RETAIL_LOG_ID = "RETAIL_LOG_ID"
        const val RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE"
        const val COURSE_ID = "COURSE_ID"
        const val EXPIRED_STATE = "EXPIRED_STATE"
    }

    private var courseId: String = ""
    private var organiseId: String = ""
    private var retailLogId: String = ""
    private var retailRoleType: String = ""
    private var videoType: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var isUserCloseSmallVideo: Boolean = false
    private var tabHeight: Int = 0
    private var videoCoverHeight: Int = 0
    private var detailCourseBean: HomeVideoCourseBean? = null
    /**
     * 是否正在展示悬浮视频
     */
    private var isShowSmallVideo = false
    private var from: Int = 0
    private var screenWidthValue: Int = 0
    private var shareCourseManager: ShareCourseManager? = null
    private var dialogMarginLeft: Int = 0
    private var mSmallProgressJob: Job? = null

    private var cardId: String? = null
    private var fetchType: Int? = null
    private var batchId: String? = null
    private var cardType: Int? = null

    override fun initData(savedInstanceState: Bundle?) {
        dialogMarginLeft = ScreenUtils.dip2px(this, 50f)
        setViewAndEvent()
        restoreSaveInstance(savedInstanceState)
        courseId = intent.getStringExtra(COURSE_ID) ?: ""
        videoType = intent.getIntExtra(VIDEO_TYPE, 0)
        if (videoType == 1) {
            findViewById<TextView>(R.id.tvTitle).text = "奖学金课详情"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "视频课详情"
        }
        organiseId = intent.getStringExtra(ORGANISE_ID) ?: ""
        retailLogId = intent.getStringExtra(RETAIL_LOG_ID) ?: ""
        retailRoleType = intent.getStringExtra(RETAIL_ROLE_TYPE) ?: ""
        from = intent.getIntExtra(EXPIRED_STATE, 0)
        // Missing card extras fall back to an empty string, fetchType 0 and cardType 1.
        cardId = intent.getStringExtra("cardId") ?: ""
        fetchType = intent.getIntExtra("fetchType", 0)
        batchId = intent.getStringExtra("batchId") ?: ""
        cardType = intent.getIntExtra("cardType", 1)

        screenWidthValue = ScreenUtils.getScreenWidth(this)
        val params = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
        // Cover height follows a 16:9 ratio of the screen width. For example, a width of 1080
        // gives (1080 * 9 / 16) = 607.
        params.height = (screenWidthValue * 9.0f / 16).toInt()
        // 注册弹出框监听
        val type = if (videoType == 1) 9 else 8
        OperationDialogUtil().registerOperationDialogListener(
            this,
            type,
            courseId
        )
        // 根据视频课类型和来源状态设置按钮文字
        when (videoType) {
            1 ->{
                when(from){
                    1-> findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
                    2-> findViewById<TextView>(R.id.btn_confirm).text = "兑换课程"
                }
            }
            // For videoType 2 the purchase button and bottom bar are hidden.
            2 ->{
                setNestScrollMarginBottom()
            }
            else -> {
                when(from){
                    3-> findViewById<TextView>(R.id.btn_confirm).text = "免费领取"
                    1-> findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
                }
            }
        }

        initAliyunPlayer()
        initLiveData()
        shareCourseManager = ShareCourseManager()
        mPresenter.getAssumeRole()
        if (videoType == 1) {
            mPresenter?.getCountOfMyCardByCourseId(courseId)
        }
        mPresenter.getVideoCourseDetail(
            courseId,
            organiseId
        )

        screenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)
        tabHeight = ScreenUtils.dip2px(this, 44f)
        // 获取到视频封面部分的高度
        findViewById<ImageView>(R.id.ivVideoCover).post {
            videoCoverHeight = findViewById<ImageView>(R.id.ivVideoCover).height
        }

        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).showSmallVideoCB {
            // 如果用户已经关闭了悬浮，则后面都不需要再展示悬浮视频
            if (isUserCloseSmallVideo) return@showSmallVideoCB
            // The player floats only while it is playing and the floating container is still GONE.
            // This keeps repeated scroll callbacks from re-parenting the player a second time.
            if (it && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying
                && findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.GONE) {
                isShowSmallVideo = true
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setScreenModeBtnVisible(false)
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the cover's layout space where the large video
                // was. The content below therefore does not jump while the player floats.
                findViewById<ImageView>(R.id.ivVideoCover).visibility = View.INVISIBLE
                // 先把播放器从大视频容器中移除，再挂到悬浮容器中
                findViewById<FrameLayout>(R.id.flLargeVideo).removeView(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setHideControlView(true)
                setSmallProgressVisible()
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                // Index 0 puts the player beneath any other children of the floating container.
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).addView(
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay),
                    0,
                    params
                )
            } else if (!it && findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.VISIBLE) {
                isShowSmallVideo = false
                // The small progress updates are only needed while floating, so they stop here.
                mSmallProgressJob?.cancel()
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setScreenModeBtnVisible(true)
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility = View.GONE
                findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).removeView(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setHideControlView(false)
                // The height again uses 16:9. For example, a width of 1080 gives 607.5, which is
                // truncated to 607.
                val params = FrameLayout.LayoutParams(
                    /*width*/FrameLayout.LayoutParams.MATCH_PARENT,
                    /*height*/(screenWidthValue * 9 / 16.0f).toInt()
                )
                findViewById<FrameLayout>(R.id.flLargeVideo).addView(
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay),
                    0,
                    params
                )
                // The play icon is shown only when playback is paused, so a paused video can be
                // resumed from the large view.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying) {
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE

                }
            }
        }
        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).setShowTitleView(findViewById<TextView>(R.id.tvCourseName))
        // Once the top title state turns on, the header shows the course title. Before the detail
        // loads it is null.
        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).setTopTitleState {
            if (it) {
                findViewById<TextView>(R.id.tvTitle).text = detailCourseBean?.title
            } else {
                findViewById<TextView>(R.id.tvTitle).text = "课程详情"
            }
        }

        // The small seekbar only shows progress. It takes no user drags.
        findViewById<SeekBar>(R.id.mSmallSeekbar).isEnabled = false
        mPresenter.getUserCourseHourMoney()
    }

    private fun setNestScrollMarginBottom() {
        findViewById<TextView>(R.id.btn_confirm).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
        findViewById<View>(R.id.vDivider5).visibility = View.GONE
        val npcParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
        // The bottom bar is hidden, so the scroll layout no longer needs room below it.
        npcParams.bottomMargin = 0
    }


}
