/*
 * Shows the playback screen for one live course: intent extras supply the course id, title and
 * retail values, and course detail comes either from a shared bean or from LiveCoursePresenter.
 * initBJYPlayerBackView turns that detail into one of three states: a
 * LivePlayBackVideoManager-driven player, a purchase gate, or a restricted-view gate. Presenter
 * LiveData observers handle detail, collection, sync and online-count results, while the manager's
 * LiveData drives the control bar, seek bars and watch reports. Delayed coroutine jobs poll counts
 * and auto-hide controls until onDestroy cancels them. Tabs swap three fragments by hide/show, and
 * full-screen toggling reworks margins, visibility, orientation and window flags.
 */
package com.prirodex.xuetang.live.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.baijiayun.videoplayer.player.PlayerStatus
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.ApplyUserDTO
import com.prirodex.xuetang.live.bean.CheckSyncAuthBean
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.ui.manager.LivePlayBackVideoManager
import com.prirodex.xuetang.live.view.CornersFrameLayout
import com.prirodex.xuetang.live.view.LiveCoursePlayBackLayout
import com.prirodex.xuetang.live.view.ShareLiveDialogFragment
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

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
 * Delegating CoroutineScope to MainScope() means every bare launch in this class runs on the main
 * dispatcher, so the delayed jobs below can touch views directly; onDestroy cancels the whole
 * scope after the individual jobs.
 */
class LivePlayBackActivity : BaseKotlinActivity<LiveCoursePresenter>(), CoroutineScope by MainScope() {

    /**
     * Course detail currently on screen; set from the shared bean or the presenter result and read
     * by share, pay, collection and purchase-success paths, which do nothing or fall back to empty
     * or zero values while it is null.
     */
    private var detailChildBean: HomeLiveCourseDetailChildBean? = null
    /**
     * Guards the one-time work done on the first player time tick: the watch-record report and
     * initVideoControl.
     */
    private var isInitVideoControl = false
    /**
     * Set when a purchase or restricted gate is shown and cleared by buyLiveCourseSuccess; while
     * true, tab switches and full-screen toggles leave llBottomSend and the player's bottom margin
     * untouched.
     */
    private var isNeed2PayMoney = false  //是否需要支付该课程费用
    /**
     * Flipped only at the end of changeFullScreen; also passed to changePPTViewAndPlayerView so
     * the manager knows which screen mode the swap happens in.
     */
    private var isFullScreen = false
    private var statusBarHeight: Int = 0//状态栏高度
    private var topTitleHeight: Int = 0//标题栏高度
    /**
     * Replaced on each setLLControlVisible call; the mFlLarge click handler cancels it before
     * hiding the controls or before starting a fresh timer, so an older timer cannot hide controls
     * that were just shown again.
     */
    private var mControlJob: Job? = null //控制视频播放控制view显示隐藏的定时任务
    private var mSmallProgressJob: Job? = null//小窗口视频暂停显示隐藏的定时任务
    /**
     * Never reset once true, so after the close button is tapped the layout's show callback
     * returns early for the rest of this activity's life.
     */
    private var isUserCloseSmallVideo = false //用户手动关闭了小窗口

    private var liveCourseDetailFragment: LiveCourseDetailFragment? = null //课程详情界面
    private var studyExperienceFragment: StudyExperienceFragment? = null //收获分享界面
    private var liveNoticeDetailFragment: LiveNoticeDetailFragment? = null //公告列表

    /**
     * Filled from the intent in initDeliverData before any request or listener uses it; stays
     * empty when the extra is missing.
     */
    var liveCourseId = "" // 直播课id
    private var courseTitle = ""

    //分销所用的参数
    private var retailLogId = ""
    private var retailRoleType = ""

    /**
     * Holds the most recently launched online-count job; several paths overwrite it, and the
     * scope-wide cancel in onDestroy also stops any earlier job it no longer references.
     */
    private var mJob: Job? = null
    /**
     * Stays false until the first delayed count request fires; from then on every count result
     * schedules the next request 5 s later, which turns the single request into a polling loop.
     */
    private var isJobOperate = false//定时任务是否执行过第一次
    private var liveVideoManager: LivePlayBackVideoManager? = null //视屏管理类对象
    private var mLiveCourseTopParent: LiveCoursePlayBackLayout? = null
    /**
     * 61dp in pixels; used as llTopParent's bottom margin while the interact tab shows
     * llBottomSend, and replaced by 0 on the other tabs.
     */
    private var mMiddleMargin: Int = 0 //播放界面有评论栏和没有时候的差值
    /**
     * Debounces the floating sync button: set on click and cleared only when the confirm dialog is
     * dismissed, so repeated taps open at most one dialog.
     */
    private var isOperateOneClick = false //是否正在进行一键同步到某个直播课的操作中

    private var detailFragTag = "detailFragmentTag" //详情fragment的标签
    private var noticeDetailFragTag = "noticeDetailFragmentTag" //公告列表的fragment标签
    private var experienceFragTag = "experienceFragmentTag" //收获体验的fragment标签
    /**
     * 0 = detail, 1 = interact, 2 = notice, matching the three handlers in initTabChange; starts
     * at 1 because initBJYPlayerBackView adds and shows studyExperienceFragment first.
     */
    private var currentFragment = 1  //当前选择的tab，默认为互动
    /**
     * Whichever of detail and notice is opened first becomes 1 and the other 2, and the chosen
     * value is written to currentScrollSecondPosition. Example: tapping notice first sets
     * noticeFirst = 1 and detailFirst = 2, and every later detail tap reuses 2.
     */
    private var detailFirst = -1 // （默认为-1）0：二级上方，1：二级下方
    private var noticeFirst = -1// （默认为-1）0：二级上方，1：二级下方
    /**
     * Set by the EventBus subscriber and consumed once in onResume.
     */
    private var isShareSuccess = false //是否分享成功，如果分享成功，在onResume中通知后台
    private var isOperatingCare = false //是否正在操作关注，防抖

