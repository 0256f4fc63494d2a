package com.prirodex.xuetang.live.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveRecommendFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.LiveBackMountingLayout
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.LinkedList
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * Live course detail screen. Its coroutine scope comes from MainScope, so jobs launched from it
 * run on the main thread.
 */
class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener, CoroutineScope by MainScope() {
    private var mJob: Job? = null

    //开启线程专门更新学习时间
    private var mAddUpdateLookJob: Job? = null

    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null

    private var isRightWatch: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initIntentData()
        // Registered with liveCourseId, so initIntentData must run first. Otherwise the course id
        // passed here is still empty.
        OperationDialogUtil().registerOperationDialogListener(this, 7, liveCourseId, false)
        initTopTitle()
        initSoftWareHeightProvider()
        loadDataForServer()
        // LiveData hands its latest value to a new observer, so a result posted before this call
        // is still delivered.
        initDataObserve()
        initViewEvent()

    }

    private fun initIntentData() {
        // Missing extras become empty strings, never null.
        liveCourseId = intent.getStringExtra(HOME_LIVE_COURSE_ID) ?: ""
        courseTitle = intent.getStringExtra(VIDEO_COURSE_TITLE) ?: ""
        retailLogId = intent.getStringExtra(RETAIL_LOG_ID) ?: ""
        retailRoleType = intent.getStringExtra(RETAIL_ROLE_TYPE) ?: ""
        //第三方过来传入的第一页回退监听参数
        val parcelableExtra = intent.getParcelableExtra<JumpRecordBean>(PREVIOUS_JUMP_RECORD)
        if (null != parcelableExtra) {
            // The record goes onto the shared PAGER_LIST stack. Its retail values replace the ones
            // read from the extras.
            PAGER_LIST.push(parcelableExtra)
            retailLogId = parcelableExtra.retailLogId
            retailRoleType = parcelableExtra.retailRoleType
        }
    }

    private fun initTopTitle() {
        // The cast assumes topBar sits in a LinearLayout. Any other parent throws
        // ClassCastException.
        val layoutParams = findViewById<FrameLayout>(R.id.topBar).layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
        findViewById<TextView>(R.id.tvTitleName).text = "直播课详情"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInteract))
            liveVideoManager?.exitRoom()
            operateBackAction(this)
        }
        findViewById<ImageView>(R.id.topMenuRightImg).setOnClickListener {
            shareToWeiXin()
        }
        findViewById<TextView>(R.id.tvShare2WX).setOnClickListener {
            shareToWeiXin()
        }
        // The height is read inside post so it runs after layout. Read directly here, it would
        // still be 0.
        findViewById<FrameLayout>(R.id.flContainer).post {
            flContainerHeight = findViewById<FrameLayout>(R.id.flContainer).height
        }
        softMaxHeight = ScreenUtils.dip2px(this, 50f)
        previousHeight = ScreenUtils.dip2px(this, 44f)
        marginLeftRight = ScreenUtils.dip2px(mContext, 17f)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // Screen width minus 69dp. At density 3 on a 1080px screen that is 1080 - 207 = 873.
        textMaxWidth = (screenWidth - ScreenUtils.dip2px(mContext, 69f))
        objectAnimatorHeight = ScreenUtils.dip2px(mContext, 200f)
        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = true //加粗

        val flLargeLayoutParams = findViewById<FrameLayout>(R.id.mFlLarge).layoutParams as LinearLayout.LayoutParams
        // 16:9 player area from the screen width, e.g. 1080 * 9 / 16 = 607.5, truncated to 607.
        val fLargeHeight = (screenWidth * 9 / 16f).toInt()
        flLargeLayoutParams.height = fLargeHeight
        flLargeLayoutParams.width = screenWidth
        // The default cover image gets the same size as the player area, so it covers it exactly.
        val default_icon_layoutParams =
            findViewById<ImageView>(R.id.ivDefaultIcon).layoutParams as FrameLayout.LayoutParams
        default_icon_layoutParams.height = fLargeHeight
        default_icon_layoutParams.width = screenWidth
    }

    private fun initSoftWareHeightProvider() {
        softwareHeightProvider = SoftwareHeightProvider(this)
        softwareHeightProvider?.setHeightListener(this)
        softwareHeightProvider?.init()
    }


    private fun loadDataForServer() {
        // A bean already cached in Jump2LiveCourseUtil skips the network request. Otherwise the
        // detail arrives through resultLiveData.
        if (null != Jump2LiveCourseUtil.shareHomeLiveCourseBean) {
            shareHomeLiveCourseBean = Jump2LiveCourseUtil.shareHomeLiveCourseBean
            initBJYPlayer(shareHomeLiveCourseBean!!)
        } else {
            mPresenter.getLiveCourseDetailInfo(liveCourseId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDataObserve() {
        mPresenter.resultLiveData.observe(this@LiveCourseActivity) {
            // The presenter must not post null here, or this throws.
            initBJYPlayer(it!!)
        }
        mPresenter.resultFailedLiveData.observe(this@LiveCourseActivity) {
            ToastUtils.showShortFailed(mContext, "加载数据失败，请重试！")
        }
        // The label follows liveFinished at the moment each count arrives.
        mPresenter.onLineUserNumLiveData.observe(this@LiveCourseActivity) {//在线人数
            findViewById<TextView>(R.id.tvLiveTips).text =
                (if (liveFinished) "直播已结束：" else "直播中：") + it + "人在线"
        }
        mPresenter.rewardFlowerLD.observe(this@LiveCourseActivity) {
            if (null == it) {
                ToastUtils.showShortFailed(mContext, "打赏失败，请重试！")
            } else {
                // A null commodityAmount makes this test true and takes the paid path. A
                // non-numeric amount makes toFloat throw. Pay type "6" or an amount of exactly 0
                // creates the order directly. In the paid path only pay type "1" acts; other types
                // do nothing.
                if (it.payType != "6" && it.commodityAmount?.toFloat() != 0f) {
                    if (it.payType == "1") {
                        // The flag and reward type are set before the order request, so the return
                        // from payment can be recognised as a reward.
                        isLiveReward = true
                        rewardType = 0
                        //支付方式成功后即可创建订单
                        mPresenter.createOrderPay(liveCourseId, rewardFlowerNum.toString())
                    }
                } else {
                    mPresenter?.createOrder(liveCourseId, rewardFlowerNum.toString())
                }
            }
        }
        mPresenter.createOrderLD.observe(this@LiveCourseActivity) {
            if (it) {
                liveVideoManager?.sendBroadcast(rewardFlowerNum.toString(), "1")
            } else {
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter.wxAndRedFlowerPayLD.observe(this@LiveCourseActivity) {
            // On failure both values go back to their initial state (-1, false), so a later return
            // does not count as a reward.
            if (!it!!) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter.rewardPacketLD.observe(this@LiveCourseActivity) {
            if (!it!!) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter?.addOrCancelCollectionLiveData?.observe(this@LiveCourseActivity) {
            // -2 = cancel failed, -1 = cancelled, 1 = added, 2 = add failed. Any other value is
            // ignored.
            when (it) {
                -2 -> ToastUtils.showShortFailed(mContext, "取消收藏失败！")
                -1 -> setCollectionShow(false)
                1 -> setCollectionShow(true)
                2 -> ToastUtils.showShortFailed(mContext, "添加收藏失败！")
            }
        }
        mPresenter.collectionLiveData.observe(this@LiveCourseActivity) {
            // Only 1 counts as collected. Every other value shows the item as not collected.
            setCollectionShow(it == 1)
        }

        //同步至微店
        mPresenter.checkSyncAuthLD.observe(this@LiveCourseActivity) { bean ->
            if (bean != null && bean.result == 1) {
                // The sync button appears only when the check result is 1. Scrolling the bottom
                // layout then toggles its right-side display.
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(true)
                findViewById<LiveBackMountingLayout>(R.id.llBottom).setScrollChangeCallback { isShow ->
                    findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(isShow)
                }
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setOnClickListener {
                    // While this flag is set, further taps open no new dialog.
                    if (!isOperateOneClick) {
                        isOperateOneClick = true
                        val dialog = PublicDialog(this@LiveCourseActivity)
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认")
                            .setRightListener { confirmSyncClicked(this@LiveCourseActivity) }
                            .setTitle("确认同步直播课至主页？")
                            .setContent(
                                "同步后直播课会在自己的主页展示，并获取售卖课程后的${bean.profit
                                    ?: 0}朵小红花奖励"
                            )
                        dialog.show()
                        // The listener is attached after show(). Dismissal is handled by
                        // dialogDismissed.
                        dialog.setOnDismissListener { dialogDismissed(this@LiveCourseActivity, it) }
                    }
                }
            }
        }
        mPresenter.onClickToSyncLD.observe(this@LiveCourseActivity) {
            syncClickResult(this@LiveCourseActivity, it)
        }
    }

    /**
     * operation dialog 参数，直播ID
     */
    internal var liveCourseId = ""
    private var courseTitle = ""
    private var retailLogId = ""
    private var retailRoleType = ""
    private var isVideoLarge = true //是否是大窗口播放
    private var detailFragTag = "detailFragmentTag"
    private var interactFragTag = "interactFragment"
    private var noticeDetailFragTag = "noticeDetailFragment"
    private var noticeDetailFragTag2 = "noticeDetailFragment2"
    private var experienceFragTag = "experienceFragment"
    private var currentFragment = 0
    private var liveCourseDetailFragment: LiveCourseDetailFragment? = null
    private var liveNoticeDetailFragment: LiveRecommendFragment? = null
    private var liveNoticeDetailFragment2: LiveNoticeDetailFragment? = null
    private var studyExperienceFragment: StudyExperienceFragment? = null
    private var liveInteractFragment: LiveInteractFragment? = null //互动聊天Fragment
    private var liveVideoManager: LiveVideoManager? = null
    private var softInitHeight = 0 //键盘收起状态时的高度
    private var softMaxHeight = 0
    private var previousHeight = 0

    private var marginLeftRight = 0
    //横屏时输入框最大宽度
    private var textMaxWidth = 0
    private var objectAnimatorHeight: Int = 0

    private var mRect = Rect()

    /* 是否已经提交过购买记录 */
    private var buyCourseSuccess = false

    private var flContainerHeight: Int = 0
    private var openHeight: Int = 0
    private var closeHeight: Int = 0
    private var softwareHeightProvider: SoftwareHeightProvider? = null

    private var isFirstGetChatBean = false
    private var isFullScreen = false
    private var isShareSuccess = false
    private var liveFinished = false
    private var rewardTimingJb: Job? = null
    private var isUpdateLiveProgress = true
    internal var OnlineTotalNumberState = true
    private var messageQueue = LinkedList<LiveRewardBean>()

    internal var isLiveReward = false //标记上次是否是从打赏回调页面过来的
    internal var rewardFlowerNum = 0 // 打赏数量
    internal var rewardPacketNum = 0F
    internal var rewardType = -1 // 打赏类型

    private var isNeed2PayMoney = false
    private var timingOperateFlag = false
    private var isOperateOneClick = false

    companion object {
        const val HOME_LIVE_COURSE_ID = "HOME_LIVE_COURSE_ID"
        const val IS_TEACHER_LEAVE = "IS_TEACHER_LEAVE"
        /**
         * The extra key is "PREVIOUS_PAGER_ID", not the constant's name. Senders must use the
         * constant.
         */
        const val PREVIOUS_JUMP_RECORD = "PREVIOUS_PAGER_ID"
        const val RETAIL_LOG_ID = "RETAIL_LOG_ID"
        const val RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE"
        const val VIDEO_COURSE_TITLE = "VIDEO_COURSE_TITLE"

        //跳转布局导航
        val PAGER_LIST: Stack<JumpRecordBean> by lazy { Stack<JumpRecordBean>() }
    }
}
