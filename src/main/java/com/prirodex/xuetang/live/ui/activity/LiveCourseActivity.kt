/*
 * Runs the detail page of one live course: it reads the course id and retail parameters from the
 * Intent, takes the course bean from Jump2LiveCourseUtil or asks the presenter for it, and then
 * initBJYPlayer builds the player manager, the five tab fragments and the host header from that
 * bean. Presenter LiveData drives the online count, reward orders, collection state and sync to
 * the homepage, while LiveVideoManager LiveData drives chat, class start and end, teacher presence
 * and reward broadcasts. Shared flags such as currentFragment, isNeed2PayMoney and the tab label
 * texts decide which fragment and bottom bar are shown. The companion Stack PAGER_LIST records
 * jumps so that back navigation can reopen an earlier course.
 */
package com.prirodex.xuetang.live.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.discover.bean.EBLiveCourseStatus
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.ApplyUserDTO
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.bean.UserDTO2
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveRecommendFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.InputRewardRedPacketDF
import com.prirodex.xuetang.live.view.LiveBackMountingLayout
import com.prirodex.xuetang.live.view.RedFlowerDialogFragment
import com.prirodex.xuetang.live.view.RedPacketDialogFragment
import com.prirodex.xuetang.live.view.ShareLiveDialogFragment
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import com.tencent.imsdk.TIMUserProfile
import java.util.Calendar
import java.util.LinkedList
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.activity_live_course.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives keyboard heights as a HeightListener from SoftwareHeightProvider. As a CoroutineScope
 * backed by mainScope, every bare launch in this class runs on the main dispatcher and is
 * cancelled together with mainScope in onDestroy.
 */
class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener, CoroutineScope {
    /**
     * Holds the online-count polling job started each time onlineUserObserve emits; a later
     * emission replaces the reference with the newer job. Cancelled in onDestroy.
     */
    private var mJob: Job? = null

    //开启线程专门更新学习时间
    private var mAddUpdateLookJob: Job? = null

    /**
     * The course detail currently on screen. It is set by loadDataForServer or initBJYPlayer and
     * read by sharing, the reward popup text, the end-of-class timing and the teacher-leave label.
     * It stays null until detail arrives, so those readers fall back to null-safe defaults.
     */
    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null

    /**
     * Decides whether the small video window mFlSmall may be shown. initBJYPlayer computes it from
     * payType, viewType and haveViewRights; it stays false when payType is neither "1" nor "2" or
     * when the bean has no userDTO.
     */
    private var isRightWatch: Boolean = false

    /**
     * The order matters. Intent data comes first because every later step uses liveCourseId, and
     * the header sizes are set before any data can arrive. Observers are added after the request,
     * but LiveData hands its latest value to a newly added observer, so a detail result set
     * earlier still reaches initBJYPlayer.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the display awake while the live stream is open; finishedCurrentActivity clears
        // the flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initIntentData()
        OperationDialogUtil().registerOperationDialogListener(this, 7, liveCourseId, false)
        initTopTitle()
        initSoftWareHeightProvider()
        loadDataForServer()
        initDataObserve()
        initViewEvent()

    }

    /**
     * Missing string extras become empty strings, so the fields are never null.
     */
    private fun initIntentData() {
        liveCourseId = intent.getStringExtra(HOME_LIVE_COURSE_ID) ?: ""
        courseTitle = intent.getStringExtra(VIDEO_COURSE_TITLE) ?: ""
        retailLogId = intent.getStringExtra(RETAIL_LOG_ID) ?: ""
        retailRoleType = intent.getStringExtra(RETAIL_ROLE_TYPE) ?: ""
        //第三方过来传入的第一页回退监听参数
        val parcelableExtra = intent.getParcelableExtra<JumpRecordBean>(PREVIOUS_JUMP_RECORD)
        // When a jump record is passed in, it is pushed onto PAGER_LIST so that operateBackAction
        // can return to the page it describes, and its retail values replace the plain extras read
        // just above.
        if (null != parcelableExtra) {
            PAGER_LIST.push(parcelableExtra)
            retailLogId = parcelableExtra.retailLogId
            retailRoleType = parcelableExtra.retailRoleType
        }
    }

    /**
     * The back arrow does the same as onBackPressed: it hides the keyboard, leaves the room and
     * then runs operateBackAction. Both share buttons open the same share dialog.
     */
    private fun initTopTitle() {
        val layoutParams = findViewById<FrameLayout>(R.id.topBar).layoutParams as LinearLayout.LayoutParams
        // Pushes the top bar below the status bar because the activity asks for a transparent bar.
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
        // The height is still 0 before the first layout pass; posting defers the read until the
        // container has been measured.
        findViewById<FrameLayout>(R.id.flContainer).post {
            flContainerHeight = findViewById<FrameLayout>(R.id.flContainer).height
        }
        // All sizes are converted from dp to pixels once here. marginLeftRight later sets the side
        // margins of the reward popup.
        softMaxHeight = ScreenUtils.dip2px(this, 50f)
        previousHeight = ScreenUtils.dip2px(this, 44f)
        marginLeftRight = ScreenUtils.dip2px(mContext, 17f)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // This is the widest reward text that fits on one line. For example, a 1080 px screen at
        // density 3 gives 1080 - 207 = 873 px, and rewardRedFlower compares the measured text
        // width against it.
        textMaxWidth = (screenWidth - ScreenUtils.dip2px(mContext, 69f))
        // The distance, in pixels, that a reward popup floats upward while it fades.
        objectAnimatorHeight = ScreenUtils.dip2px(mContext, 200f)
        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = true //加粗

        val flLargeLayoutParams = findViewById<FrameLayout>(R.id.mFlLarge).layoutParams as LinearLayout.LayoutParams
        // Gives the large video area a 16:9 shape at full width. For example, a width of 1080
        // gives 1080 * 9 / 16 = 607.5, which is truncated to 607.
        val fLargeHeight = (screenWidth * 9 / 16f).toInt()
        flLargeLayoutParams.height = fLargeHeight
        flLargeLayoutParams.width = screenWidth
        // The cover image gets the same size as the video area, so it fully covers the player
        // while no stream is shown.
        val default_icon_layoutParams =
            findViewById<ImageView>(R.id.ivDefaultIcon).layoutParams as FrameLayout.LayoutParams
        default_icon_layoutParams.height = fLargeHeight
        default_icon_layoutParams.width = screenWidth
    }

    /**
     * The provider reports keyboard changes to onSoftwareOpen and onSoftwareClose. onDestroy
     * removes the listener and dismisses the provider.
     */
    private fun initSoftWareHeightProvider() {
        softwareHeightProvider = SoftwareHeightProvider(this)
        softwareHeightProvider?.setHeightListener(this)
        softwareHeightProvider?.init()
    }