    /**
     * The retail and previous-page extras use inline string keys, so startAction and
     * initDeliverData must keep the same spelling.
     */
    companion object {
        const val HOME_LIVE_COURSE_ID = "HOME_LIVE_COURSE_ID"
        const val VIDEO_COURSE_TITLE = "VIDEO_COURSE_TITLE"

        //启动当前界面：需要传入直播课id，直播课名称，上一界面的跳转记录（可选）用于分销跳转，分销id，分销类型
        fun startAction(context: Context, liveCourseId: String, courseTitle: String, jumpRecordBean: JumpRecordBean? = null, retailLogId: String = "", retailRoleType: String = "") {
            val intent = Intent(context, LivePlayBackActivity::class.java)
            intent.putExtra(HOME_LIVE_COURSE_ID, liveCourseId)
            intent.putExtra("RETAIL_LOG_ID", retailLogId)
            intent.putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            // The record is only put when non-null, so getParcelableExtra in initDeliverData
            // returns null for callers that omit it.
            jumpRecordBean?.let { intent.putExtra("PREVIOUS_PAGER_ID", it) }
            intent.putExtra(VIDEO_COURSE_TITLE, courseTitle)
            context.startActivity(intent)
        }
    }

    /**
     * The presenter's LiveData fields are observed in addObserveListener, and its request methods
     * are called throughout this class.
     */
    override fun createPresenter(): LiveCoursePresenter {
        return LiveCoursePresenter(this)
    }

    override fun isNeedHiddenBar(): Boolean {
        return false
    }

    override fun isNeedBaseTheme(): Boolean {
        return false
    }

    override fun isNeedTransparentBar(): Boolean {
        //开启状态栏透明
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_play_back2
    }

    override fun hiddenSoftware(): Boolean {
        return false
    }

    /**
     * Intent extras must be read first, because the dialog listener registration, the detail
     * request and the observers all use liveCourseId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverData()
        OperationDialogUtil().registerOperationDialogListener(this, 7, liveCourseId) //接收操作页面的发起一键同步到课程的监听
        initTopTitle()//初始化标题栏
        loadDataForServer()//请求数据，并初始化视频播放相关
        addObserveListener()//添加监听
    }

    //初始化分销数据
    private fun initDeliverData() {
        // Missing extras become empty strings, so later code never handles null ids or retail
        // values.
        liveCourseId = intent.getStringExtra(HOME_LIVE_COURSE_ID) ?: ""
        courseTitle = intent.getStringExtra(VIDEO_COURSE_TITLE)?: ""
        retailLogId = intent.getStringExtra("RETAIL_LOG_ID") ?: ""
        retailRoleType = intent.getStringExtra("RETAIL_ROLE_TYPE") ?: ""

        //获取上一个页面的跳转记录
        val previousPager: JumpRecordBean? = intent.getParcelableExtra("PREVIOUS_PAGER_ID")
        // A previous-page record overrides the retail values passed as separate extras and is
        // pushed onto the shared LiveCourseActivity.PAGER_LIST stack.
        if (previousPager != null) {
            LiveCourseActivity.PAGER_LIST.push(previousPager)
            retailLogId = previousPager.retailLogId
            retailRoleType = previousPager.retailRoleType
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTopTitle() {
        mLiveCourseTopParent = findViewById(R.id.llTopParent)
        val frmTopLayoutParams = findViewById<FrameLayout>(R.id.flTopBar).layoutParams as FrameLayout.LayoutParams
        // The margins stack up: the title bar sits below the status bar, the player below both,
        // and the small window one more title height plus 12dp lower. Example: with a 72px status
        // bar, 132px for 44dp and 36px for 12dp, the small window's top is 72 + 264 + 36 = 372px.
        statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        topTitleHeight = ScreenUtils.dip2px(this, 44.0f)
        frmTopLayoutParams.topMargin = statusBarHeight //为标题栏添加上状态栏高度
        val topParentParams = findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams
        topParentParams.topMargin = topTitleHeight + statusBarHeight //为播放界面添加上标题栏和状态栏高度
        val smallParentParam = findViewById<CornersFrameLayout>(R.id.flSmallVideo).layoutParams as FrameLayout.LayoutParams
        smallParentParam.topMargin = statusBarHeight + topTitleHeight * 2 + ScreenUtils.dip2px(this, 12.0f)  //为小窗口添加上状态栏高度和标题栏以及标题栏和小窗口之间的间距
        mMiddleMargin = ScreenUtils.dip2px(this, 61f)


        findViewById<TextView>(R.id.tvTopTitle).text = "直播课详情"
        // Leaves the room before LiveCourseActivity.operateBackAction; onBackPressed uses the same
        // pair of calls, so both back routes stop playback the same way.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            //返回按钮事件
            liveVideoManager?.quitRoom()//退出房间
            LiveCourseActivity.operateBackAction(this)//执行返回按钮事件
        }

        findViewById<ImageView>(R.id.ivTopShareBtn).setOnClickListener {
            //分享
            shareToWeiXin()
        }

        // Null-safe, so a tap before the detail arrives and the fragment exists does nothing.
        findViewById<TextView>(R.id.tvPublishExperience).setOnClickListener {
            //跳转发布收获
            studyExperienceFragment?.jump2PublishStudy(it.context)
        }

        //设置一个比较完善的高度
        val serviceWidth: Int = ScreenUtils.getScreenWidth(this)
        // Forces a 16:9 player box from the screen width. Example: 1080px wide gives 1080 * 9 /
        // 16f = 607.5, which is truncated to 607px.
        val videoParams = findViewById<FrameLayout>(R.id.mFlLarge).layoutParams as LinearLayout.LayoutParams
        videoParams.height = (serviceWidth * 9 / 16f).toInt()
        videoParams.width = serviceWidth
    }

    override fun onBackPressed() {
        //返回按钮事件
        liveVideoManager?.quitRoom()//退出房间
        LiveCourseActivity.operateBackAction(this)
    }

    /**
     * Does nothing until detailChildBean is set, because the share dialog needs the course data.
     */
    fun shareToWeiXin() {
        detailChildBean?.let {
            val shareLiveDialogFragment = ShareLiveDialogFragment()
                .setShareLiveData(it)
            shareLiveDialogFragment.show(supportFragmentManager)
        }
    }

    private fun loadDataForServer() {

        //判断是否为分享数据
        val shareHomeLiveCourseBean = Jump2LiveCourseUtil.shareHomeLiveCourseBean
        // A non-null shared bean skips the network request and builds the layout at once;
        // otherwise the detail arrives later through resultLiveData.
        if (shareHomeLiveCourseBean != null) {
            detailChildBean = shareHomeLiveCourseBean
            initBJYPlayerBackView(shareHomeLiveCourseBean)
        } else {
            mPresenter.getLiveCourseDetailInfo(liveCourseId)
        }

        //初始化activity添加上需要监听的布局，当其状态发生变化时出发改变视频状态
        findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).showSmallVideoCB {
            //判断用户是否手动关闭了小窗口
            if (isUserCloseSmallVideo) {
                return@showSmallVideoCB
            }

            //显示了展示小窗口
            if (it) {
                liveVideoManager?.showSmallVideo(findViewById(R.id.flSmallVideo))
                setSmallProgressVisible()//设置显示暂停按钮后的自动隐藏
            } else {

                //判断如果现在是显示窗口的时候，则隐藏窗口，否则不执行操作
                if (findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.VISIBLE) {
                    mSmallProgressJob?.cancel()//停止显示暂停按钮的定时任务
                    liveVideoManager?.hideSmallVideo(findViewById(R.id.flSmallVideo))
                }
            }
        }

        //小窗口暂停播放按钮
        findViewById<CornersFrameLayout>(R.id.flSmallVideo).setOnClickListener {
            //点击事件
            if (findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.VISIBLE) {
                // A tap on the small window only reveals the pause button and starts its 5 s
                // auto-hide; the button's own click handler toggles playback.
                if (findViewById<ImageView>(R.id.ivStopVideo).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.VISIBLE
                    setSmallProgressVisible()//设置显示暂停按钮后的自动隐藏
                }
            }
        }

        //小窗口关闭窗口按钮，关闭后右滑屏幕不出现小窗口
        findViewById<ImageView>(R.id.ivSmallClose).setOnClickListener {
            // Cancelling the auto-hide job stops it from acting on a window that has been closed.
            isUserCloseSmallVideo = true
            mSmallProgressJob?.cancel()
            //点击关闭
            liveVideoManager?.hideSmallVideo(findViewById(R.id.flSmallVideo))
        }

        findViewById<ImageView>(R.id.ivStopVideo).setOnClickListener {
            //暂停按钮
            liveVideoManager?.stopOrStartVideo()
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun addObserveListener() {
        // Each emitted detail reruns the full layout setup in initBJYPlayerBackView, including
        // creating the fragments.
        mPresenter.resultLiveData.observe(this) {
            //初始化观察者
            initBJYPlayerBackView(it)
        }

        mPresenter.resultFailedLiveData.observe(this) {
            Toast.makeText(mContext, "加载数据失败", Toast.LENGTH_SHORT).show()
        }

        // The observer only reschedules after isJobOperate is true, so each poll happens about 5 s
        // plus the request time after the previous result.
        mPresenter.onLineUserNumLiveData?.observe(this) {
            findViewById<TextView>(R.id.tvLiveTips).text = "回放：" + it + "人在线"
            if (isJobOperate) {
                //延时后再次获取在线人数
                mJob = launch {
                    delay(1000 * 5)
                    mPresenter?.getOnlineTotalNumber(liveCourseId)
                }
            }
        }

        mPresenter.addOrCancelCollectionLiveData?.observe(this) {
            // Negative codes answer cancel requests and positive codes answer add requests: ±1 is
            // success and updates the label, ±2 is failure and shows a toast; any other value is
            // ignored.
            when (it) {
                -1 -> {
                    //取消收藏成功
                    setCollectionShow(false)
                }

                -2 -> {
                    ToastUtils.showShortFailed(mContext, "取消收藏失败！")
                }

                1 -> {
                    //收藏成功
                    setCollectionShow(true)
                }

                2 -> {
                    ToastUtils.showShortFailed(mContext, "添加收藏失败！")
                }
            }
        }

        // Initial state from getCollectionInfo; any value other than 1, including null, shows the
        // not-collected label.
        mPresenter.collectionLiveData.observe(this) { resultBean ->
            //收藏状态，1：已收藏
            setCollectionShow(resultBean == 1)
        }


        mPresenter.checkSyncAuthLD.observe(this) { checkSyncAuthBean: CheckSyncAuthBean? ->

            if (checkSyncAuthBean?.result == 1) {
                //展示右侧同步弹框
                hasSyncAuth = true
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(true)
                findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).setScrollChangeCallback {
                    //页面滑动时将同步按钮收起到右侧
                    findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(false)
                }
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setOnClickListener {
                    if (!isOperateOneClick) {
                        isOperateOneClick = true
                        // Confirming sends onClickToSync with the course id, "4" and the user's
                        // default role as a string; the content text shows profit, or 0 when it is
                        // null.
                        val syncDialog = PublicDialog(this).setButtonLeftName("取消").setButtonRightName("确认").setRightListener { mPresenter?.onClickToSync(liveCourseId, "4", UserInfoUtil.getUserInfo().role_type_default.toString()) }.setTitle("确认同步直播课至主页？").setContent("同步后直播课会在自己的主页展示，并获取售卖课程后的" + (checkSyncAuthBean?.profit ?: 0) + "朵小红花奖励")
                        syncDialog.setOnDismissListener { isOperateOneClick = false }
                        syncDialog.show()
                    }
                }
            }
        }


        mPresenter.onClickToSyncLD.observe(this) {//同步成功
            // Success also clears hasSyncAuth and hides the button, so leaving full screen will
            // not show it again; null or false shows the failure dialog.
            if (it == true) {
                PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里").show()
                //发送一个通知首页数据刷新的event事件
                EventBus.getDefault().post(MainPagerRefreshBean(11))
                hasSyncAuth = false
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
            } else {
                PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试").show()
            }
        }
    }

    //弹出分享弹窗后，跳出界面再回到当前界面，返回成功则领取小红花
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    //展示领取小红花的弹框
    private fun showGiveFlowerDialog(flag: Int) {
        if (flag > 0) {
            GetFlowerUtil.showFlowerDialog(this, flag)
        }
    }