    private fun loadDataForServer() {
        // A bean cached on Jump2LiveCourseUtil is used directly and skips the network request;
        // operateBackAction resets that cache to null so the next course loads fresh.
        if (null != Jump2LiveCourseUtil.shareHomeLiveCourseBean) {
            shareHomeLiveCourseBean = Jump2LiveCourseUtil.shareHomeLiveCourseBean
            // The holder was checked for non-null just above and copied into this field, so
            // initBJYPlayer receives that bean.
            initBJYPlayer(shareHomeLiveCourseBean!!)
        } else {
            // Without a cached bean the detail comes back through resultLiveData, or through
            // resultFailedLiveData when it fails.
            mPresenter.getLiveCourseDetailInfo(liveCourseId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDataObserve() {
        mPresenter.resultLiveData.observe(this@LiveCourseActivity) {
            // Each detail result rebuilds the page through initBJYPlayer.
            initBJYPlayer(it!!)
        }
        mPresenter.resultFailedLiveData.observe(this@LiveCourseActivity) {
            ToastUtils.showShortFailed(mContext, "加载数据失败，请重试！")
        }
        // The prefix follows liveFinished. For example, 25 users while the class is running shows
        // "直播中：25人在线", and after the end-of-class case it shows "直播已结束：25人在线".
        mPresenter.onLineUserNumLiveData.observe(this@LiveCourseActivity) {//在线人数
            findViewById<TextView>(R.id.tvLiveTips).text =
                (if (liveFinished) "直播已结束：" else "直播中：") + it + "人在线"
        }
        // A null result means the reward request failed. Otherwise a payType other than "6" with a
        // non-zero amount takes the paid path, but only payType "1" acts on it: it marks a flower
        // reward (rewardType 0) so that doPayOrderEvent broadcasts it after payment. Any other
        // paid payType does nothing here. A payType of "6", or an amount of exactly 0, creates the
        // order directly. A null commodityAmount compares unequal to 0f and so takes the paid
        // path.
        mPresenter.rewardFlowerLD.observe(this@LiveCourseActivity) {
            if (null == it) {
                ToastUtils.showShortFailed(mContext, "打赏失败，请重试！")
            } else {
                // For example, payType "1" with amount "12" calls createOrderPay, while payType
                // "6" with any amount calls createOrder.
                if (it.payType != "6" && it.commodityAmount?.toFloat() != 0f) {
                    if (it.payType == "1") {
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
        // The direct-order path broadcasts the flower count with type "1", the same type
        // doPayOrderEvent uses for flowers and the one rewardRedFlower draws as a flower.
        mPresenter.createOrderLD.observe(this@LiveCourseActivity) {
            if (it) {
                liveVideoManager?.sendBroadcast(rewardFlowerNum.toString(), "1")
            } else {
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter.wxAndRedFlowerPayLD.observe(this@LiveCourseActivity) {
            // Only a failure is handled here. Resetting rewardType and isLiveReward keeps a later
            // pay event from being taken for a reward; success is left to doPayOrderEvent.
            if (!it!!) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter.rewardPacketLD.observe(this@LiveCourseActivity) {
            // Same reset as for flower payments: a failed red-packet request must not leave reward
            // state behind for the next WXPay2Event.
            if (!it!!) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        // Result codes: -2 means cancelling failed, -1 means cancelled, 1 means added and 2 means
        // adding failed. Any other value is ignored.
        mPresenter?.addOrCancelCollectionLiveData?.observe(this@LiveCourseActivity) {
            when (it) {
                -2 -> ToastUtils.showShortFailed(mContext, "取消收藏失败！")
                -1 -> setCollectionShow(false)
                1 -> setCollectionShow(true)
                2 -> ToastUtils.showShortFailed(mContext, "添加收藏失败！")
            }
        }
        mPresenter.collectionLiveData.observe(this@LiveCourseActivity) {
            // Only 1 counts as collected; every other value, including null, shows the
            // not-collected state.
            setCollectionShow(it == 1)
        }

        //同步至微店
        mPresenter.checkSyncAuthLD.observe(this@LiveCourseActivity) { bean ->
            if (bean != null && bean.result == 1) {
                // The floating sync button appears only when the auth check returns result 1;
                // otherwise it keeps its layout visibility.
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(true)
                // Scrolling the bottom layout switches the button's right-side display on and off.
                findViewById<LiveBackMountingLayout>(R.id.llBottom).setScrollChangeCallback { isShow ->
                    findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(isShow)
                }
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setOnClickListener {
                    // The flag blocks a second dialog while one is open; onSyncDialogDismiss
                    // clears it when the dialog closes.
                    if (!isOperateOneClick) {
                        isOperateOneClick = true
                        // A null profit is shown as 0 flowers in the dialog text.
                        val dialog = PublicDialog(this@LiveCourseActivity)
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认")
                            .setRightListener { syncLiveCourse() }
                            .setTitle("确认同步直播课至主页？")
                            .setContent(
                                "同步后直播课会在自己的主页展示，并获取售卖课程后的${bean.profit
                                    ?: 0}朵小红花奖励"
                            )
                        dialog.show()
                        // The dismiss listener is attached right after show, so any way of closing
                        // the dialog releases the guard.
                        dialog.setOnDismissListener { onSyncDialogDismiss(it) }
                    }
                }
            }
        }
        mPresenter.onClickToSyncLD.observe(this@LiveCourseActivity) {
            // Null is handled as failure in showSyncResult because only true counts as success.
            showSyncResult(it)
        }
    }

    /**
     * operation dialog 参数，直播ID
     */
    internal var liveCourseId = ""

    private var courseTitle = ""

    private var retailLogId = ""

    private var retailRoleType = ""

    /**
     * Toggled by changeWhiteboardVideo; true means the main video is in the large frame. It is
     * passed inverted to changeVideoShow.
     */
    private var isVideoLarge = true //是否是大窗口播放

    /**
     * The tags only name the fragments added in initBJYPlayer; switching between tabs uses the
     * stored references, not the tags.
     */
    private var detailFragTag = "detailFragmentTag"

    private var interactFragTag = "interactFragment"

    private var noticeDetailFragTag = "noticeDetailFragment"

    private var noticeDetailFragTag2 = "noticeDetailFragment2"

    private var experienceFragTag = "experienceFragment"

    /**
     * 0 is the detail tab, 1 the middle tab (interaction or study notes) and 2 the right tab
     * (recommend or notice). Reward popups and the keyboard layout only react while it is 1.
     */
    private var currentFragment = 0

    private var liveCourseDetailFragment: LiveCourseDetailFragment? = null

    /**
     * Despite its name, this holds the recommend fragment, shown on the right tab whenever its
     * label is not "预告".
     */
    private var liveNoticeDetailFragment: LiveRecommendFragment? = null

    /**
     * The notice fragment, shown on the right tab only after the end-of-class case has relabelled
     * it "预告".
     */
    private var liveNoticeDetailFragment2: LiveNoticeDetailFragment? = null

    private var studyExperienceFragment: StudyExperienceFragment? = null

    private var liveInteractFragment: LiveInteractFragment? = null //互动聊天Fragment

    private var liveVideoManager: LiveVideoManager? = null

    /**
     * Any value above 0 means the layout is treated as keyboard-open; closeSoftware sets it back
     * to 0.
     */
    private var softInitHeight = 0 //键盘收起状态时的高度

    private var softMaxHeight = 0

    private var previousHeight = 0

    private var marginLeftRight = 0

    //横屏时输入框最大宽度
    private var textMaxWidth = 0

    /**
     * Set in initTopTitle to 200 dp in pixels.
     */
    private var objectAnimatorHeight: Int = 0

    /**
     * Reused twice in rewardRedFlower, first for the tab bar bounds and then for the text bounds,
     * so the tab bottom has to be read before the text is measured.
     */
    private var mRect = Rect()

    /* 是否已经提交过购买记录 */
    private var buyCourseSuccess = false

    /**
     * Measured after layout in initTopTitle.
     */
    private var flContainerHeight: Int = 0

    /**
     * The smallest keyboard-open height reported so far, used with closeHeight to place the send
     * bar.
     */
    private var openHeight: Int = 0

    /**
     * The last height reported when the keyboard closed.
     */
    private var closeHeight: Int = 0

    private var softwareHeightProvider: SoftwareHeightProvider? = null

    /**
     * Makes sure the chat history list is given to the interaction fragment only once, even if the
     * manager emits it again.
     */
    private var isFirstGetChatBean = false

    /**
     * Flipped at the end of changeFullScreen and also passed to changeVideoShow.
     */
    private var isFullScreen = false

    /**
     * Stores the sync button's visibility when entering full screen, so that leaving full screen
     * restores it instead of forcing it visible.
     */
    private var syncBtnVisibility = View.GONE

    /**
     * Set by the share event and consumed in onResume, so the flower grant runs once the user is
     * back on this page.
     */
    private var isShareSuccess = false

    /**
     * Set only when the end-of-class event arrives after the scheduled end time; it changes the
     * online count prefix.
     */
    private var liveFinished = false

    /**
     * The loop that shows queued reward popups, started by the first broadcast; cancelled in
     * onDestroy.
     */
    private var rewardTimingJb: Job? = null

    /**
     * Keeps the 30-second progress loop running; onDestroy sets it to false before cancelling the
     * job.
     */
    private var isUpdateLiveProgress = true

    /**
     * Cleared in onDestroy; internal, so code outside this class can read it.
     */
    internal var OnlineTotalNumberState = true

    /**
     * New rewards go to the front and the loop takes from the back, so popups appear in arrival
     * order. For example, A then B gives [B, A], and A is shown first.
     */
    private var messageQueue = LinkedList<LiveRewardBean>()

    /**
     * Marks whether the next successful WXPay2Event belongs to a reward rather than to a course
     * purchase.
     */
    internal var isLiveReward = false //标记上次是否是从打赏回调页面过来的

    /**
     * The flower count broadcast after a flower payment; it is set outside the code shown here.
     */
    internal var rewardFlowerNum = 0 // 打赏数量

    /**
     * The red-packet amount from the dialogs, truncated to an Int when it is broadcast.
     */
    internal var rewardPacketNum = 0F

    /**
     * -1 means no reward is pending, 0 a flower reward and 1 a red packet, as doPayOrderEvent
     * reads it.
     */
    internal var rewardType = -1 // 打赏类型

    /**
     * True once initLiveVideoManager finds the user lacks viewing rights. It switches the page to
     * the purchase bar and the detail tab, and a successful non-reward payment clears it.
     */
    private var isNeed2PayMoney = false

    /**
     * Set when the reward loop starts, so later broadcasts only join the queue instead of starting
     * another loop.
     */
    private var timingOperateFlag = false

    /**
     * Guards the sync dialog so it cannot stack.
     */
    private var isOperateOneClick = false

    companion object {
        const val HOME_LIVE_COURSE_ID = "HOME_LIVE_COURSE_ID"
        const val IS_TEACHER_LEAVE = "IS_TEACHER_LEAVE"

        /**
         * The key's value differs from its name; startAction writes the literal
         * "PREVIOUS_PAGER_ID", which matches this constant, so both must change together.
         */
        const val PREVIOUS_JUMP_RECORD = "PREVIOUS_PAGER_ID"
        const val RETAIL_LOG_ID = "RETAIL_LOG_ID"
        const val RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE"
        const val VIDEO_COURSE_TITLE = "VIDEO_COURSE_TITLE"

        //跳转布局导航
        val PAGER_LIST: Stack<JumpRecordBean> by lazy { Stack<JumpRecordBean>() }

        /**
         * Drops the cached bean first so that the next course page requests fresh detail. It then
         * pops one record: an empty previousPagerId just closes the page, while a set one asks
         * Jump2LiveCourseUtil to open that course with a callback that finishes this page and
         * starts the earlier course. With an empty stack it posts EBLiveCourseStatus type 2 before
         * closing.
         */
        fun operateBackAction(context: AppCompatActivity) {
            Jump2LiveCourseUtil.shareHomeLiveCourseBean = null
            if (PAGER_LIST.isNotEmpty()) {
                val jumpRecordBean = PAGER_LIST.pop()
                if (jumpRecordBean.previousPagerId.isNullOrEmpty()) {
                    finishedCurrentActivity(context)
                } else {
                    // The lambda is handed to jumpToLiveCourse, which decides when to run it; the
                    // earlier course then opens with an empty title.
                    Jump2LiveCourseUtil.jumpToLiveCourse(context, jumpRecordBean.previousPagerId, {
                        finishedCurrentActivity(context)
                        startAction(context, jumpRecordBean.previousPagerId.orEmpty(), "")
                    })
                }
            } else {
                if (PAGER_LIST.isEmpty()) {
                    EventBus.getDefault().post(EBLiveCourseStatus().apply { type = 2 })
                }
                finishedCurrentActivity(context)
            }
        }

        /** 关闭当前页面 */
        internal fun finishedCurrentActivity(context: Activity) {
            // Undoes the keep-screen-on flag set in initData before finishing.
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            context.finish()
        }

        /** @param jumpRecordBean 跳转需要的参数 */
        fun startAction(
            context: Context,
            liveCourseId: String,
            courseTitle: String,
            jumpRecordBean: JumpRecordBean? = null,
            retailLogId: String = "",
            retailRoleType: String = ""
        ) {
            // The literal keys match the companion constant values, and initIntentData reads them
            // through those constants.
            val intent = Intent(context, LiveCourseActivity::class.java)
            intent.putExtra("HOME_LIVE_COURSE_ID", liveCourseId)
            intent.putExtra("VIDEO_COURSE_TITLE", courseTitle)
            intent.putExtra("RETAIL_LOG_ID", retailLogId)
            intent.putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            // The record is attached only when one is given, so initIntentData finds null
            // otherwise and pushes nothing.
            if (jumpRecordBean != null) {
                intent.putExtra("PREVIOUS_PAGER_ID", jumpRecordBean)
            }
            context.startActivity(intent)
        }
    }

    /** 一键同步    */
    private fun syncLiveCourse() {
        // Sends the course id, product type "4" (the same value the payment params use) and the
        // current user's default role type.
        if(null!=mPresenter) mPresenter.onClickToSync(liveCourseId,"4",UserInfoUtil.getUserInfo().role_type_default.toString())
    }

    private fun onSyncDialogDismiss(di: DialogInterface){
        // Unlocks the sync button after any close of the confirm dialog.
        isOperateOneClick =false
    }

    private fun showSyncResult(result:Boolean?){
        // On success it shows a notice, posts MainPagerRefreshBean(11) for listeners elsewhere and
        // hides the sync button so the course cannot be synced twice from here.
        if(result == true){
            PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里").show()
            EventBus.getDefault().post(MainPagerRefreshBean(11))//发送刷新数据地址
            findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
        }else{
            PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试").show()
        }

    }

    private fun showGiveFlowerDialog(needGiveNumber: Int) {
        // Zero or negative counts show nothing.
        if(needGiveNumber>0){
            GetFlowerUtil.showFlowerDialog(this, needGiveNumber)
        }
    }

    //发送消息（消息）
    fun sendMessage(content: String) {
        // Does nothing while the manager is null, that is, before a bean with a userDTO has been
        // loaded.
        liveVideoManager?.sendMessageWord(content)
    }

    //发送消息（消息）
    fun sendImageMessage(imagePath: String) {
        // Closes the keyboard before sending the picked image.
        KeyboardUtils.hideKeyboard(mContext,findViewById<EditText>(R.id.edtInteract))
        liveVideoManager?.sendMessageImage(imagePath)
    }

    /**
     * 初始化播放器
     */
    private fun initBJYPlayer( homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // The field is updated first because setCareState and the observers read it.
        shareHomeLiveCourseBean = homeLiveCourseBean
        findViewById<TextView>(R.id.tvTitle).text = homeLiveCourseBean.title
        findViewById<TextView>(R.id.tvDesc).text = homeLiveCourseBean.intro
        GlideUtils.loadImage(mContext,homeLiveCourseBean.coverImage,findViewById(R.id.ivDefaultIcon),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
        // The player, the video buttons and the lifecycle binding are set up only when the bean
        // has a userDTO; without one liveVideoManager stays null and initBJYObserve registers
        // nothing.
        homeLiveCourseBean.userDTO?.let { userDTO ->
            if (homeLiveCourseBean.payType == "1") {//不收费
                // Viewing rights: for payType "1" they come from haveViewRights; for payType "2",
                // viewType "1" always grants them and viewType "2" uses haveViewRights.
                isRightWatch = homeLiveCourseBean.haveViewRights
            }  else if (homeLiveCourseBean.payType == "2") {//收费
                if (homeLiveCourseBean.viewType == "1"){//收费学费
                    isRightWatch = true
                }else if(homeLiveCourseBean.viewType == "2"){//收费会员
                    isRightWatch = homeLiveCourseBean.haveViewRights
                }
            }

            // This must be set before initLiveVideoManager, which reads mFlSmall's visibility to
            // decide whether to attach the extra video view. Model "1" never shows the small
            // window.
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (homeLiveCourseBean.model != "1") {//模式 1 纯视频
                if (isRightWatch){//直播视频
                    View.VISIBLE
                }else{
                    View.GONE
                }
            } else {
                    View.GONE
            }
            initLiveVideoManager(homeLiveCourseBean, userDTO)

            findViewById<FrameLayout>(R.id.mFlSmall).setOnClickListener {
                changeWhiteboardVideo()
            }
            findViewById<ImageView>(R.id.ivChangeLarge).setOnClickListener { changeFullScreen() }

            findViewById<ImageView>(R.id.ivChangeVideo).setOnClickListener {
                changeWhiteboardVideo()
            }

            // Added after initLiveVideoManager has assigned liveVideoManager, so the manager
            // receives this activity's lifecycle events.
            lifecycle.addObserver(liveVideoManager!!)
        }
        // Null content and ids become empty strings before the fragments are created.
        liveCourseDetailFragment = LiveCourseDetailFragment.getInstance(1,homeLiveCourseBean.content?:"")
        liveInteractFragment = LiveInteractFragment.getInstance(homeLiveCourseBean.roomId?:"",homeLiveCourseBean.userDTO?.id?:"")
        studyExperienceFragment = StudyExperienceFragment.getInstance(liveCourseId)
        liveNoticeDetailFragment2 = LiveNoticeDetailFragment.getInstance(JumpRecordBean(liveCourseId,courseTitle,0,retailLogId,retailRoleType),liveCourseId)
        liveNoticeDetailFragment = LiveRecommendFragment.getInstance()
        // All five fragments are added to the same container and hidden, and then exactly one is
        // shown: interaction when no payment is needed, course detail otherwise. isNeed2PayMoney
        // was already set by initLiveVideoManager above.
        supportFragmentManager.beginTransaction().let {
            it.add(R.id.mFlContainer, liveInteractFragment!!,interactFragTag)
            it.add(R.id.mFlContainer, liveCourseDetailFragment!!, detailFragTag)
            it.add(R.id.mFlContainer, liveNoticeDetailFragment!!, noticeDetailFragTag)
            it.add(R.id.mFlContainer, studyExperienceFragment!!, experienceFragTag)
            it.add(R.id.mFlContainer, liveNoticeDetailFragment2!!, noticeDetailFragTag2)

            it.hide(liveInteractFragment!!)
            it.hide(liveNoticeDetailFragment!!)
            it.hide(liveNoticeDetailFragment2!!)
            it.hide(studyExperienceFragment!!)
            it.hide(liveCourseDetailFragment!!)
            if(!isNeed2PayMoney){
                it.show(liveInteractFragment!!)
            }else{
                it.show(liveCourseDetailFragment!!)
            }
            it.commit()
        }

        // Host details are filled in only when the bean carries an applyUserDTO.
        homeLiveCourseBean.applyUserDTO?.let { setCareState(it,homeLiveCourseBean.userRoleStatus) }
        initTabChange()
        // Observing needs liveVideoManager, so this runs after initLiveVideoManager.
        initBJYObserve()
    }

    /**
     * Fills the host header from applyUserDTO and userRoleBean. The host name comes from
     * darlingNickName when it is set, otherwise from the host's nick name.
     */
    private fun setCareState(applyUserDTO: ApplyUserDTO, userRoleBean: MyUserInfoBean.UserRoleBean?) {
        GlideUtils.loadImage(this,applyUserDTO.head_img, findViewById<CircleImageView>(R.id.ivTeacherIcon),R.drawable.default_avatar,R.drawable.default_avatar,0)
        /** 设置老师头像点击事件*/
        findViewById<LinearLayout>(R.id.llCareParent).setOnClickListener {
            // Opens the host's homepage, leaves the room and closes this page. The current course
            // is pushed onto PAGER_LIST only when the host is not the signed-in user, so back from
            // the host's page can reopen it.
            Jump2Homepage.toHomepage(mContext,applyUserDTO.id?:"",applyUserDTO.role_type?:"",applyUserDTO.role_type_default?:"")
            liveVideoManager?.exitRoom()
            if(applyUserDTO.id != Preferences.getUserId()){
                PAGER_LIST.push(JumpRecordBean(liveCourseId,courseTitle,0,retailLogId,retailRoleType))
            }
            finish()
        }
        userRoleBean?.let {
            // A null role_type_default counts as 0.
            val roleTypeDefault = (applyUserDTO.role_type_default?:"0").toInt()
            // The label follows the role type: 21 gives "进入学校", 25 gives "进入社区", other values
            // above 21 give "进入单位", and lower values give "进入主页" only when one of the four
            // personal auth statuses is 1. Otherwise the layout text is kept. For example, 23
            // shows "进入单位".
            when (roleTypeDefault) {
                21 -> {//学校
                    findViewById<TextView>(R.id.tvFollow).text = "进入学校"
                }
                25 -> {//社区
                    findViewById<TextView>(R.id.tvFollow).text = "进入社区"
                }
                else -> {
                    if(roleTypeDefault>21){//机构
                        findViewById<TextView>(R.id.tvFollow).text = "进入单位"
                    }else{//老师 家长
                        if(userRoleBean.teacher_school_auth_status ==1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status ==1 || userRoleBean.parent_auth_status ==1){
                            findViewById<TextView>(R.id.tvFollow).text = "进入主页"
                        }
                    }
                }
            }
            //设置图标显示 是否认证
            if(userRoleBean.license_auth_status == 1){//机构认证
                // With license auth, role 21 shows the school badge, higher roles show the
                // organization badge and lower roles hide the badge.
                if(roleTypeDefault ==21){
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_school_sign)
                }else if(roleTypeDefault >21){//机构
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_org_authed)
                }else{
                    findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                }
            }else{
                // Without license auth, any of the four personal auth statuses equal to 1 shows
                // the teacher badge; otherwise the badge is hidden.
                if(userRoleBean.teacher_school_auth_status ==1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status ==1 || userRoleBean.parent_auth_status ==1){
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                }else {
                    findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                }
            }
        }?: kotlin.run {
            // Without role data no badge is shown.
            findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
        }
        // A non-empty darlingNickName replaces the host's own nick name.
        if(shareHomeLiveCourseBean?.darlingNickName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvTeacherName).text = applyUserDTO.nick_name
        }else{
            findViewById<TextView>(R.id.tvTeacherName).text = shareHomeLiveCourseBean?.darlingNickName
        }
    }

    //分享到微信
    fun shareToWeiXin(){
        // Does nothing until a course bean has been stored.
        shareHomeLiveCourseBean?.let {shareHomeLiveCourseBean->
            ShareLiveDialogFragment().setShareLiveData(shareHomeLiveCourseBean).show(supportFragmentManager)
        }
    }

    /**
     * 从百家云拿到数据
     */

    private fun initBJYObserve() {
        // All observers are tied to this activity's lifecycle. A new chat message also scrolls the
        // bottom layout to its top.
        liveVideoManager?.receiveMessageLiveData?.observe(this, Observer {
            liveInteractFragment?.receiveMessage(it)
            findViewById<LiveBackMountingLayout>(R.id.llBottom).scrollToTop()
        })
        liveVideoManager?.receiveRevokeLD?.observe(this, Observer {
            // Passes revoked messages to the chat fragment so it can update its list.
            liveInteractFragment?.receiveRevokeMessage(it)
        })
        liveVideoManager?.messageListLiveData?.observe(this, Observer {
            // Only the first history list is applied; later emissions are ignored by the flag.
            if (!isFirstGetChatBean) {
                liveInteractFragment?.setHistoryMessage(it)
                isFirstGetChatBean = true
            }
        })
        liveVideoManager?.sendMessageState?.observe(this, Observer {
            // A null send state shows a "still loading" toast; non-null values are ignored.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "加载中，请稍后")
            }
        })
        // When online users are reported, the count is fetched, the server is notified and polling
        // starts in a new coroutine on mainScope.
        liveVideoManager?.onlineUserObserve?.observe(this, Observer {
            mPresenter?.getOnlineTotalNumber(liveCourseId)
            mPresenter?.noticeServerOnline(liveCourseId)
            mJob = launch {
                pollOnlineTotalNumber()
            }

        })
        liveVideoManager?.speakControlObserve?.observe(this, Observer {
            // True disables the input and shows the mute hint.
            setEditInputEnable(it)
        })
        liveVideoManager?.endClassObserve?.observe(this, Observer {
            // The scheduled end is the start plus duration minutes. For example, duration "90"
            // adds 90 * 60 * 1000 = 5,400,000 ms. An end signal before that time is treated as the
            // teacher stepping away; one after it marks the class finished and relabels the tabs.
            val startTime = TimeUtil.date2TimeStampLong(shareHomeLiveCourseBean?.startTime, "yyyy-MM-dd HH:mm:ss")
            val endTime = startTime + shareHomeLiveCourseBean?.duration!!.toInt() * 60 * 1000
            val currentMilli = Calendar.getInstance().timeInMillis
            if (currentMilli < endTime) {
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).text = "老师暂时离开"
                // The labels have to change before change2MiddleFragment, because that method
                // picks interaction or study notes from the middle tab's text, and
                // change2RightFragment later picks by the right tab's text.
                findViewById<TextView>(R.id.tvInteract).text = "互动"
                findViewById<TextView>(R.id.tvNotice).text = "推荐"
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                change2MiddleFragment()
            } else {
                // Marks the class as finished so the online count shows the ended prefix.
                liveFinished = true
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).text = "直播已结束"
                // Relabelling the middle tab to "学习心得" makes change2MiddleFragment show the
                // study-notes fragment with the publish button.
                findViewById<TextView>(R.id.tvInteract).text = "学习心得"
                findViewById<TextView>(R.id.tvNotice).text = "预告"
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                change2MiddleFragment()
            }
            // Both end cases hide the small window.
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
        })
        liveVideoManager?.isExistTeacherSpeakObserve?.observe(this, Observer {
            // No teacher stream: the cover image and a status text replace the video. teacherLeave
            // 1 reads "老师暂时离开"; anything else reads "讲师正在来的路上".
            if (!it) {

                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                findViewById<TextView>(R.id.tvLiveEnd).text = if (shareHomeLiveCourseBean?.teacherLeave == 1 && shareHomeLiveCourseBean != null) "老师暂时离开" else "讲师正在来的路上"
                GlideUtils.loadImage(mContext, shareHomeLiveCourseBean?.coverImage, findViewById<ImageView>(R.id.ivDefaultIcon), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
            } else {
                // When the teacher is present, the small window follows the same rule as in
                // initBJYPlayer. Purchase mode keeps the play overlay; otherwise the video
                // controls replace the cover.
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (shareHomeLiveCourseBean?.model == "1" || !isRightWatch) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.GONE
                if (isNeed2PayMoney) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
                    findViewById<View>(R.id.vCoverView).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.GONE
                }
            }
        })
        // Class start resets the middle tab to "互动". Calling change2MiddleFragment again when that
        // tab is already selected swaps study notes back to interaction.
        liveVideoManager?.startClassObserve?.observe(this, Observer {
            findViewById<TextView>(R.id.tvLiveEnd).visibility = View.GONE
            if (isNeed2PayMoney) {
                findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.vCoverView).visibility = View.GONE
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvInteract).text = "互动"
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (shareHomeLiveCourseBean?.model == "1" || !isRightWatch) View.GONE else View.VISIBLE
            if (currentFragment == 1) {
                change2MiddleFragment()
            }
            // Moves the bottom layout down after the class starts.
            findViewById<LiveBackMountingLayout>(R.id.llBottom).scrollToBottom()
        })

        // Reward broadcasts are queued only while the middle tab is selected. The first one sets
        // timingOperateFlag and starts the loop; later ones only join the queue.
        liveVideoManager?.receiveBroadcastLD?.observe(this, Observer {
            if (currentFragment == 1) {
                if (timingOperateFlag) {
                    messageQueue.addFirst(it)
                } else {
                    timingOperateFlag = true
                    messageQueue.addFirst(it)
                    startTimingShowReward()
                }
            }
        })
    }

    /**
     * 开启打赏计时
     */
    private fun startTimingShowReward() {

        // Every 1600 ms it shows the oldest queued reward. An empty queue or a different tab
        // clears the queue instead, so rewards that arrive off the tab are dropped. For example,
        // three rewards arriving together appear at about 0, 1.6 and 3.2 seconds. The loop ends
        // only when the scope is cancelled or the flag is false.
        rewardTimingJb = launch {
            while (timingOperateFlag) {
                if (!messageQueue.isEmpty() && (currentFragment == 1)) {
                    rewardRedFlower(messageQueue.removeLast())
                } else {
                    messageQueue.clear()
                }
                delay(1600)
            }
        }
    }

    /**
     * 底部tab切换
     */
    private fun initTabChange() {
        // With no payment needed the middle tab is selected at start; otherwise the detail tab
        // shown by initBJYPlayer stays selected.
        if (!isNeed2PayMoney){
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            change2MiddleFragment()
        }
        findViewById<LinearLayout>(R.id.llDetail).setOnClickListener {
            // Tapping the selected tab does nothing. An open keyboard is closed and the send bar
            // margin reset before switching.
            if (currentFragment == 0) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            change2LeftFragment()
            // Outside purchase mode the send bar, spacer and reward row are hidden on the detail
            // tab; in purchase mode they are left as they are.
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.GONE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.GONE)
            }
        }
        findViewById<LinearLayout>(R.id.llInteract).setOnClickListener {
            if (currentFragment == 1) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            change2MiddleFragment()
        }
        findViewById<LinearLayout>(R.id.llNotice).setOnClickListener {
            if (currentFragment == 2) return@setOnClickListener
            findViewById<LiveBackMountingLayout>(R.id.llBottom).setNoNeedMeasure(false)
            if (softInitHeight>0) {
                KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInteract))
                closeSoftware()
            }
            // The right tab hides the same bottom views as the detail tab when no payment is
            // needed.
            change2RightFragment()
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.GONE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.GONE)
            }
        }
    }

    /**
     * Highlights the detail tab and shows only the course detail fragment.
     */
    private fun change2LeftFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = false
        findViewById<View>(R.id.vDetail).visibility = View.VISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE


        currentFragment = 0
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(liveInteractFragment!!)
        transaction.hide(liveNoticeDetailFragment!!)
        transaction.hide(studyExperienceFragment!!)
        transaction.hide(liveNoticeDetailFragment2!!)
        transaction.show(liveCourseDetailFragment!!)
        transaction.commit()
    }

    /**
     * Highlights the right tab. Its label chooses the fragment: "预告" shows the notice fragment,
     * any other label shows the recommend fragment.
     */
    private fun change2RightFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = false
        findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.VISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE


        currentFragment = 2
        if (findViewById<TextView>(R.id.tvNotice).text.equals("预告")){
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.show(liveNoticeDetailFragment2!!)
            transaction.commit()
        }else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(liveNoticeDetailFragment!!)
            transaction.commit()
        }
    }

    /**
     * Highlights the middle tab. Its label chooses the content: "学习心得" shows study notes with the
     * publish button and hides the chat input, while any other label shows the chat fragment with
     * the input.
     */
    private fun change2MiddleFragment() {
        findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_333333))

        findViewById<TextView>(R.id.tvDetail).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvNotice).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.tvInteract).paint.isFakeBoldText = true
        findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
        findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
        findViewById<View>(R.id.vInteract).visibility = View.VISIBLE


        currentFragment = 1
        // Outside purchase mode the send bar stays visible for the publish button, but the reward
        // row and spacer are hidden.
        if (findViewById<TextView>(R.id.tvInteract).text.equals("学习心得")){
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llRewardParent).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.vPosition).setVisibility(View.GONE)
            }
            findViewById<EditText>(R.id.edtInteract).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvSendMessage).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvPublishExperience).setVisibility(View.VISIBLE)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.hide(liveInteractFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(studyExperienceFragment!!)
            transaction.commit()
        }else {
            if (!isNeed2PayMoney){
                findViewById<LinearLayout>(R.id.llRewardParent).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.llBottomSend).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.vPosition).setVisibility(View.VISIBLE)
            }
            findViewById<EditText>(R.id.edtInteract).setVisibility(View.VISIBLE)
            // The watcher acts only while the send button is visible: empty text disables it and
            // dims its style, and any text enables it.
            findViewById<EditText>(R.id.edtInteract).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (findViewById<TextView>(R.id.tvSendMessage).visibility==View.VISIBLE) {
                        if (s.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvSendMessage).isEnabled = false
                        findViewById<TextView>(R.id.tvSendMessage).setBackgroundResource(R.drawable.shape_773085_c25_alpha50_2)
                        findViewById<TextView>(R.id.tvSendMessage).setTextColor(ContextCompat.getColor(mContext, R.color.white50))
                    } else {
                        findViewById<TextView>(R.id.tvSendMessage).isEnabled = true
                        findViewById<TextView>(R.id.tvSendMessage).setBackgroundResource(R.drawable.shape_773085_c25)
                        findViewById<TextView>(R.id.tvSendMessage).setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }
                }
            })
            // The publish button belongs only to the study-notes state.
            findViewById<TextView>(R.id.tvPublishExperience).setVisibility(View.GONE)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(liveCourseDetailFragment!!)
            transaction.hide(liveNoticeDetailFragment!!)
            transaction.hide(studyExperienceFragment!!)
            transaction.hide(liveNoticeDetailFragment2!!)
            transaction.show(liveInteractFragment!!)
            transaction.commit()
        }
    }

    /**
     * True when isPurchaseMobile is null or "false"; set when startUpdateLD emits.
     */
    private var canSaveAsShareHandset = true

    /**
     * These three are refreshed from the bean whenever startUpdateLD emits.
     */
    private var customFollowers: MutableList<TIMUserProfile>? = mutableListOf()

    private var groupId: String? = ""

    private var chatContent: String? = ""

    //初始化直播SDK管理类
    private fun initLiveVideoManager(
        homeLiveCourseBean: HomeLiveCourseDetailChildBean,
        userDTO: UserDTO2
    ) {
        // Builds the player manager, decides from purchase and rights data whether the page plays
        // or shows the purchase bar, and enters the room. The manager is stored in
        // liveVideoManager only at the very end.
        val liveManager = LiveVideoManager(this)

        liveManager.setLPVideoView(mFlLarge)

        // The extra view is attached only if initBJYPlayer made the small window visible, and the
        // switch-video button follows it.
        if (mFlSmall.visibility == View.VISIBLE) {
            liveManager.setExtraLPVideoView(mFlSmall)
            ivChangeVideo.visibility = View.VISIBLE
        } else {
            liveManager.setExtraLPVideoView(null)
            ivChangeVideo.visibility = View.GONE
        }
        val teacherLeave = homeLiveCourseBean.teacherLeave
        //老师是否暂离 1: 是
        liveManager.setTeacherState(teacherLeave != null && teacherLeave == 1)
        // A purchased or reserved course plays normally with the video controls, whatever its
        // payType.
        if (homeLiveCourseBean.isPurchase == "1" || homeLiveCourseBean.isAppointment == "true") {
            //已购买 || 已预约 状态
            liveManager.setStartClassListener(false)
            llPlayParent.visibility = View.GONE
            tvShare2WX.visibility = View.GONE
            llChangeVideoParent.visibility = View.VISIBLE
        } else if (homeLiveCourseBean.payType == "1") {
            if (homeLiveCourseBean.haveViewRights) {
                //有试看权限
                liveManager.setStartClassListener(false)
                llPlayParent.visibility = View.GONE
                tvShare2WX.visibility = View.GONE
                llChangeVideoParent.visibility = View.VISIBLE
            } else {
                //老师暂离处理
                liveManager.setStartClassListener(true)
                // If the teacher is away, the cover and "老师暂时离开" are shown instead of the play
                // button; otherwise the play overlay is shown.
                if (shareHomeLiveCourseBean?.teacherLeave != null && shareHomeLiveCourseBean?.teacherLeave == 1) {
                    mFlSmall.visibility = View.GONE
                    if (llPlayParent.visibility == View.VISIBLE) {
                        llPlayParent.visibility = View.GONE
                    }
                    //老师暂离时涩图暂时为直播课封面
                    tvLiveEnd.visibility = View.VISIBLE
                    tvLiveEnd.text = "老师暂时离开"
                    GlideUtils.loadImage(
                        liveManager.mContext,
                        shareHomeLiveCourseBean?.coverImage, ivDefaultIcon,
                        R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                    )
                    ivDefaultIcon.visibility = View.VISIBLE
                } else {
                    llPlayParent.visibility = View.VISIBLE
                }
                vCoverView.visibility = View.VISIBLE
                tvShare2WX.visibility = View.VISIBLE
                llChangeVideoParent.visibility = View.GONE

                // From here the page is in purchase mode: the send bar, collection and buy button
                // are shown, and the tabs leave them in place.
                isNeed2PayMoney = true

                llBottomSend.visibility = View.VISIBLE
                vPosition.visibility = View.VISIBLE
                llCollection.visibility = View.VISIBLE

                cltConfirm.visibility = View.VISIBLE

                // Loads a font file from the app's assets for the price; the file has to exist
                // there.
                val typeface = Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
                tvMoneyNum.typeface = typeface

                // Pay type 1 shows the plain price. Otherwise the price is shown in flowers as
                // price times currentPayRatio, truncated. For example, 12.5 with a ratio of 10
                // shows 125.
                if (Constant.currentPayType == 1) {
                    tvMoneyType.visibility = View.VISIBLE
                    ivFlowerLogo.visibility = View.GONE
                    tvMoneyNum.visibility = View.VISIBLE
                    tvMoneyNum.text = StringUtil.getOrdinaryIntFloatPrice(
                        homeLiveCourseBean.price
                    ).toString()
                } else {
                    val orgPrice =
                        StringUtil.getOrdinaryIntFloatPrice(homeLiveCourseBean.price)
                    tvMoneyType.visibility = View.GONE
                    ivFlowerLogo.visibility = View.VISIBLE
                    tvMoneyNum.visibility = View.VISIBLE
                    tvMoneyNum.text =
                        (orgPrice.toFloat() * Constant.currentPayRatio).toInt().toString()
                }

                btn_confirm.text = "立即购买直播课"
                llSendExperience.visibility = View.GONE
                // The collection state is fetched only in this branch, and the result arrives
                // through collectionLiveData.
                mPresenter.getCollectionInfo(liveCourseId)
                // Whether to add or cancel is read from the label text that setCollectionShow
                // writes.
                llCollection.setOnClickListener {
                    val textView: TextView = findViewById(R.id.tvCollection)
                    val isCollectionOp = textView.text == "收藏"
                    if (isCollectionOp) {
                        mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
                    } else {
                        mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
                    }
                }

                // Pay type 1 opens the pay dialog. Otherwise PayManager pays in flowers, price
                // times ratio with 0 for a null price, sends the retail parameters with product
                // type "4", and installs the purchase callback.
                cltConfirm.setOnClickListener {
                    val params = PayDeliverParam()
                    params.productId = homeLiveCourseBean.id
                    params.productType = "4"
                    params.productNum = "1"
                    params.payMoney = homeLiveCourseBean.price
                    if (Constant.currentPayType == 1) {
                        DlgForWeiXinPay(it.context).setMBottomShow(true).setPayDeliverParam(
                            params
                        ).setMOutCancelEnable(false).show(supportFragmentManager)
                    } else {
                        PayManager(this@LiveCourseActivity).apply {
                            setRetailParam(
                                retailLogId, "4",
                                retailRoleType, homeLiveCourseBean.id ?: ""
                            )
                            this.redFlowerPay(
                                homeLiveCourseBean.id ?: "",
                                (homeLiveCourseBean.price?.toFloat() ?: 0.0f)
                                        * Constant.currentPayRatio,
                                4
                            )
                            redFlowerPayCallback = LiveCourseBuyFlowerCallback(this@LiveCourseActivity)
                        }
                    }
                }
                // In purchase mode, tapping play asks the user to sign up; the confirm button
                // opens the pay dialog, this time carrying the retail log id and role type.
                ivVideoPlay.setOnClickListener {
                    PublicDialog(it.context).setTitle("需要报名后才可查看直播哦 \n快去报名吧~")
                        .setContent("")
                        .setButtonLeftName("再看看")
                        .setButtonRightName("立即报名")
                        .setRightListener {
                            val params = PayDeliverParam()
                            params.productId = homeLiveCourseBean.id
                            params.productType = "4"
                            params.productNum = "1"
                            params.mRetailLogId = retailLogId
                            params.mRetailRoleType = retailRoleType
                            params.payMoney = homeLiveCourseBean.price
                            DlgForWeiXinPay(it.context).setMBottomShow(true)
                                .setPayDeliverParam(params)
                                .setMOutCancelEnable(false)
                                .show(supportFragmentManager)
                        }.show()
                }
            }
        } else if (homeLiveCourseBean.payType == "2") {
            //收费课程
            if (homeLiveCourseBean.viewType == "1") {
                //仅导学无试看服务
                liveManager.setStartClassListener(false)
                // viewType "1" plays normally without checking haveViewRights.
                llPlayParent.visibility = View.GONE
                tvShare2WX.visibility = View.GONE
                llChangeVideoParent.visibility = View.VISIBLE
            } else if (homeLiveCourseBean.viewType == "2") {
                //导学+试看服务
                if (homeLiveCourseBean.haveViewRights) {
                    // viewType "2" with trial rights plays normally.
                    liveManager.setStartClassListener(false)
                    llPlayParent.visibility = View.GONE
                    tvShare2WX.visibility = View.GONE
                    llChangeVideoParent.visibility = View.VISIBLE
                } else {
                    //老师暂离处理
                    liveManager.setStartClassListener(true)
                    // Same teacher-away cover handling as in the free branch.
                    if (shareHomeLiveCourseBean?.teacherLeave != null && shareHomeLiveCourseBean?.teacherLeave == 1) {
                        mFlSmall.visibility = View.GONE
                        if (llPlayParent.visibility == View.VISIBLE) {
                            llPlayParent.visibility = View.GONE
                        }
                        //老师暂离时涩图暂时为直播课封面
                        tvLiveEnd.visibility = View.VISIBLE
                        tvLiveEnd.text = "老师暂时离开"
                        GlideUtils.loadImage(
                            liveManager.mContext,
                            shareHomeLiveCourseBean?.coverImage, ivDefaultIcon,
                            R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                        )
                        ivDefaultIcon.visibility = View.VISIBLE
                    } else {
                        llPlayParent.visibility = View.VISIBLE
                    }
                    tvShare2WX.visibility = View.VISIBLE
                    llChangeVideoParent.visibility = View.GONE

                    // Unlike the free branch, this path hides the send bar and spacer instead of
                    // showing them.
                    llBottomSend.visibility = View.GONE
                    vPosition.visibility = View.GONE
                    llCollection.visibility = View.VISIBLE
                    llCollection.setOnClickListener {
                        val textView: TextView = findViewById(R.id.tvCollection)
                        val isCollectionOp = textView.text == "收藏"
                        if (isCollectionOp) {
                            mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
                        } else {
                            mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
                        }
                    }

                    vCoverView.visibility = View.VISIBLE

                    cltConfirm.visibility = View.VISIBLE
                    cltConfirm.setOnClickListener {
                        val params = PayDeliverParam()
                        params.productId = homeLiveCourseBean.id
                        params.productType = "4"
                        params.productNum = "1"
                        params.payMoney = homeLiveCourseBean.price
                        if (Constant.currentPayType == 1) {
                            DlgForWeiXinPay(it.context).setMBottomShow(true)
                                .setPayDeliverParam(
                                    params
                                ).setMOutCancelEnable(false)
                                .show(supportFragmentManager)
                        } else {
                            PayManager(this@LiveCourseActivity).apply {
                                // This branch passes Constant.PAY_PRODUCT_ONE_LIVE_BEAN_TYPE as
                                // the product type, where the free branch passes the literal "4".
                                this.setRetailParam(
                                    retailLogId, Constant.PAY_PRODUCT_ONE_LIVE_BEAN_TYPE,
                                    retailRoleType, homeLiveCourseBean.id ?: ""
                                )
                                this.redFlowerPay(
                                    homeLiveCourseBean.id ?: "",
                                    (homeLiveCourseBean.price?.toFloat() ?: 0.0f) *
                                            Constant.currentPayRatio,
                                    4
                                )
                                redFlowerPayCallback = LiveCourseBuyFlowerCallback(this@LiveCourseActivity)
                            }
                        }
                    }

                    // Set after the buy button is wired, before returning to initBJYPlayer, which
                    // then shows the detail tab.
                    isNeed2PayMoney = true

                    ivVideoPlay.setOnClickListener {
                        PublicDialog(it.context).setTitle("需要报名后才可查看直播哦 \n快去报名吧~")
                            .setContent("")
                            .setButtonLeftName("再看看")
                            .setButtonRightName("立即报名")
                            .setRightListener {
                                val params = PayDeliverParam()
                                params.productId = homeLiveCourseBean.id
                                params.productType = "4"
                                params.productNum = "1"
                                params.mRetailLogId = retailLogId
                                params.mRetailRoleType = retailRoleType
                                params.payMoney = homeLiveCourseBean.price
                                DlgForWeiXinPay(it.context).setMBottomShow(true)
                                    .setPayDeliverParam(
                                        params
                                    ).setMOutCancelEnable(false)
                                    .show(supportFragmentManager)
                            }.show()
                    }
                }
            }
        }
        // Entry runs after setStartClassListener has been configured in every branch. Null room
        // data and user fields are passed as empty strings.
        liveManager.initEnterRoom(
            homeLiveCourseBean.roomId ?: "",
            homeLiveCourseBean.sign ?: "", userDTO.id ?: "",
            userDTO.nick_name ?: "",
            userDTO.head_img ?: ""
        )
        val liveLoadingObserve = liveManager.loadingFlagObserve
        // A true flag shows the loading view, and a false flag hides it.
        liveLoadingObserve.observe(this, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        // Each emission copies group, chat and purchase fields from the bean, clears the follower
        // list and requests the online count. It also overwrites liveCourseId with the bean's id,
        // or "" when that is null.
        liveManager.startUpdateLD.observe(this, {
            liveCourseId = homeLiveCourseBean.id ?: ""
            canSaveAsShareHandset =
                homeLiveCourseBean.isPurchaseMobile == null || homeLiveCourseBean.isPurchaseMobile == "false"
            groupId = homeLiveCourseBean.groupId
            chatContent = homeLiveCourseBean.chatContent
            customFollowers?.clear()
            mPresenter.getOnlineTotalNumber(liveCourseId)
        })


        // Assigned last; initBJYObserve and the lifecycle binding in initBJYPlayer read this field
        // after this method returns.
        liveVideoManager = liveManager
    }

    // 点击收藏/取消收藏
    private fun clickToCollection(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // Same add-or-cancel rule as the inline collection click handlers, based on the label
        // text.
        if (tvCollection.text == "收藏") {
            mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
        } else {
            mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
        }
    }

    // 限定观看权限提示
    private fun showRestriction(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // The host button does nothing when the host has no role_type_default; otherwise it opens
        // the host's homepage with that value parsed as an Int.
        PublicDialog(this)
            .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
            .setContent("")
            .setButtonLeftName("确认")
            .setButtonRightName("主办方主页")
            .setRightListener {
                if (homeLiveCourseBean.applyUserDTO?.role_type_default.isNullOrEmpty()) {
                    return@setRightListener
                }
                Jump2Homepage.toHomepage(
                    this,
                    homeLiveCourseBean.applyUserDTO?.role_type_default!!.toInt(),
                    homeLiveCourseBean.applyUserDTO?.id
                )
            }
            .show()
    }

    /**
     * Builds the same dialog as showRestriction, with the same early return for a missing role
     * type.
     */
    private fun showRestrictionTwo(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        PublicDialog(this)
            .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
            .setContent("")
            .setButtonLeftName("确认")
            .setButtonRightName("主办方主页")
            .setRightListener {
                if (homeLiveCourseBean.applyUserDTO?.role_type_default.isNullOrEmpty()) {
                    return@setRightListener
                }
                Jump2Homepage.toHomepage(
                    this,
                    homeLiveCourseBean.applyUserDTO?.role_type_default!!.toInt(),
                    homeLiveCourseBean.applyUserDTO?.id
                )
            }
            .show()
    }

    // 加载动画：开始播放后隐藏
    private fun changeLoading(isPlaying: Boolean) {
        // Stops and hides the loading animation and the cover once playback starts; otherwise
        // restarts the animation.
        if (isPlaying) {
            (ivLoading.drawable as AnimationDrawable).stop()
            ivLoading.visibility = View.GONE
            ivDefaultIcon.visibility = View.GONE
        } else {
            (ivLoading.drawable as AnimationDrawable).start()
        }
    }

    private fun watchRecord() {
        // Records the watch, then starts the periodic progress report.
        mPresenter.addWatchRecord(liveCourseId)
        updateLiveCourseProgress()
    }

    // 每30秒上报一次观看进度
    private fun updateLiveCourseProgress() {
        // The first report goes out at once, then one every 30 seconds (at 0, 30, 60 s and so on)
        // until the flag is cleared or the scope is cancelled.
        mAddUpdateLookJob = launch {
            while (isUpdateLiveProgress) {
                mPresenter.addUpdateLook(liveCourseId )
                delay(30000)
            }
        }
    }

    private fun changeFullScreen() {
        // Leaving full screen restores the bars, shows the send bar only on the chat version of
        // the middle tab, goes back to portrait and restores the sync button's saved visibility.
        if (isFullScreen) {
            topBar.visibility = View.VISIBLE
            llBottom.visibility = View.VISIBLE
            if (currentFragment == 1 && !tvInteract.text.equals("学习心得")) {
                llBottomSend.visibility = View.VISIBLE
                vPosition.visibility = View.VISIBLE
            }
            liveVideoManager?.changeLargeSmallScreen(false)
            setScreenOrientation(false)
            ivOneClickSync.visibility = syncBtnVisibility
        } else {
            topBar.visibility = View.GONE
            llBottom.visibility = View.GONE
            // In full screen the send bar is shown whatever tab is selected.
            llBottomSend.visibility = View.VISIBLE
            vPosition.visibility = View.VISIBLE
            liveVideoManager?.changeLargeSmallScreen(true)
            setScreenOrientation(true)
            // Saved before hiding so that leaving full screen restores the previous state.
            syncBtnVisibility = ivOneClickSync.visibility
            ivOneClickSync.visibility = View.GONE
        }
        isFullScreen = !isFullScreen
    }

    private fun changeWhiteboardVideo() {
        // The background follows the swap: the bottom-bar image while the video is small,
        // transparent while it is large. The current full-screen state is passed along.
        if (isVideoLarge) {
            llChangeVideoParent.setBackgroundResource(R.mipmap.bjp_bg_bottombar)
            liveVideoManager?.changeVideoShow(false, isFullScreen)
        } else {
            llChangeVideoParent.setBackgroundResource(R.color.transparent)
            liveVideoManager?.changeVideoShow(true, isFullScreen)
        }
        isVideoLarge = !isVideoLarge

    }

    private fun setScreenOrientation(isLandScreen: Boolean) {
        // Landscape also forces the window full screen; portrait reverses both flags.
        if (isLandScreen) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        requestedOrientation =
            if (isLandScreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun isNeedHiddenBar(): Boolean? = false

    override fun createPresenter(): LiveCoursePresenter = LiveCoursePresenter(this)

    override fun isNeedBaseTheme(): Boolean? = false

    override fun isNeedTransparentBar(): Boolean? = true

    /**
     * Loop flags are cleared and their jobs cancelled. Cancelling mainScope also stops any other
     * coroutine started through this scope, and the keyboard provider is detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        OnlineTotalNumberState = false
        mJob?.cancel()
        rewardTimingJb?.cancel()
        isUpdateLiveProgress = false
        mAddUpdateLookJob?.cancel()
        mainScope.cancel()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
    }

    /**
     * 事件处理
     */
    private fun initViewEvent() {
        tvSendMessage.setOnClickListener {
            // Empty or whitespace-only input is rejected with a toast; a sent message clears the
            // field and closes the keyboard.
            if (edtInteract.text.isNullOrEmpty() || edtInteract.text.toString().trim().isEmpty()) {
                ToastUtils.showShortFailed(mContext, "请输入内容")
                return@setOnClickListener
            }
            sendMessage(edtInteract.text.toString())
            edtInteract.setText("")
            KeyboardUtils.hideKeyboard(mContext, edtInteract)
        }

        ivSendImageMsg.setOnClickListener {
            selectImage()
        }

        tvPublishExperience.setOnClickListener {
                // Publishing works only on the study-notes version of the middle tab and outside
                // purchase mode.
                if (currentFragment == 1 && tvInteract.text.equals("学习心得") && !isNeed2PayMoney) {
                    studyExperienceFragment?.jump2PublishStudy(it.context)
                }
        }

        ivRedPacket.setOnClickListener { redPacketReward() }

        ivRedFlower.setOnClickListener {
            // After a flower reward the dialog's callback only refreshes user info; no reward
            // state is set here.
            RedFlowerDialogFragment().rewardMoneyCallback {
                mPresenter.getUserInfo()
            }.show(supportFragmentManager)
        }
    }

    /**
     * 红包打赏
     */
    internal fun redPacketReward() {
        // Both the fixed-amount choice and the custom-amount dialog mark a red-packet reward
        // (rewardType 1) and send the request. The custom dialog's fixed-value option reopens this
        // dialog.
        RedPacketDialogFragment()
                .clickRewardCB { packetNum ->
                    rewardType = 1
                    isLiveReward = true
                    rewardPacketNum = packetNum
                    mPresenter.rewardRedPacket(liveCourseId, packetNum)
                }
                .showOtherMoney {
                    val dialogFragment = InputRewardRedPacketDF()
                            .showFixedValue { redPacketReward() }
                            .rewardMoneyCallback { money: Float ->
                                rewardType = 1
                                isLiveReward = true
                                rewardPacketNum = money
                                mPresenter.rewardRedPacket(liveCourseId, money)
                            }
                    dialogFragment.show(supportFragmentManager)

                }
                .show(supportFragmentManager)
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        // Picks one picture and sends the first result's real path as an image message; a null
        // result sends nothing.
        PictureSelectorUtil.get(this).selectPics(1, null, object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    sendImageMessage(result[0].realPath)
                }
            }
        }, null)
    }

    /**
     * True disables the input and shows the mute hint; false enables it with the normal hint.
     */
    fun setEditInputEnable(isNotEnable: Boolean) {
        if (isNotEnable) {
            findViewById<EditText>(R.id.edtInteract).isEnabled = false
            findViewById<EditText>(R.id.edtInteract).hint = "老师已开启全体禁言"
        } else {
            findViewById<EditText>(R.id.edtInteract).isEnabled = true
            findViewById<EditText>(R.id.edtInteract).hint = "我要发言"
        }
    }

    override fun onSoftwareOpen(height: Int) {
        // openHeight keeps the smallest open height reported. For example, 900 then 850 leaves
        // 850, and a later 900 does not raise it.
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {
            openHeight = height
        }
        // The layout is adjusted only on the middle tab, when the keyboard is first opened or when
        // a smaller height arrives.
        if (currentFragment == 1 && (softInitHeight == 0 || softInitHeight > openHeight)) {
            if (softInitHeight == 0) {
                // On the first open, after a 200 ms delay, the image button is shown and the send
                // bar is raised by openHeight - closeHeight. For example, 900 and 100 give an 800
                // px margin.
                launch {
                    delay(200)
                    findViewById<ImageView>(R.id.ivSendImageMsg).visibility = View.VISIBLE
                    //计算llBottomSend的marginBottom = h键盘-正常软键盘高度
                    (findViewById<LinearLayout>(R.id.llBottomSend).layoutParams as ConstraintLayout.LayoutParams)
                            .apply { bottomMargin = openHeight - closeHeight }
                }
            }
            softInitHeight = height
        }

    }

    override fun onSoftwareClose(height: Int) {
        // The close height is always stored; the layout is reset only if it was raised on the
        // middle tab.
        closeHeight = height
        if (currentFragment == 1 && softInitHeight > 0) {
            closeSoftware()
        }
    }

    private fun closeSoftware() {
        // Removes the keyboard margin and marks the keyboard closed, then posts a layout request
        // so the bottom area is measured again with the new margin.
        findViewById<ImageView>(R.id.ivSendImageMsg).visibility = View.GONE
        (findViewById<LinearLayout>(R.id.llBottomSend).layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 0
            softInitHeight = 0
            findViewById<LiveBackMountingLayout>(R.id.llBottom).post {
                findViewById<LiveBackMountingLayout>(R.id.llBottom).requestLayout()
            }
        }
    }

    /**
     * 收到打赏消息
     */
    private fun rewardRedFlower(liveRewardBean: LiveRewardBean) {
        // The popup is placed just below the tab bar, using the bar's on-screen bottom edge as its
        // top margin.
        findViewById<LinearLayout>(R.id.llTabParent).getGlobalVisibleRect(mRect)
        val height = mRect.bottom//获取TAB高度
        val view = LayoutInflater.from(mContext).inflate(R.layout.live_reward_pop, null)

        val ivHead = view.findViewById<RoundedImageView>(R.id.ivHead)
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tvContent)
        GlideUtils.loadImage(mContext, liveRewardBean.headImage, ivHead, R.drawable.default_avatar, R.drawable.default_avatar, 0)

        // Type "1" is drawn as flowers; any other type as money.
        val isFlower = liveRewardBean.type == "1"
        val teacherName = shareHomeLiveCourseBean?.applyUserDTO?.nick_name
        val content = if (isFlower) {
            "${liveRewardBean.userName}给${teacherName}赞赏了${liveRewardBean.amount}朵小红花"
        } else {
            // For money the amount is divided by 100. For example, "500" shows ￥5.0, and a null or
            // empty amount shows ￥0.0.
            val amount = if (liveRewardBean.amount.isNullOrEmpty()) 0f else liveRewardBean.amount!!.toInt() / 100f
            "${liveRewardBean.userName}给${teacherName}赞赏了￥$amount"
        }
        tvContent.paint.getTextBounds(content, 0, content.length, mRect)
        // Text wider than textMaxWidth gets the shape ending in c10; text that fits gets the one
        // ending in c20.
        if (textMaxWidth < mRect.width() + mRect.left) {
            view.setBackgroundResource(R.drawable.shape_571864_c10_alpha80)
        } else {
            view.setBackgroundResource(R.drawable.shape_571864_c20_alpha80)
        }
        val res = if (isFlower) R.mipmap.reward_red_flower_logo else R.mipmap.reward_red_packet_logo
        setDrawableInTxt(this, tvContent, content, res)

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = height
        layoutParams.rightMargin = marginLeftRight
        layoutParams.leftMargin = marginLeftRight
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // The popup is added to the activity's content frame, so it floats above the page.
        getActivityRoot()?.addView(view, layoutParams)
        // The animation starts after the view is attached. Over 1500 ms it rises by
        // objectAnimatorHeight and fades out, then removes itself. Since popups come every 1600
        // ms, one normally leaves before the next appears.
        view.post {
            val animatorSet = AnimatorSet()//组合动画
            val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY - objectAnimatorHeight)
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            animatorSet.playTogether(animator, alphaAnimator)
            animatorSet.duration = 1500
            animatorSet.start()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    getActivityRoot()?.removeView(view)
                }
            })
        }
    }

    /**
     * The system back key does the same as the back arrow in the title bar.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInteract))
        liveVideoManager?.exitRoom()
        operateBackAction(this)
    }

    /**
     * 直播间收藏显示
     */
    private fun setCollectionShow(isCollection: Boolean) {
        // The label text written here is what the collection click handlers compare against "收藏".
        if (isCollection) {
            findViewById<TextView>(R.id.tvCollection).text = "已收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            findViewById<TextView>(R.id.tvCollection).text = "收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_not_collection_icon)
        }
    }

    private fun setDrawableInTxt(context: Context, tv: AppCompatTextView, str: String, drawable: Int) {
        // The HTML img tag only carries the resource id; the image getter ignores its source and
        // returns the given drawable at its intrinsic size, placed after the text.
        tv.text = Html.fromHtml(str + "  <img style='vertical-align: middle' " + "src='" + drawable + "'/>", { _ ->
            val d = ContextCompat.getDrawable(context, drawable)
            d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            d!!
        }, null)
    }

    fun getActivityRoot(): FrameLayout? {
        var result: FrameLayout? = null
        // Returns the content frame, or null if the lookup or the cast throws.
        try {
            result = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 课程内的分享成功
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        // Only sets the flag; onResume grants the share flowers once.
        isShareSuccess = true
    }

    /**
     * 课程内的支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        // Only successful payments are handled. A pending reward is broadcast: rewardType 0 sends
        // the flower count as type "1", and 1 sends the packet amount truncated, so 6.6 becomes
        // "6", as type "2". The reward state is then reset. Without a pending reward the payment
        // counts as the course purchase, finished in onResume.
        if (wxPay2Event.isSuc) {
            if (isLiveReward) {
                when (rewardType) {
                    0 -> liveVideoManager?.sendBroadcast(rewardFlowerNum.toString(), "1")
                    1 -> liveVideoManager?.sendBroadcast(rewardPacketNum.toInt().toString(), "2")
                }
                rewardType = -1
                isLiveReward = false
            } else {
                isNeed2PayMoney = false
                buyCourseSuccess = true
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_live_course

    override fun hiddenSoftware() = false

    private fun rewardFlowerSuccessSendMsg(redFlowerNum: Int) {
        // Builds a chat message to the course host. Missing auth statuses are sent as -1, and
        // missing role types as 0.
        val applyUserDTO = shareHomeLiveCourseBean?.applyUserDTO
        val nickName = applyUserDTO?.nick_name ?: ""
        val receiveId = applyUserDTO?.id ?: ""
        val rewardRoleType = applyUserDTO?.role_type?.toInt() ?: 0
        val roleTypeDefault = applyUserDTO?.role_type_default?.toInt() ?: 0
        val headImg = applyUserDTO?.head_img ?: ""
        val userRoleStatus = shareHomeLiveCourseBean?.userRoleStatus
        val parentAuthStatus = userRoleStatus?.parent_auth_status ?: -1
        val teacherAuthStatus = userRoleStatus?.teacher_auth_status ?: -1
        val teacherSchoolAuthStatus = userRoleStatus?.teacher_school_auth_status ?: -1
        val teachExpertAuthStatus = userRoleStatus?.teach_expert_auth_status ?: -1
        val licenseAuthStatus = userRoleStatus?.license_auth_status ?: -1
        RewardFlowerSendMsg.sendIMMessage(
            nickName,
            receiveId,
            redFlowerNum,
            rewardRoleType,
            roleTypeDefault,
            headImg,
            parentAuthStatus,
            teacherAuthStatus,
            teacherSchoolAuthStatus,
            teachExpertAuthStatus,
            licenseAuthStatus
        )
    }

    /**
     * Every exit path through finish also closes the room after the activity finishes, on top of
     * any earlier exitRoom call.
     */
    override fun finish() {
        super.finish()
        liveVideoManager?.closeRoom()
    }

    override fun onResume() {
        super.onResume()
        // Each flag set by an event while the user was away is cleared before acting, so the
        // purchase UI and the flower grant run only once.
        if (buyCourseSuccess) {
            buyCourseSuccess = false
            buyLiveCourseSuccess()
        }
        if (isShareSuccess) {
            isShareSuccess = false
            GetFlowerUtil.forwardGetFlower(this, liveCourseId, 1)
        }
    }

    /** 购买成功 */
    internal fun buyLiveCourseSuccess() {
        // Unlocks playback after purchase: the small window is attached unless the model is "1",
        // playback starts, the purchase bar is replaced by the chat and reward bars, and the
        // middle tab is selected.
        ToastUtils.showShortSuccess(this, "购买成功")
        if (shareHomeLiveCourseBean?.model != "1") {
            liveVideoManager?.let {
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.VISIBLE
                it.setExtraLPVideoView(findViewById<FrameLayout>(R.id.mFlSmall))
                findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.VISIBLE
            }
        }
        liveVideoManager?.initPlayLiveView()
        findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
        findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llRewardParent).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.VISIBLE
        findViewById<View>(R.id.vPosition).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llCollection).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cltConfirm).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llSendExperience).visibility = View.VISIBLE
        change2MiddleFragment()
    }

    /**
     * The getter reads mainScope only when a coroutine is launched, so declaring mainScope below
     * this property does not matter.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * MainScope runs on the main dispatcher. onDestroy cancels it, and every coroutine launched
     * through this activity's scope stops with it.
     */
    private val mainScope = MainScope()
}