    //拿到直播课信息后，初始化直播回放的相关布局
    private fun initBJYPlayerBackView(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // Sets the header views, then picks a branch: purchased or appointed shows the player; pay
        // type "1" shows the player with view rights and the purchase gate without; pay type "2"
        // with view type "1", or with "2" and rights, shows the player, while "2" without rights
        // shows the restricted gate. Fragments and host info are set up on every branch.
        detailChildBean = homeLiveCourseBean
        //设置直播课基本布局
        findViewById<TextView>(R.id.tvTitle).text = homeLiveCourseBean.title
        findViewById<TextView>(R.id.tvDesc).text = homeLiveCourseBean.intro
        GlideUtils.loadImage(mContext, homeLiveCourseBean.coverImage, findViewById(R.id.ivDefaultIcon), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

        //支付类型不为"2"时才判断证书授权状态
        if (homeLiveCourseBean.payType == "2") {
            //不需要判断课程授权状态
        } else {
            //获取课程授权状态参数（0未授权、1已授权、2已过期、3快过期）
            val licensePath: Int? = when (UserInfoUtil.getUserInfo().role_type_default) {
                21, 22, 23, 24, 25 -> {
                    UserInfoUtil.getUserInfo().user_role?.license_auth_status
                }

                else -> 0
            }
            mPresenter?.checkSyncAuth(Preferences.getUserId(), liveCourseId, "4", UserInfoUtil.getUserInfo().role_type_default.toString(), licensePath.toString())
        }

        // mFlSmall must be hidden before initLiveVideoManager runs, because the manager setup
        // reads its visibility to decide whether to pass a whiteboard parent.
        if (homeLiveCourseBean.model == "1") {
            //单屏，直接在初始化麦克管理类的时候把白板的显示设置为空即可
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
            findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.GONE
        }

        // Purchase is the string "1", while the appointment flag is compared with the string
        // "true".
        if (homeLiveCourseBean.isPurchase == "1" || homeLiveCourseBean.isAppointment == "true") {
            //0:未购买，1:已购买
            //底部控制器全部展示，进入界面的时候为播放器全屏
            findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
            //初始化视频管理类
            initLiveVideoManager(homeLiveCourseBean)
        } else {
            //如果没有购买
            if (homeLiveCourseBean.payType == "1") {
                if (homeLiveCourseBean.haveViewRights) {
                    //需要满足一定的权限后才可以观看
                    //底部控制器全部展示，进入界面的时候为播放器全屏
                    findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                    //初始化视频管理类
                    initLiveVideoManager(homeLiveCourseBean)
                } else {
                    // Marks the gated state, which tab switches and full-screen toggles check
                    // before touching llBottomSend.
                    isNeed2PayMoney = true //更改需要支付服务的标记
                    //获取收藏状态
                    mPresenter.getCollectionInfo(liveCourseId)
                    findViewById<LinearLayout>(R.id.llCollection).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cltConfirm).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llSendExperience).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE //播放按钮展示
                    findViewById<LinearLayout>(R.id.llCollection).setOnClickListener {
                        //判断当前收藏状态
                        val currentState = findViewById<TextView>(R.id.tvCollection).text == "收藏"
                        val liveCourseId = if (detailChildBean == null) "" else detailChildBean?.id ?: ""
                        if (currentState) {
                            //当前为未收藏状态
                            mPresenter.addCollectionOperate(liveCourseId)
                        } else {
                            mPresenter.cancelCollectionOperate(liveCourseId)
                        }
                    }
                    //加载字体库，获取支付方式和支付金额并设置
                    val priceBig = StringUtil.getOrdinaryIntFloatPrice(homeLiveCourseBean.price)
                    //预备使用到的字体文件
                    Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
                    // Pay type 1 shows the currency label with priceBig; every other type shows
                    // the flower icon with priceBig × currentPayRatio, truncated. Example: with
                    // priceBig 12 and a ratio of 10, the label reads 120.
                    when (Constant.currentPayType) {
                        1 -> {
                            //微信支付
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = priceBig.toString()
                        }

                        else -> {
                            //小红花支付
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = (priceBig.toFloat() * Constant.currentPayRatio).toInt().toString()
                        }
                    }
                    findViewById<TextView>(R.id.btn_confirm).text = "立即回看"
                    // Confirm builds the same PayDeliverParam as signUpPayMoney, with the retail
                    // values, and routes by currentPayType: type 1 opens DlgForWeiXinPay, and
                    // other types charge through PayManager.
                    findViewById<ConstraintLayout>(R.id.cltConfirm).setOnClickListener {
                        //确认支付
                        val deliverParam = PayDeliverParam().apply {
                            productId = detailChildBean?.id
                            productType = "4"
                            productNum = "1"
                            mRetailRoleType = retailRoleType   //传入分销参数
                            mRetailLogId = retailLogId   //传入分销参数
                            payMoney = detailChildBean?.price
                        }
                        if (Constant.currentPayType == 1) {
                            val dlgForWeiXinPay = DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(deliverParam).setMOutCancelEnable(false)
                            dlgForWeiXinPay.show(supportFragmentManager)
                        } else {
                            val redPackagePayUtils = PayManager(this)
                            redPackagePayUtils.setRetailParam(retailLogId, "4", retailRoleType, detailChildBean?.id ?: "")
                            // The amount is the raw price times the ratio, with 0 when the price
                            // is missing; only callback code 1 switches the screen to the
                            // purchased state.
                            redPackagePayUtils.redFlowerPay(detailChildBean?.id ?: "", (detailChildBean?.price?.toFloat() ?: 0f) * Constant.currentPayRatio, 4)
                            redPackagePayUtils.redFlowerPayCallback = { isSuccess ->
                                //小红花支付成功后刷新界面
                                if (isSuccess == 1) {
                                    buyLiveCourseSuccess()
                                }
                            }
                        }
                    }

                    // The play button on a gated course opens signUpPayMoney, which always opens
                    // DlgForWeiXinPay whatever currentPayType is.
                    findViewById<ImageView>(R.id.ivVideoPlay).setOnClickListener {
                        //设置点击立即购买时的弹窗展示
                        signUpPayMoney()
                    }
                    //页面初始化，没有购买，开始加直播实时人数的定时任务
                    mJob = launch {
                        delay(1000 * 5)
                        isJobOperate = true
                        mPresenter?.getOnlineTotalNumber(liveCourseId)
                    }
                }
            } else if (homeLiveCourseBean.payType == "2") {
                // Any viewType other than "1" or "2" shows neither a player nor a gate.
                when (homeLiveCourseBean.viewType) {
                    "1" -> {
                        //无限制
                        //底部控制器全部展示，进入界面的时候为播放器全屏
                        findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                        //初始化视频管理类
                        initLiveVideoManager(homeLiveCourseBean)
                    }

                    "2" -> {
                        //有限制，判断是否满足权限
                        if (homeLiveCourseBean.haveViewRights) {
                            //需要满足一定的权限后才可以观看
                            //底部控制器全部展示，进入界面的时候为播放器全屏
                            findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                            //初始化视频管理类
                            initLiveVideoManager(homeLiveCourseBean)
                        } else {
                            // The restricted gate removes the controls, whiteboard, loading and
                            // send bar, and zeroes the bottom margin that the interact tab would
                            // otherwise need.
                            findViewById<LinearLayout>(R.id.llControlParent).visibility = View.GONE
                            findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivLoading).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.GONE
                            (findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE
                            isNeed2PayMoney = true
                            findViewById<ImageView>(R.id.ivVideoPlay).setOnClickListener {
                                PublicDialog(this).setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~").setContent("").setButtonLeftName("确认").setButtonRightName("主办方主页").setRightListener {
                                    //进入主办方主页
                                    if (homeLiveCourseBean.applyUserDTO?.role_type_default.isNullOrEmpty()) {
                                        if (homeLiveCourseBean.applyUserDTO?.id.isNullOrEmpty()) {
                                            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                                        }
                                        return@setRightListener
                                    }
                                    Jump2Homepage.toHomepage(this, homeLiveCourseBean.applyUserDTO?.role_type_default!!.toInt(), homeLiveCourseBean.applyUserDTO?.id)
                                }.show()
                            }

                            //页面初始化，没有购买，开始加载下直播实时人数的定时任务
                            mJob = launch {
                                delay(1000 * 5)
                                isJobOperate = true
                                mPresenter?.getOnlineTotalNumber(liveCourseId)
                            }
                        }
                    }
                }
            }
        }
        // All three fragments are created here, but only studyExperienceFragment is added, to
        // match currentFragment = 1; the other two are added by tag on their first tab tap.
        // initTabChange relies on these with !!, which is why its listeners are set only after
        // this point.
        liveCourseDetailFragment = LiveCourseDetailFragment.getInstance(1, homeLiveCourseBean.content ?: "")
        studyExperienceFragment = StudyExperienceFragment.getInstance(homeLiveCourseBean.id ?: "")
        val jumpRecordBean = JumpRecordBean(liveCourseId, courseTitle, 3, retailLogId, retailRoleType)
        liveNoticeDetailFragment = LiveNoticeDetailFragment.getInstance(jumpRecordBean, liveCourseId)
        val supportFragmentTransition = supportFragmentManager.beginTransaction()
        supportFragmentTransition.add(R.id.flContainer, studyExperienceFragment!!, experienceFragTag).show(studyExperienceFragment!!).commit()

        //设置主办方信息
        if (homeLiveCourseBean.applyUserDTO != null) {
            setCareState(homeLiveCourseBean.applyUserDTO!!, homeLiveCourseBean.userRoleStatus)
        }
        initTabChange()
    }

    //未报名支付点击事件
    private fun signUpPayMoney() {
        // Purchase prompt for gated pay-type "1" courses; the confirm button opens the payment
        // dialog with the same product and retail parameters as the confirm bar.
        PublicDialog(this).setTitle("需要报名后才可查看直播哦\n快去报名吧~").setContent("").setButtonLeftName("再看看").setButtonRightName("立即报名").setRightListener {
            //支付按钮
            val deliverParam = PayDeliverParam().apply {
                productId = detailChildBean?.id
                productType = "4"
                productNum = "1"
                mRetailRoleType = retailRoleType   //传入分销参数
                mRetailLogId = retailLogId   //传入分销参数
                payMoney = detailChildBean?.price
            }

            val payManager = DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(deliverParam).setMOutCancelEnable(false)
            payManager.show(supportFragmentManager)
        }.show()
    }

    //设置是否收藏状态
    private fun setCollectionShow(isCollection: Boolean) {
        // The collection click handler compares the label with the not-collected text set here, so
        // both places must use the same strings.
        if (isCollection) {
            //收藏成功
            findViewById<TextView>(R.id.tvCollection).text = "已收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            //未收藏
            findViewById<TextView>(R.id.tvCollection).text = "收藏"
            findViewById<ImageView>(R.id.ivCollection).setImageResource(R.mipmap.course_not_collection_icon)
        }
    }

    //支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            //支付成功了
            buyLiveCourseSuccess()
        }
    }

    //课程购买成功了
    @SuppressLint("SetTextI18n")
    internal fun buyLiveCourseSuccess() {
        // Restores mFlSmall from model before creating the manager, because initLiveVideoManager
        // reads its visibility to choose the whiteboard parent, and the gate paths may have hidden
        // it.
        detailChildBean?.let {
            if (it.model == "1") {
                //单屏，直接在初始化麦克管理类的时候把白板的显示设置为空即可
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
                findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.VISIBLE
            }

            isNeed2PayMoney = false

            //隐藏课程购买相关的布局
            findViewById<LinearLayout>(R.id.llCollection).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cltConfirm).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llSendExperience).visibility = View.VISIBLE

            //底部控制器全部展示，进入界面的时候为播放器全屏
            findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
            //初始化视频管理类
            initLiveVideoManager(it)
        }
    }

    // -----------------------------------------------------初始化关联的直播视频管理类-----------------------------------------------------
    //初始化视频管理类
    private fun initLiveVideoManager(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // Each call builds a new manager, binds the whiteboard parent (null when mFlSmall is gone)
        // and the player parent, and passes room id and token, using 0 and "" when they are
        // missing; observers are attached after initVideoPlayBack.
        liveVideoManager = LivePlayBackVideoManager(this)
        if (findViewById<FrameLayout>(R.id.mFlSmall).visibility == View.GONE) {
            liveVideoManager?.setWhiteboardViewParent(null)
        } else {
            liveVideoManager?.setWhiteboardViewParent(findViewById(R.id.mFlSmall))
        }
        liveVideoManager?.setPlayerViewParent(findViewById(R.id.mFlLarge))
        liveVideoManager?.setPlayerVideoParam(homeLiveCourseBean.roomId?.toLong() ?: 0L, homeLiveCourseBean.playBackToken ?: "")
        liveVideoManager?.initVideoPlayBack()

        //初始化观察者
        initPlayerBackObserve()
    }

    /**
     * 视频播放相关观察
     */
    private fun initPlayerBackObserve() {
        liveVideoManager?.let { video ->
            video.loadingStateLiveData.observe(this) {
                // Only true shows and starts the loading animation; it is hidden when
                // STATE_STARTED arrives, not when false is emitted.
                if (it) {
                    findViewById<ImageView>(R.id.ivLoading).visibility = View.VISIBLE
                    (findViewById<ImageView>(R.id.ivLoading).drawable as AnimationDrawable).start()
                }
            }

            video.videoPlayState.observe(this) {
                // Started shows the pause-style icon and hides the cover; stopped, paused and
                // completed all show the play-style icons on both the large and small controls.
                when (it) {
                    PlayerStatus.STATE_STARTED -> {
                        //回放状态播放
                        findViewById<ImageView>(R.id.ivLoading).visibility = View.GONE
                        (findViewById<ImageView>(R.id.ivLoading).drawable as AnimationDrawable).stop()
                        findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivPlayerIcon).setImageResource(R.mipmap.live_back_start_icon)
                        findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.mipmap.live_back_start_icon)
                    }

                    PlayerStatus.STATE_STOPPED, PlayerStatus.STATE_PAUSED, PlayerStatus.STATE_PLAYBACK_COMPLETED -> {
                        //停止状态
                        findViewById<ImageView>(R.id.ivPlayerIcon).setImageResource(R.mipmap.live_back_stop_icon)
                        findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.drawable.picture_icon_video_play)
                    }
                    else -> {}
                }
            }

            // Ticks are whole seconds: formatMs takes milliseconds, so values are multiplied by
            // 1000, and the seek bars use seconds. A look update is sent on each tick that is a
            // multiple of 30, such as 30, 60 and 90; tick 0 is skipped.
            video.videoPlayerTime.observe(this) { playerTime ->
                findViewById<TextView>(R.id.tvPlayTime).text = TimeFormater.formatMs((playerTime * 1000).toLong())
                findViewById<SeekBar>(R.id.mSeekbar).progress = playerTime //设置进度条进度
                findViewById<SeekBar>(R.id.mSmallSeekbar).progress = playerTime //设置进度条进度

                //每隔30秒通知服务器更新回看数据
                if (playerTime > 0) {
                    if (playerTime % 30 == 0) {
                        mPresenter?.addBackUpdateLook(liveCourseId)
                    }
                }

                // The first tick also reports a watch record and builds the controls, because
                // videoTotalTime is read there and the bars need it as their max.
                if (!isInitVideoControl) {
                    isInitVideoControl = true
                    //刚初始化的时候通知后台添加观看记录
                    mPresenter?.addBackWatchRecord(liveCourseId)
                    mPresenter?.addBackUpdateLook(liveCourseId)
                    //初始化视频播放控制器
                    initVideoControl()
                }
            }

            // INVISIBLE rather than GONE keeps the control row's space, so the layout does not
            // jump when the main view switches away from video.
            video.currentViewIsVideo.observe(this) {
                //是否是视频view，如果是则展示控制view，否则隐藏
                findViewById<LinearLayout>(R.id.llControl).let { controlView ->
                    controlView.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }

            // On room entry, one count request and an online notice are sent at once, in addition
            // to the delayed polling job below.
            video.goInRoomObserve.observe(this) {
                //回放进入房间成功
                mPresenter?.getOnlineTotalNumber(liveCourseId)
                mPresenter?.noticeServerOnline(liveCourseId)
            }

            //注册监听者（具备生命周期感知）
            lifecycle.addObserver(video)
        }

        //开始加载直播实时人数的定时任务
        mJob = launch {
            delay(1000 * 5)
            isJobOperate = true
            mPresenter?.getOnlineTotalNumber(liveCourseId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Jobs are cancelled one by one and then the whole scope, which also stops any job whose
        // reference was overwritten.
        mJob?.cancel()
        mControlJob?.cancel()
        mSmallProgressJob?.cancel()
        cancel()
    }

    // -----------------------------------------------------初始化观看视频后展示的控制界面-----------------------------------------------------
    //视频播放控制器
    @SuppressLint("ClickableViewAccessibility")
    private fun initVideoControl() {
        //播放按钮的点击事件
        findViewById<ImageView>(R.id.ivPlayerIcon).setOnClickListener {
            liveVideoManager?.stopOrStartVideo()
        }

        //展示控制区
        findViewById<LinearLayout>(R.id.llControl).visibility = View.VISIBLE

        // The total time is in seconds and sets both seek bars' max; it is 0 when there is no
        // manager.
        findViewById<TextView>(R.id.tvTotalTime).text = TimeFormater.formatMs(((liveVideoManager?.videoTotalTime ?: 0) * 1000).toLong())
        findViewById<SeekBar>(R.id.mSeekbar).max = liveVideoManager?.videoTotalTime ?: 0
        findViewById<SeekBar>(R.id.mSmallSeekbar).max = liveVideoManager?.videoTotalTime ?: 0

        //添加进度条变化监听
        findViewById<SeekBar>(R.id.mSeekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the label here; playback ticks set the progress and label
                // through the videoPlayerTime observer.
                if (fromUser) {
                    findViewById<TextView>(R.id.tvPlayTime).text = TimeFormater.formatMs((progress * 1000).toLong())
                }
            }

            // Playback stops while dragging so ticks do not move the thumb; on release the player
            // seeks to the bar's seconds and then stopOrStartVideo is called.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //停止播放视频
                liveVideoManager?.stopPlayVideo()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //seek to
                liveVideoManager?.videoSeekProgress(seekBar?.progress ?: 0)
                //开始播放视频
                liveVideoManager?.stopOrStartVideo()
            }
        })

        //点击小窗口切换PPT与视频
        findViewById<FrameLayout>(R.id.mFlSmall).setOnClickListener {
            liveVideoManager?.changePPTViewAndPlayerView(isFullScreen)
        }

        //切换
        findViewById<ImageView>(R.id.ivChangeVideo).setOnClickListener {
            liveVideoManager?.changePPTViewAndPlayerView(isFullScreen)
        }

        //全屏切换
        findViewById<ImageView>(R.id.ivChangeLarge).setOnClickListener {
            changeFullScreen()
        }


        //点击视频控制区
        findViewById<FrameLayout>(R.id.mFlLarge).setOnClickListener {
            // Tapping the player toggles the control bar: showing it cancels and restarts the 10 s
            // hide timer, and hiding it cancels the timer.
            if (findViewById<LinearLayout>(R.id.llControlParent).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.llControlParent).visibility = View.VISIBLE
                mControlJob?.cancel()
                setLLControlVisible()
            } else {
                mControlJob?.cancel()
                findViewById<LinearLayout>(R.id.llControlParent).visibility = View.GONE
            }
        }
        // Starts the first 10 s hide timer as soon as the controls appear.
        setLLControlVisible()
    }

    //视频播放后的界面展示倒计时存在
    private fun setLLControlVisible() {
        // After 10 s the controls are hidden only if they are still visible, so a timer outliving
        // a manual hide does nothing.
        mControlJob = launch {
            delay(1000 * 10)
            if (findViewById<LinearLayout>(R.id.llControlParent).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.llControlParent).visibility = View.GONE
            }
        }
    }

    //设置展示小窗口暂停按钮后自动隐藏的定时任务
    private fun setSmallProgressVisible() {
        // After 5 s the small pause button is hidden only if it is still visible; a new call does
        // not cancel an earlier job.
        mSmallProgressJob = launch {
            delay(1000 * 5)
            if (findViewById<ImageView>(R.id.ivStopVideo).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.ivStopVideo).visibility = View.GONE
            }
        }
    }

    //切换视频的全屏和半屏显示
    private fun changeFullScreen() {
        // Leaving full screen restores the title bar and the status-bar-plus-title top margin from
        // initTopTitle; entering hides the title bar and sets the top margin to 0. Each branch
        // then updates the manager and the orientation, and flips the flag last.
        if (isFullScreen) {
            //显示标题栏
            findViewById<FrameLayout>(R.id.flTopBar).visibility = View.VISIBLE
            largeFullScreenChangeView(false)
            val topParentParams = findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams
            topParentParams.topMargin = topTitleHeight + statusBarHeight //为播放界面添加上标题栏和状态栏高度
            liveVideoManager?.changeLargeSmallScreen(false)
            setScreenOrientation(false)
            isFullScreen = false
        } else {
            //取消标题栏
            findViewById<FrameLayout>(R.id.flTopBar).visibility = View.GONE
            largeFullScreenChangeView(true)
            val topParentParams = findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams
            topParentParams.topMargin = 0 //全屏时播放界面置顶
            liveVideoManager?.changeLargeSmallScreen(true)
            setScreenOrientation(true)
            isFullScreen = true
        }
    }

    //设置屏幕的方向 true 为横屏，false为竖屏
    private fun setScreenOrientation(isLandScreen: Boolean) {
        // The two flags are swapped as a pair: landscape clears force-not-fullscreen and adds
        // fullscreen, and portrait does the opposite.
        requestedOrientation = if (isLandScreen) {
            //横屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            //竖屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 初始化tab标签页的切换事件
     */
    private fun initTabChange() {

        // Each tab handler returns early for the selected tab, recolours and bolds its label,
        // moves the indicator, then hides the other two fragments and shows its own.
        findViewById<LinearLayout>(R.id.llDetail).setOnClickListener {
            //详情
            if (currentFragment == 0) {
                return@setOnClickListener
            }
            // The first detail tap fixes detail at position 1 and notice at 2, unless notice was
            // opened first.
            if (detailFirst == -1) {
                detailFirst = 1
                noticeFirst = 2
            }
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).currentScrollSecondPosition = detailFirst
            //文字颜色
            findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            findViewById<TextView>(R.id.tvDetail).paint.typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvInteract).paint.typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvNotice).paint.typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))

            findViewById<View>(R.id.vDetail).visibility = View.VISIBLE
            findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
            findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE

            // When the course is not gated, only the interact tab shows llBottomSend with
            // mMiddleMargin, and the other tabs zero the margin.
            if (!isNeed2PayMoney) {
                findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.GONE
                (findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            }

            currentFragment = 0
            //fragment切换
            val supportFragmentTransition = supportFragmentManager.beginTransaction()
            // The tag lookup makes sure the fragment is added only once; later taps just hide and
            // show it.
            if (supportFragmentManager.findFragmentByTag(detailFragTag) == null) {
                supportFragmentTransition.add(R.id.flContainer, liveCourseDetailFragment!!, detailFragTag)
            }
            supportFragmentTransition.hide(studyExperienceFragment!!).hide(liveNoticeDetailFragment!!).show(liveCourseDetailFragment!!).commit()
        }

        findViewById<LinearLayout>(R.id.llInteract).setOnClickListener {
            //互动
            if (currentFragment == 1) {
                return@setOnClickListener
            }

            // The interact tab always uses scroll position 0, independent of detailFirst and
            // noticeFirst.
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).currentScrollSecondPosition = 0

            //文字颜色
            findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            findViewById<TextView>(R.id.tvDetail).paint.typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvInteract).paint.typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvNotice).paint.typeface = Typeface.DEFAULT

            findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
            findViewById<View>(R.id.vNotice).visibility = View.INVISIBLE
            findViewById<View>(R.id.vInteract).visibility = View.VISIBLE

            if (!isNeed2PayMoney) {
                findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.VISIBLE
                (findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams).bottomMargin = mMiddleMargin
            }

            currentFragment = 1
            val supportFragmentTransition = supportFragmentManager.beginTransaction()
            //fragment切换
            if (supportFragmentManager.findFragmentByTag(experienceFragTag) == null) {
                supportFragmentTransition.add(R.id.flContainer, studyExperienceFragment!!, experienceFragTag)
            }
            supportFragmentTransition.hide(liveCourseDetailFragment!!).hide(liveNoticeDetailFragment!!).show(studyExperienceFragment!!).commit()
        }

        findViewById<LinearLayout>(R.id.llNotice).setOnClickListener {
            //公告通知
            if (currentFragment == 2) {
                return@setOnClickListener
            }

            // The first notice tap fixes notice at position 1 and detail at 2, unless detail was
            // opened first.
            if (noticeFirst == -1) {
                noticeFirst = 1
                detailFirst = 2
            }
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).currentScrollSecondPosition = noticeFirst

            //文字颜色
            findViewById<TextView>(R.id.tvDetail).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.tvNotice).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            findViewById<TextView>(R.id.tvInteract).setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            findViewById<TextView>(R.id.tvDetail).paint.typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvInteract).paint.typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvNotice).paint.typeface = Typeface.DEFAULT_BOLD

            findViewById<View>(R.id.vDetail).visibility = View.INVISIBLE
            findViewById<View>(R.id.vNotice).visibility = View.VISIBLE
            findViewById<View>(R.id.vInteract).visibility = View.INVISIBLE

            if (!isNeed2PayMoney) {
                findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.GONE
                (findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            }
            currentFragment = 2
            val supportFragmentTransition = supportFragmentManager.beginTransaction()
            //fragment切换
            if (supportFragmentManager.findFragmentByTag(noticeDetailFragTag) == null) {
                supportFragmentTransition.add(R.id.flContainer, liveNoticeDetailFragment!!, noticeDetailFragTag)
            }
            supportFragmentTransition.hide(liveCourseDetailFragment!!).hide(studyExperienceFragment!!).show(liveNoticeDetailFragment!!).commit()
        }
    }

    //切换大屏全屏后针对View的一些全屏或者非全屏状态布局变化
    private fun largeFullScreenChangeView(isLandScreen: Boolean) {
        // Full screen hides the header, host row, tabs and fragment container, locks scrolling and
        // scrolls the layout to the top; llBottomSend and the sync button change only when their
        // own conditions hold, so leaving full screen brings them back only where they belong.
        if (isLandScreen) {
            //开启全屏
            findViewById<LinearLayout>(R.id.mClSmall).visibility = View.GONE
            findViewById<View>(R.id.vDivider3).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCareParent).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llParentTab).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flContainer).visibility = View.GONE
            //不可滑动;不可滑动后，头部要移动至顶部
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).canScroll = false
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).scroll2TopPosition()
            if (!isNeed2PayMoney && currentFragment == 1) {
                findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.GONE
            }

            if (hasSyncAuth) {
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.mClSmall).visibility = View.VISIBLE
            findViewById<View>(R.id.vDivider3).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llCareParent).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llParentTab).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.flContainer).visibility = View.VISIBLE
            //可滑动;
            findViewById<LiveCoursePlayBackLayout>(R.id.llTopParent).canScroll = true
            if (!isNeed2PayMoney && currentFragment == 1) {
                findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.VISIBLE
            }

            if (hasSyncAuth) {
                findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
            }
        }
    }

    /**
     * quitRoom runs after super.finish, so both the host-homepage exit and any other finish leave
     * the room.
     */
    override fun finish() {
        super.finish()
        liveVideoManager?.quitRoom()
    }

    private fun setCareState(applyUserDTO: ApplyUserDTO, userRoleBean: MyUserInfoBean.UserRoleBean?) {
        // The avatar loads with the default image as both placeholder and error image.
        GlideUtils.loadImage(this, applyUserDTO.head_img, findViewById<CircleImageView>(R.id.ivTeacherIcon), R.drawable.default_avatar, R.drawable.default_avatar, 0)
        val userId = applyUserDTO.id
        val rolrType = applyUserDTO.role_type_default
        // Tapping the host row opens their homepage and leaves the room; unless the host is the
        // current user, it pushes this page onto PAGER_LIST, then finishes.
        findViewById<LinearLayout>(R.id.llCareParent).setOnClickListener {
            //进入主页
            Jump2Homepage.toHomepage(mContext, userId ?: "", applyUserDTO.role_type ?: "", applyUserDTO.role_type_default ?: "")
            liveVideoManager?.quitRoom()
            if (userId != Preferences.getUserId()) {
                LiveCourseActivity.PAGER_LIST.push(JumpRecordBean(liveCourseId, courseTitle, 3, retailLogId, retailRoleType))
            }
            finish()
        }
        if (userRoleBean != null) {
            // A null role type counts as "0". Role 21 and role 25 get their own labels, other
            // values above 21 share one label, and lower values use the homepage label only when
            // an auth flag is 1; otherwise the text is left unchanged.
            val roleType = (rolrType ?: "0").toInt()
            when {
                roleType == 21 -> {
                    //学校
                    findViewById<TextView>(R.id.tvFollow).text = "进入学校"
                }

                roleType == 25 -> {
                    //社区
                    findViewById<TextView>(R.id.tvFollow).text = "进入社区"
                }

                roleType > 21 -> {
                    //单位
                    findViewById<TextView>(R.id.tvFollow).text = "进入单位"
                }

                userRoleBean.teacher_school_auth_status == 1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status == 1 || userRoleBean.parent_auth_status == 1 -> {
                    findViewById<TextView>(R.id.tvFollow).text = "进入主页"
                }
            }

            // With license status 1, role 21 gets the school icon, any role above 21 (25 included)
            // gets the org icon, and others hide it; without a license, any of the four auth flags
            // gives the teacher icon, and otherwise the icon is hidden.
            if (userRoleBean.license_auth_status == 1) {
                //课程授权(小喇叭)|机构授权-教师授权-校长授权-家长授权（小绿勾）。只显示最重要的授权状态
                when {
                    roleType == 21 -> {
                        findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_school_sign)
                    }

                    roleType > 21 -> {
                        //小喇叭
                        findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_org_authed)
                    }

                    else -> {//不显示
                        findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                    }
                }
            } else if (userRoleBean.teacher_school_auth_status == 1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status == 1 || userRoleBean.parent_auth_status == 1) {
                //绿勾
                findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
            } else {
                findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
        }
        // A non-empty darlingNickName on the course replaces the host's own nick_name.
        if (detailChildBean?.darlingNickName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTeacherName).text = applyUserDTO.nick_name
        } else {
            findViewById<TextView>(R.id.tvTeacherName).text = detailChildBean?.darlingNickName
        }
    }

    //分享成功后回到界面时通知后台
    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so each share triggers one forwardGetFlower
        // call, and later resumes do nothing.
        if (isShareSuccess) {
            isShareSuccess = false
            GetFlowerUtil.forwardGetFlower(this, liveCourseId, 1) //通知后台分享成功
        }
    }

    /**
     * Set once the sync check returns 1 and cleared after a successful sync; it decides whether
     * full-screen toggling hides and restores the sync button.
     */
    private var hasSyncAuth = false
}
