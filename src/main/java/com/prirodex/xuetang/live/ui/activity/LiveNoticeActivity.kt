/*
 * Shows a live course before it starts. The detail comes either from Jump2LiveCourseUtil's shared
 * bean or from LiveCoursePresenter, whose results reach the view through observers wired in
 * loadDetailForServer. setData2View then builds the three tab fragments, the host card and the
 * bottom button, and joins the chat room through LiveVideoManager. Chat messages go to the
 * interaction fragment, and reward broadcasts are queued and animated one at a time. EventBus pay
 * results are routed by isLiveReward and rewardType either to a reward broadcast or to
 * buyLiveCourseSuccess. A class-start signal opens LiveCourseActivity and finishes this page.
 */
package com.prirodex.xuetang.live.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.ApplyUserDTO
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.fragment.LiveRecommendFragment
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.InputRewardRedPacketDF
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
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import java.util.ArrayList
import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_live_notice2.*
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
 * MainScope makes the activity the CoroutineScope for the reward popup loop, so launched
 * coroutines run on the main thread and end with cancel() in onDestroy. As the HeightListener it
 * also receives keyboard open and close events from SoftwareHeightProvider.
 */
class LiveNoticeActivity : BaseKotlinActivity<LiveCoursePresenter>(), CoroutineScope by MainScope(), HeightListener {

    companion object {
        /**
         * Starts this page with the course id and title. retailLogId and retailRoleType default to
         * empty strings and are always put, while jumpRecordBean is attached only when non-null.
         */
        fun startAction(context: Context, courseId: String, courseTitle: String, jumpRecordBean: JumpRecordBean? = null, retailLogId: String = "", retailRoleType: String = "") {
            val intent = Intent(context, LiveNoticeActivity::class.java)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(COURSE_TITLE, courseTitle)
            //其他渠道参数
            intent.putExtra("RETAIL_LOG_ID", retailLogId)
            intent.putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            // When present, initIntentData pushes this record onto LiveCourseActivity.PAGER_LIST
            // and takes its retail values in place of the two plain extras.
            if (jumpRecordBean != null) {
                intent.putExtra("PREVIOUS_PAGER_ID", jumpRecordBean)
            }
            context.startActivity(intent)
        }

        /**
         * Intent keys read back in initIntentData; the retail and previous-page keys are plain
         * literals used only by startAction and initIntentData.
         */
        const val COURSE_ID = "COURSE_ID"
        const val COURSE_TITLE = "COURSE_TITLE"
    }

    /**
     * Set by setData2View and null until the detail arrives; most handlers read it with ?., so
     * taps made before that do nothing.
     */
    private var detailChildBean: HomeLiveCourseDetailChildBean? = null
    private var courseDetailFragment: LiveCourseDetailFragment? = null
    private var liveInteractFragment: LiveInteractFragment? = null
    private var noticeDetailFragment: LiveRecommendFragment? = null
    /**
     * Selected tab: 0 is course detail, 1 is interaction (chat and rewards), 2 is the recommend
     * fragment. It starts at 0 to match the fragment that setData2View shows first.
     */
    private var currentFragmentPosition = 0 // 0 1 2
    //红花、红包打赏参数
    internal var rewardFlowerNum = 0
    internal var rewardPacketNum = 0F
    /**
     * Incoming reward broadcasts are added at the front and taken from the back, so popups play in
     * arrival order, oldest first.
     */
    private var messageQueue = LinkedList<LiveRewardBean>()
    /**
     * Scratch rect reused twice in rewardRedFlower: first for the tab strip bounds, then
     * overwritten by the text bounds.
     */
    private lateinit var mRect: Rect
    /**
     * Distance in pixels (200dp) that a reward popup rises while it fades.
     */
    private var objectAnimatorHeight = 0
    /**
     * Marks that the next successful WXPay2Event belongs to a reward and not to a course purchase.
     * rewardType then says which reward: -1 none, 0 red flower, 1 red packet.
     */
    internal var isLiveReward = false
    internal var rewardType = -1
    private var mMiddleMargin: Int = 0 //播放状态下top marginTop
    private var marginLeftRight = 0 //红花动画左右边界
    private var textMaxWidth = 0 //文本最大宽度

    private var timingOperateFlag = false //轮询动画是否开始

    private var isFullScreen = false //是否全屏
    private var videoHeight = 0 //正常高度
    private var screenWidth = 0
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    /**
     * Blocks a second sync confirmation dialog while one is open; it is cleared when that dialog
     * is dismissed.
     */
    private var isOperateOneClick: Boolean = false

    //第一次收到弹幕为历史消息设置,否则为新消息
    private var isFirstGetChatBean = false
    /**
     * Set by the share EventBus callback and consumed once in onResume.
     */
    private var isShareSuccess = false
    /**
     * Stays -1 until setBottomButton runs. Tab switching swaps the bottom bar contents only when
     * it is 1.
     */
    private var isAppointment = -1  //是否报名 1 是 0 否
    internal var courseId = ""
    private var courseName = ""
    private var liveVideoManager: LiveVideoManager? = null
    /**
     * True only while the one-click sync button is offered. A successful sync clears it, and
     * onConfigurationChanged reads it to decide whether to restore the button.
     */
    private var hasSyncAuth: Boolean = false
    /**
     * Captured in portrait by playVideoView and used as the video width in landscape.
     */
    private var screenHeight: Int = 0
    private var retailLogId: String = ""
    private var retailRoleType: String = ""

    /**
     * The order matters: the intent must be read first, because loadDetailForServer and the
     * operation-dialog listener both use courseId.
     */
    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        initIntentData()
        initTopTitle()
        loadDetailForServer() //加载直播课详情数据
        initSoftWareHeightProvider()
    }

    private fun initIntentData() {
        // Pixel sizes are derived once per page. If 69dp converts to 207 px on a 1080 px wide
        // screen, textMaxWidth is 1080 − 207 = 873 px.
        mMiddleMargin = ScreenUtils.dip2px(mContext!!, 44f)
        textMaxWidth =
            ScreenUtils.getScreenWidth(mContext!!) - ScreenUtils.dip2px(mContext!!, 69f)
        marginLeftRight = ScreenUtils.dip2px(mContext!!, 17f)
        mRect = Rect()
        objectAnimatorHeight = ScreenUtils.dip2px(mContext!!, 200f)

        // Missing extras become empty strings, so courseId and the other three values are never
        // null.
        courseId = intent.getStringExtra(COURSE_ID) ?: ""
        courseName = intent.getStringExtra(COURSE_TITLE) ?: ""
        retailLogId = intent.getStringExtra("RETAIL_LOG_ID") ?: ""
        retailRoleType = intent.getStringExtra("RETAIL_ROLE_TYPE") ?: ""
        //其他渠道或之前页面参数
        val jumpRecordBean = intent.getParcelableExtra<JumpRecordBean?>("PREVIOUS_PAGER_ID")
        // A previous-page record overrides the plain retail extras read just above.
        if (jumpRecordBean != null) {
            LiveCourseActivity.PAGER_LIST.push(jumpRecordBean)
            retailLogId = jumpRecordBean.retailLogId
            retailRoleType = jumpRecordBean.retailRoleType
        }
        OperationDialogUtil().registerOperationDialogListener(
            this,
            7,
            courseId
        )
    }

    /**
     * The share icon and the share text both open the same sheet. The cover and the video view are
     * sized to 16:9 of the screen width: a 1080 px width gives 9 × 1080 / 16 = 607.5, which is
     * truncated to 607 px high.
     */
    private fun initTopTitle() {
        ivBack.setOnClickListener { LiveCourseActivity.operateBackAction(this) }
        tvTopTitle.text = "直播课详情"

        ivShareBtn.setOnClickListener { shareToWeiXin() }
        tvShare2WX.setOnClickListener { shareToWeiXin() }
        val screenW = ScreenUtils.getScreenWidth(this)
        var params: ViewGroup.LayoutParams = ivLiveCover.layoutParams as FrameLayout.LayoutParams
        val tempHeight = (9 * screenW / 16.0f).toInt()
        params.height = tempHeight
        params.width = screenW
        params = mVideoView.layoutParams as RelativeLayout.LayoutParams
        params.height = tempHeight
        params.width = screenW
    }


    /**
     * Does nothing until the detail bean is loaded, because the share sheet is built from it.
     */
    fun shareToWeiXin() {
        detailChildBean?.let {
            ShareLiveDialogFragment().setShareLiveData(it).show(supportFragmentManager)
        }
    }

    /**
     * A detail bean already held in Jump2LiveCourseUtil.shareHomeLiveCourseBean is shown at once,
     * and no detail request is made. Otherwise the presenter fetches the detail and resultLiveData
     * calls setData2View. The collection state is always requested. The rest of this method wires
     * every presenter result to the view: reward, order and pay results, sign-up, and the
     * one-click sync flow.
     */
    @SuppressLint("SetTextI18n")
    private fun loadDetailForServer() {
        if (Jump2LiveCourseUtil.shareHomeLiveCourseBean != null) {
            detailChildBean = Jump2LiveCourseUtil.shareHomeLiveCourseBean
            setData2View(detailChildBean!!)
        } else {
            mPresenter.getLiveCourseDetailInfo(courseId)
        }

        //获取收藏信息
        mPresenter.getCollectionInfo(courseId)

        //数据结果
        mPresenter.resultLiveData.observe(this) {
            setData2View(it)
        }
        //加载失败
        mPresenter.resultFailedLiveData.observe(this) {
            Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show()
        }
        //直播课在线人数
        mPresenter.onLineUserNumLiveData.observe(this) {
            // The count is requested only from playVideoView, so the online text appears once the
            // preview video starts.
            tvLiveTips.text = "直播即将开始：${it}人在线"
        }
        //收藏观察
        mPresenter?.addOrCancelCollectionLiveData?.observe(this) {
            // Codes: −1 means cancel succeeded, −2 cancel failed, 1 add succeeded, 2 add failed.
            // Any other value is ignored.
            when {
                it == -1 -> //取消收藏成功
                    setCollectionShow(false)
                it == -2 -> //取消收藏失败
                    ToastUtils.showShortFailed(mContext, "取消收藏失败！")
                it == 1 -> //添加收藏成功
                    setCollectionShow(true)
                it == 2 -> //添加收藏失败
                    ToastUtils.showShortFailed(mContext, "添加收藏失败！")
            }
        }
        // Initial collection state: 1 means collected, and any other value shows the uncollected
        // icon.
        mPresenter.collectionLiveData.observe(this) {
            setCollectionShow(it == 1)
        }
        //打赏
        mPresenter.rewardPacketLD.observe(this) {
            // A failed red-packet request clears the pending reward flags, so a later payment
            // event is not taken as a reward.
            if (!it) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")

            }
        }
        //打赏小红花
        mPresenter.rewardFlowerLD.observe(this) {
            // A null result means the flower reward request failed.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "打赏失败，请重试！")
            } else {
                //判断是否支付
                if (it.payType == "6" || it.commodityAmount?.toFloat() == 0.0f) {
                    mPresenter?.createOrder(courseId, rewardFlowerNum.toString())
                } else if (it.payType == "1") {
                    //微信支付
                    isLiveReward = true
                    rewardType = 0
                    mPresenter.createOrderPay(courseId, rewardFlowerNum.toString())
                }
            }
        }
        //创建订单
        mPresenter.createOrderLD.observe(this) {
            if (it) {
                // Broadcasts the flower count with type "1", the same type that rewardRedFlower
                // words as a flower popup.
                liveVideoManager?.sendBroadcast(rewardFlowerNum.toString(), "1")
            } else {
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        //红花支付回调
        mPresenter.wxAndRedFlowerPayLD.observe(this) {
            // Same reset as a failed red packet: the pending reward is dropped.
            if (!it) {
                rewardType = -1
                isLiveReward = false
                ToastUtils.showShortFailed(mContext, "打赏失败")
            }
        }
        mPresenter.noticeLiveCourseResult.observe(this) {
            // 0 means sign-up succeeded; any other code counts as a failure.
            if (it != 0) { //报名失败
                ToastUtils.showShortFailed(this, "报名失败")
            } else {
                buyLiveCourseSuccess()
            }
        }

        mPresenter.checkSyncAuthLD.observe(this) { authBean ->
            if (authBean != null && authBean.result == 1) {
                hasSyncAuth = true
                ivOneClickSync.visibility = View.VISIBLE
                ivOneClickSync.setRightShow(true)
                llTopParent.setScrollChangeCallback { isScroll ->
                    ivOneClickSync.setRightShow(!isScroll)
                }
                ivOneClickSync.setOnClickListener {
                    if (!isOperateOneClick) {
                        isOperateOneClick = true
                        // The confirm button sends the sync request with type "4" and the user's
                        // default role type. The reward count in the message falls back to 0 when
                        // profit is null.
                        val dialog = PublicDialog(this).setButtonLeftName("取消")
                            .setButtonRightName("确认").setRightListener {
                                mPresenter?.onClickToSync(
                                    courseId, "4",
                                    UserInfoUtil.getUserInfo().role_type_default.toString()
                                )
                            }
                            .setTitle("确认同步直播课至主页？")
                            .setContent("同步后直播课会在自己的主页展示，并获取售卖课程后的${authBean.profit
                                ?: 0}朵小红花奖励")
                        dialog.show()
                        dialog.setOnDismissListener {
                            isOperateOneClick = false
                        }
                    }
                }
            }
        }
        mPresenter.onClickToSyncLD.observe(this) { syncSuccess ->
            if (syncSuccess == true) {
                PublicDialog(this).setButtonLeftName("")
                    .setButtonRightName("我知道了")
                    .setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里").show()
                EventBus.getDefault().post(MainPagerRefreshBean(11))
                hasSyncAuth = false
                ivOneClickSync.visibility = View.GONE
            } else {
                PublicDialog(this).setButtonLeftName("")
                    .setButtonRightName("我知道了")
                    .setTitle("同步失败！请您重试").show()
            }
        }
    }

    /**
     * The activity listens for keyboard height changes; finish removes the listener and dismisses
     * the provider.
     */
    private fun initSoftWareHeightProvider() {
        val provider = SoftwareHeightProvider(this)
        provider.setHeightListener(this)
        provider.init()
        softwareHeightProvider = provider
    }

    /**
     * Shows the flower dialog only for a positive count; zero or a negative count does nothing.
     */
    private fun showGiveFlowerDialog(giveFlower: Int) {
        if (giveFlower > 0) {
            GetFlowerUtil.showFlowerDialog(this, giveFlower)
        }
    }

    /**
     * Only sets a flag. onResume consumes it once and asks GetFlowerUtil for the share reward, so
     * the reward is claimed after the user comes back to this page.
     */
    @Subscribe()
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * 切换展示fragment
     */
    private fun initTabView() {
        // initTabView runs from setData2View after the three fragments exist, which is why the !!
        // calls here hold. Each tab handler returns early when its tab is already selected.
        // Otherwise it restyles the labels, tells the scroll container the current section, and
        // shows only its own fragment.
        llDetail.setOnClickListener {
            if (currentFragmentPosition == 0) {
                return@setOnClickListener
            }
            llBottom.visibility = View.VISIBLE
            changeTabShow(0)
            currentFragmentPosition = 0
            llTopParent.currentScrollSecondPosition = 0
            supportFragmentManager.beginTransaction().apply {
                hide(liveInteractFragment!!)
                hide(noticeDetailFragment!!)
                show(courseDetailFragment!!)
            }.commit()
        }
        llInteract.setOnClickListener {
            if (currentFragmentPosition == 1) {
                return@setOnClickListener
            }
            llBottom.visibility = View.VISIBLE
            changeTabShow(1)
            currentFragmentPosition = 1
            llTopParent.currentScrollSecondPosition = 1
            supportFragmentManager.beginTransaction().apply {
                hide(noticeDetailFragment!!)
                hide(courseDetailFragment!!)
                show(liveInteractFragment!!)
            }.commit()
        }
        llNotice.setOnClickListener {
            if (currentFragmentPosition == 2) {
                return@setOnClickListener
            }
            // The bottom bar is hidden on the recommend tab only after sign-up; before sign-up it
            // stays visible.
            if (isAppointment == 1) llBottom.visibility = View.GONE
            changeTabShow(2)
            currentFragmentPosition = 2
            llTopParent.currentScrollSecondPosition = 2
            supportFragmentManager.beginTransaction().apply {
                hide(liveInteractFragment!!)
                hide(courseDetailFragment!!)
                show(noticeDetailFragment!!)
            }.commit()
        }
        // Whitespace-only input is rejected with a toast, even though the watcher below enables
        // the button for it. On send, the field is cleared and the keyboard is hidden.
        tvSendMessage.setOnClickListener {
            //发送消息
            if (edtInteract.text.isNullOrEmpty() || edtInteract.text.toString().trim()
                    .isEmpty()
            ) {
                ToastUtils.showShortFailed(mContext, "请输入内容")
            } else {
                sendMessage(edtInteract.text.toString())
                edtInteract.setText("")
                KeyboardUtils.hideKeyboard(mContext, edtInteract)
            }
        }
        // Restyles the send button only while it is visible: empty text disables it with the
        // dimmed style, and any other text enables it.
        edtInteract.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when {
                    tvSendMessage.visibility != View.VISIBLE -> return
                    s == null || s.isEmpty() -> {
                        tvSendMessage.isEnabled = false
                        tvSendMessage.setBackgroundResource(R.drawable.shape_773085_c25_alpha50_2)
                        tvSendMessage.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white50
                            )
                        )
                    }
                    else -> {
                        tvSendMessage.isEnabled = true
                        tvSendMessage.setBackgroundResource(R.drawable.shape_773085_c25)
                        tvSendMessage.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // This button is visible only while the keyboard is open on the interaction tab; see
        // onSoftwareOpen.
        ivSendImageMsg.setOnClickListener { selectImage() }

        ivRedPacket.setOnClickListener {
            redPacketReward()
        }

        // The chosen count is kept in rewardFlowerNum because it is broadcast later, after
        // createOrderLD or a successful WXPay2Event.
        ivRedFlower.setOnClickListener {
            val redFlowerDialogFragment = RedFlowerDialogFragment()
                .rewardMoneyCallback { flowerNum: Int ->
                    rewardFlowerNum = flowerNum
                    mPresenter.rewardRedFlower(courseId, flowerNum)
                }
            redFlowerDialogFragment.show(supportFragmentManager)
        }
    }

    /**
     * 小红包打赏
     */
    internal fun redPacketReward() {
        // The fixed-amount dialog and the custom-amount dialog both set rewardType 1 and
        // isLiveReward before the request, so doPayOrderEvent can broadcast rewardPacketNum once
        // payment succeeds. From the custom dialog, showFixedValue calls this method again, which
        // opens a fresh fixed-amount dialog.
        val redPacketDialogFragment =
            RedPacketDialogFragment()
                .clickRewardCB { money ->
                    rewardType = 1
                    isLiveReward = true
                    rewardPacketNum = money
                    mPresenter.rewardRedPacket(courseId, money)
                }.showOtherMoney {
                    val inputRewardRedPacketDF = InputRewardRedPacketDF()
                        .showFixedValue {
                            redPacketReward()
                        }
                        .rewardMoneyCallback { money: Float ->
                            rewardType = 1
                            isLiveReward = true
                            rewardPacketNum = money
                            mPresenter.rewardRedPacket(courseId, money)
                        }
                    inputRewardRedPacketDF.show(supportFragmentManager)
                }
        redPacketDialogFragment.show(supportFragmentManager)
    }

    /**
     * 选取图片
     */
    private fun selectImage() {
        // Picks one image. A null result is ignored, and only the first entry's realPath is sent.
        PictureSelectorUtil.get(this).selectPics(1, null,
            object : MyResultCallback() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        sendImageMessage(result[0].realPath)
                    }
                }
            }, null
        )
    }

    /**
     * Restyles the three tab labels and indicators: the selected one is bold with color_333333 and
     * a visible indicator, the others are plain with color_666666 and hidden indicators. The
     * reward row shows only on tab 1. After sign-up (isAppointment 1), tab 1 replaces the confirm
     * and collection buttons with llSendExperience, and tabs 0 and 2 restore them. Before sign-up
     * these three views are left as they are.
     */
    private fun changeTabShow(position: Int) {
        when (position) {
            0 -> {
                if (isAppointment == 1) {
                    llSendExperience.visibility = View.GONE
                    cltConfirm.visibility = View.VISIBLE
                    llCollection.visibility = View.VISIBLE
                }
                llRewardParent.visibility = View.GONE
                tvDetail.typeface = Typeface.DEFAULT_BOLD
                tvDetail.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                vDetail.visibility = View.VISIBLE
                tvInteract.typeface = Typeface.DEFAULT
                tvInteract.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vInteract.visibility = View.INVISIBLE
                tvNotice.typeface = Typeface.DEFAULT
                tvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vNotice.visibility = View.INVISIBLE
            }
            1 -> {
                if (isAppointment == 1) {
                    llSendExperience.visibility = View.VISIBLE
                    cltConfirm.visibility = View.GONE
                    llCollection.visibility = View.GONE
                }
                llRewardParent.visibility = View.VISIBLE
                tvDetail.typeface = Typeface.DEFAULT
                tvDetail.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vDetail.visibility = View.INVISIBLE
                tvNotice.typeface = Typeface.DEFAULT
                tvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vNotice.visibility = View.INVISIBLE
                tvInteract.typeface = Typeface.DEFAULT_BOLD
                tvInteract.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                vInteract.visibility = View.VISIBLE
            }
            2 -> {
                if (isAppointment == 1) {
                    llSendExperience.visibility = View.GONE
                    cltConfirm.visibility = View.VISIBLE
                    llCollection.visibility = View.VISIBLE
                }
                llRewardParent.visibility = View.GONE
                tvDetail.typeface = Typeface.DEFAULT
                tvDetail.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vDetail.visibility = View.INVISIBLE
                tvInteract.typeface = Typeface.DEFAULT
                tvInteract.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                vInteract.visibility = View.INVISIBLE
                tvNotice.typeface = Typeface.DEFAULT_BOLD
                tvNotice.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                vNotice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the whole page from one detail bean. It creates the three fragments and adds them to
     * flTabFragment with only the detail fragment shown, wires the tabs, and joins the chat room
     * through a new LiveVideoManager. It then fills the host card, checks the sync permission and
     * sets the bottom button. Null fields are passed on as empty strings, and a null appointment
     * count as "0".
     */
    @SuppressLint("SetTextI18n")
    private fun setData2View(detailChildBean: HomeLiveCourseDetailChildBean) {
        this.detailChildBean = detailChildBean
        courseDetailFragment = LiveCourseDetailFragment.getInstance(
            0, detailChildBean.id
                ?: "", detailChildBean.title ?: "", detailChildBean.roomId ?: "",
            detailChildBean.content
                ?: "", detailChildBean.startTime
                ?: "", detailChildBean.isAppointment == "true", detailChildBean.appointmentCount ?: "0"
        )

        noticeDetailFragment = LiveRecommendFragment.getInstance()
        liveInteractFragment = LiveInteractFragment.getInstance(
            detailChildBean.roomId ?: ""
            , detailChildBean.userDTO?.id ?: ""
        )
        GlideUtils.loadImage(mContext!!, detailChildBean.coverImage ?: "", ivLiveCover, R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
        tvTitle.text = detailChildBean.title
        tvDesc.text = detailChildBean.intro
        supportFragmentManager.beginTransaction().apply {
            add(R.id.flTabFragment, courseDetailFragment!!)
            add(R.id.flTabFragment, liveInteractFragment!!)
            add(R.id.flTabFragment, noticeDetailFragment!!)
            hide(liveInteractFragment!!)
            hide(noticeDetailFragment!!)
            show(courseDetailFragment!!)
        }.commit()
        initTabView()

        // startClassObserve leads to jump2LiveCourse, which leaves this page. The manager is also
        // added as a lifecycle observer of this activity.
        liveVideoManager = LiveVideoManager(mContext)
        liveVideoManager?.setStartClassListener(true)
        liveVideoManager?.initEnterRoom(
            detailChildBean.roomId ?: "",
            detailChildBean.sign ?: "",
            detailChildBean.userDTO?.id ?: "",
            detailChildBean.userDTO?.nick_name ?: "",
            detailChildBean.userDTO?.head_img ?: ""
        )
        liveVideoManager?.startClassObserve?.observe(this) {
            jump2LiveCourse()
        }
        lifecycle.addObserver(liveVideoManager!!)
        initBJYObserve()
        // The host card is filled only when the detail has an applyUserDTO.
        if (detailChildBean.applyUserDTO != null) {
            setCareState(detailChildBean.applyUserDTO!!, detailChildBean.userRoleStatus)
        }
        // The sync permission is checked unless payType is "2". For default role types 21 to 24
        // the license status comes from the user's role info; every other role sends 0.
        if (detailChildBean.payType != "2") {
            //查询是否开通同步权限
            val licenseState: Int? = when (UserInfoUtil.getUserInfo().role_type_default) {
                21, 22, 23, 24 -> UserInfoUtil.getUserInfo().user_role?.license_auth_status
                else -> 0
            }
            mPresenter.checkSyncAuth(
                Preferences.getUserId(),
                courseId,
                "4",
                UserInfoUtil.getUserInfo().role_type_default.toString(),
                licenseState.toString()
            )
        }
        setBottomButton(detailChildBean)
    }

    /**
     * Job of the reward popup loop started by startTimingShowReward.
     */
    private var rewardTimingJb: Job? = null

    /**
     * Runs on the main thread every 1600 ms while timingOperateFlag is true. On the interaction
     * tab it takes the oldest queued reward and animates it. On any other tab it drops the whole
     * queue, so rewards received earlier are not replayed later. The 1500 ms animation ends before
     * the next tick, so popups follow one another instead of stacking. Once started, the loop runs
     * until onDestroy clears the flag.
     */
    @SuppressLint("SetTextI18n")
    private fun startTimingShowReward() {
        rewardTimingJb = launch {
            while (timingOperateFlag) {
                if (!messageQueue.isNullOrEmpty() && currentFragmentPosition == 1) {
                    val liveRewardBean = messageQueue.removeLast()
                    rewardRedFlower(liveRewardBean)
                } else {
                    messageQueue.clear()
                }
                delay(1600)
            }
        }
    }

    /**
     * Builds one floating popup just below the tab strip and animates it: the popup rises 200dp
     * and fades from 1 to 0 over 1500 ms, then removes itself from the content root. Type "1" is
     * worded as a red-flower reward. Every other type is a red packet whose amount is divided by
     * 100 for display: "250" shows as ￥2.5, and an empty amount as ￥0.0.
     */
    @SuppressLint("SetTextI18n")
    private fun rewardRedFlower(liveRewardBean: LiveRewardBean) {
        // The tab strip's bottom in window coordinates becomes the popup's top margin. It is read
        // before mRect is reused for the text bounds below.
        llTabTitle.getGlobalVisibleRect(mRect)
        val bottomHight = mRect.bottom

        val view = LayoutInflater.from(mContext).inflate(R.layout.live_reward_pop, null)
        val ivTeacherIcon: RoundedImageView = view.findViewById(R.id.ivTeacherIcon)
        val tvTeacherName: AppCompatTextView = view.findViewById(R.id.tvTeacherName)
        GlideUtils.loadImage(
            mContext!!, liveRewardBean.headImage, ivTeacherIcon,
            R.drawable.default_avatar, R.drawable.default_avatar, 0
        )
        val content: String
        if (liveRewardBean.type == "1") {
            content =
                "${liveRewardBean.userName}给${detailChildBean?.applyUserDTO?.nick_name}赞赏了${liveRewardBean.amount}朵小红花"
        } else {
            val value =
                if (liveRewardBean.amount.isNullOrEmpty()) 0F else liveRewardBean.amount?.toInt()!! / 100F
            content =
                "${liveRewardBean.userName}给${detailChildBean?.applyUserDTO?.nick_name}赞赏了￥$value"

        }
        //设置文本属性
        tvTeacherName.paint.getTextBounds(content, 0, content.length, mRect)
        // Text wider than textMaxWidth (screen width minus 69dp) gets the c10 background; narrower
        // text gets the c20 one.
        if (textMaxWidth < (mRect.left + mRect.width())) {
            view.setBackgroundResource(R.drawable.shape_571864_c10_alpha80)
        } else {
            view.setBackgroundResource(R.drawable.shape_571864_c20_alpha80)

        }
        if (liveRewardBean.type == "1") {
            setDrawableInTxt(this, tvTeacherName, content, R.mipmap.reward_red_flower_logo)
        } else {
            setDrawableInTxt(this, tvTeacherName, content, R.mipmap.reward_red_packet_logo)
        }

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = bottomHight
        layoutParams.rightMargin = marginLeftRight
        layoutParams.leftMargin = marginLeftRight
        // The popup is centred horizontally in the content FrameLayout with 17dp side margins. If
        // getActivityRoot returns null, the popup is not added.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        getActivityRoot()?.addView(view, layoutParams)
        // Posted so the view is attached before its animators start. The translation runs from the
        // current translationY to 200dp above it.
        view.post {
            val set = AnimatorSet()

            val translationY = ObjectAnimator.ofFloat(
                view, "translationY", view.translationY - objectAnimatorHeight
            )
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            set.playTogether(translationY, alpha)
            set.setDuration(1500).start()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后移除提示
                    getActivityRoot()?.removeView(view)
                }
            })
        }
    }

    /**
     * Appends an image tag after two spaces and renders the result with Html.fromHtml. The
     * ImageGetter ignores the tag's source and always returns the given resource at its intrinsic
     * size. A missing resource makes d!! throw.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun setDrawableInTxt(context: Context, tv: AppCompatTextView, str: String, drawable: Int) {
        val htmlStr = "$str  <img style='vertical-align: middle' src='$drawable'/>"
        tv.text = Html.fromHtml(htmlStr, { _ ->
            val d = ContextCompat.getDrawable(context, drawable)
            d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            d!!
        }, null)
    }

    /**
     * Looks up android.R.id.content on the decor view and casts it to FrameLayout. Any exception
     * is printed and turned into null, which callers treat as no root.
     */
    internal fun getActivityRoot(): FrameLayout? {
        return try {
            (window.decorView.findViewById<View>(android.R.id.content) as FrameLayout)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Connects the chat room to the interaction fragment. Live messages are forwarded one by one,
     * and only the first message list is taken as history; later lists are ignored. A null send
     * state shows a "loading" toast. Reward broadcasts are queued only while the interaction tab
     * is selected: the first one starts the popup loop, and later ones only join the queue.
     */
    private fun initBJYObserve() {
        liveVideoManager?.receiveMessageLiveData?.observe(this, {
            liveInteractFragment?.receiveMessage(it)
        })
        liveVideoManager?.messageListLiveData?.observe(this, { list ->
            if (!isFirstGetChatBean) {
                liveInteractFragment?.setHistoryMessage(list)
                isFirstGetChatBean = true
            }
        })
        liveVideoManager?.sendMessageState?.observe(this, {
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "加载中，请稍后")
            }
        })
        liveVideoManager?.receiveBroadcastLD?.observe(this, {
            if (currentFragmentPosition == 1) {
                if (!timingOperateFlag) {
                    timingOperateFlag = true
                    messageQueue.addFirst(it)
                    startTimingShowReward()
                } else {
                    messageQueue.addFirst(it)
                }
            }
        })
    }

    /**
     * 发送弹幕
     */
    fun sendMessage(content: String) {
        liveVideoManager?.sendMessageWord(content)
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(imagePath: String) {
        // The keyboard is hidden before the image goes out through the room manager.
        KeyboardUtils.hideKeyboard(mContext, edtInteract)
        liveVideoManager?.sendMessageImage(imagePath)
    }

    /**
     * 跳转到直播课
     */
    fun jump2LiveCourse() {
        // Stops the preview before leaving. finish then also exits this page's chat room.
        stopPlayVideoView()
        LiveCourseActivity.startAction(this, courseId, courseName)
        finish()
    }

    /**
     * Every finish of this page, including from the host card and from the class start, detaches
     * the keyboard-height provider and leaves the chat room after the activity is marked
     * finishing.
     */
    override fun finish() {
        super.finish()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
        liveVideoManager?.exitRoom()
    }

    /**
     * Plays the pre-start video in place of the cover when the detail has preStartVideo; otherwise
     * it does nothing. It records the screen size for later rotation, requests the online count,
     * sizes the view to 16:9, and shows a frame animation until the first video frame renders. It
     * also wires the full-screen toggle, so rotation is available only after this method runs.
     */
    fun playVideoView() {
        val preVideo = detailChildBean?.preStartVideo
        if (detailChildBean == null || preVideo.isNullOrEmpty()) {
            return
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(this)
        }
        screenHeight = ScreenUtils.getScreenHeight(this)
        // 210dp is the portrait height that onConfigurationChanged restores, which is not the same
        // as the 16:9 height set just below.
        if (videoHeight == 0) videoHeight = ScreenUtils.dip2px(this, 210f)
        tvLiveTips.visibility = View.VISIBLE
        mPresenter?.getOnlineTotalNumber(courseId)

        mVideoView.visibility = View.VISIBLE
        ivLiveCover.visibility = View.GONE

        val params = mVideoView.layoutParams as RelativeLayout.LayoutParams
        val tempHeight = (9 * screenWidth / 16.0f).toInt()
        params.height = tempHeight
        params.width = screenWidth
        mVideoView.setVideoPath(detailChildBean?.preStartVideo)
        mVideoView.requestFocus()
        mVideoView.start()

        tvShare2WX.visibility = View.GONE
        ivLoading.visibility = View.VISIBLE
        (ivLoading.drawable as AnimationDrawable).start()
        // Returning true marks each info event as handled; only the render-start event stops the
        // loading animation.
        mVideoView.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                (ivLoading.drawable as AnimationDrawable).stop()
                ivLoading.visibility = View.GONE
            }
            true
        }
        //循环播放
        mVideoView.setOnCompletionListener { mp ->
            mp.start()
            // After the first completion the player restarts and is set to loop, so from then on
            // it repeats by itself.
            mp.isLooping = true
        }
        ivChangeVideo.setOnClickListener {
            change2FullScreen()
        }
    }

    /**
     * Toggles the orientation from isFullScreen: when false it requests landscape and sets the
     * flag, when true it requests portrait and clears the flag. The layout itself is changed in
     * onConfigurationChanged.
     */
    private fun change2FullScreen() {
        if (isFullScreen) {
            setScreenOrientation(!isFullScreen)
            isFullScreen = false
        } else {
            setScreenOrientation(!isFullScreen)
            isFullScreen = true
        }
    }

    /**
     * Switches between the full-screen and normal layouts based on the resulting orientation. In
     * landscape the video containers fill the screen, and the video takes the portrait
     * screenHeight as its width and screenWidth as its height (for example 2340 × 1080). The top
     * bar, sync button and bottom bar hide, scrolling is locked at the top, and the window goes
     * full screen. Portrait restores videoHeight, the 44dp top margin, scrolling and the bars.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            flVideoParent.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rlVideoParent.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val params = mVideoView.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.width = screenHeight
            params.height = screenWidth
            //顶部框
            flTopBar.visibility = View.GONE
            (llTopParent.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            llTopParent.canScroll = false
            llTopParent.scroll2TopPosition()

            mVideoView.layoutParams = params
            // hasSyncAuth records whether the sync button is currently enabled, so that rotating
            // back shows it only when it was shown before.
            if (hasSyncAuth) ivOneClickSync.visibility = View.GONE
            llBottom.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            flVideoParent.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight)
            rlVideoParent.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight)
            val params = mVideoView.layoutParams as RelativeLayout.LayoutParams
            params.height = videoHeight
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            //粘性框
            flTopBar.visibility = View.VISIBLE
            (llTopParent.layoutParams as FrameLayout.LayoutParams).topMargin = mMiddleMargin

            llTopParent.canScroll = true
            mVideoView.layoutParams = params
            if (hasSyncAuth) ivOneClickSync.visibility = View.VISIBLE
            llBottom.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    private fun setScreenOrientation(isLandScreen: Boolean) {
        if (isLandScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Acts only when the preview is actually playing and visible; the cover image then takes its
     * place.
     */
    private fun stopPlayVideoView() {
        if (detailChildBean != null && mVideoView.isPlaying && mVideoView.visibility == View.VISIBLE) {
            mVideoView.pause()
            mVideoView.visibility = View.GONE
            ivLiveCover.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the host card and makes it open the host's homepage and finish this page. When the
     * host is not the current user, a JumpRecordBean for this course is pushed onto
     * LiveCourseActivity.PAGER_LIST first. The button text and badge follow role_type_default: 21
     * is a school, 25 a community, anything above 21 another unit. Below that, personal
     * certifications decide.
     */
    @SuppressLint("SetTextI18n")
    private fun setCareState(applyUserDTO: ApplyUserDTO, userRoleBean: MyUserInfoBean.UserRoleBean?) {
        GlideUtils.loadImage(
            this,
            applyUserDTO.head_img,
            ivTeacherIcon,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )
        llCareParent.setOnClickListener {
            Jump2Homepage.toHomepage(
                mContext!!,
                applyUserDTO.id ?: "",
                applyUserDTO.role_type ?: "",
                applyUserDTO.role_type_default ?: ""
            )
            if (applyUserDTO.id != Preferences.getUserId()) {
                LiveCourseActivity.PAGER_LIST.push(
                    JumpRecordBean(
                        courseId,
                        courseName,
                        2,
                        retailLogId, retailRoleType
                    )
                )
            }
            finish()
        }
        // Without role status no badge is shown, and the button text stays as laid out.
        if (userRoleBean != null) {
            // A null role_type_default counts as 0 and so falls through to the personal checks.
            // For example, "23" gives 进入单位 and, with a licence, the unit badge.
            val roleType = applyUserDTO.role_type_default?.toInt() ?: 0
            if (roleType == 21) { // 学校
                tvFollow.text = "进入学校"
            } else if (roleType == 25) {
                tvFollow.text = "进入社区"
            } else if (roleType > 21) { //其他单位类型
                tvFollow.text = "进入单位"
            } else if (userRoleBean.teacher_school_auth_status == 1
                || userRoleBean.teacher_auth_status == 1
                || userRoleBean.teach_expert_auth_status == 1
                || userRoleBean.parent_auth_status == 1
            ) {
                tvFollow.text = "进入主页"

            }
            // With licence status 1, role 25 only sets the button text and keeps whatever badge
            // the layout already has.
            if (userRoleBean.license_auth_status == 1) {
                if (roleType == 21) { //学校
                    ivPersonIcon.setImageResource(R.drawable.icon_school_sign)
                } else if (roleType == 25) {
                    tvFollow.text = "进入社区"
                } else if (roleType > 21) { //其他单位
                    ivPersonIcon.setImageResource(R.drawable.icon_org_authed)
                } else {
                    ivPersonIcon.visibility = View.GONE
                }
            } else if (userRoleBean.teacher_school_auth_status == 1 ||
                userRoleBean.teacher_auth_status == 1 ||
                userRoleBean.teach_expert_auth_status == 1 ||
                userRoleBean.parent_auth_status == 1
            ) {
                ivPersonIcon.setImageResource(R.drawable.icon_teacher_authed)
            } else {
                ivPersonIcon.visibility = View.GONE
            }
        } else {
            ivPersonIcon.visibility = View.GONE
        }
        // darlingNickName, when present, is shown instead of the host's nick name.
        if (detailChildBean?.darlingNickName.isNullOrEmpty())
            tvTeacherName.text = applyUserDTO.nick_name
        else
            tvTeacherName.text = detailChildBean?.darlingNickName
    }

    /**
     * Decides the bottom bar from the detail. A purchased course ("1") or an existing appointment
     * ("true") shows the dimmed 已报名 state. Otherwise, payType "1" without view rights shows the
     * price: as money when Constant.currentPayType is 1, else as red flowers, computed as price ×
     * currentPayRatio and truncated (price "12" with ratio 2 gives 24). payType "1" with rights,
     * or payType "2", shows the sign-up text. Only the not-yet-appointed path gets a confirm
     * handler; the collection toggle is wired in every case.
     */
    private fun setBottomButton(homeLiveBean: HomeLiveCourseDetailChildBean) {
        if (homeLiveBean.isPurchase == "1" || homeLiveBean.isAppointment == "true") {
            isAppointment = 1
            btn_confirm.text = "已报名"
            btn_confirm.setTextColor(ContextCompat.getColor(mContext!!, R.color.white50))
            cltConfirm.setBackgroundResource(R.drawable.shape_773085_c25_alpha50_2)
        } else {
            isAppointment = 0
            val typeface = Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
            tvMoneyNum.typeface = typeface
            if (homeLiveBean.payType == "1") {
                if (homeLiveBean.haveViewRights) {
                    btn_confirm.text = "立即报名"
                    tvFreeTips.visibility = View.VISIBLE
                } else {
                    val moneyNum = StringUtil.getOrdinaryIntFloatPrice(homeLiveBean.price)
                    if (Constant.currentPayType == 1) {
                        tvMoneyType.visibility = View.VISIBLE
                        ivFlowerLogo.visibility = View.GONE
                        tvMoneyNum.visibility = View.VISIBLE
                        tvMoneyNum.text = "$moneyNum"
                    } else {
                        tvMoneyType.visibility = View.GONE
                        ivFlowerLogo.visibility = View.VISIBLE
                        tvMoneyNum.visibility = View.VISIBLE
                        tvMoneyNum.text = "${(moneyNum.toFloat() * Constant.currentPayRatio).toInt()}"
                    }
                    btn_confirm.text = "立即购买直播课"
                }
            } else if (homeLiveBean.payType == "2") {
                btn_confirm.text = "立即报名"
                tvFreeTips.visibility = View.VISIBLE
            }

            //确定按钮点击事件
            cltConfirm.setOnClickListener {
                // Paid course: with view rights it signs up directly. Without them it builds a
                // PayDeliverParam for one unit and pays through DlgForWeiXinPay when
                // currentPayType is 1, or otherwise through PayManager with red flowers worth
                // price × currentPayRatio.
                if (detailChildBean?.payType == "1") {
                    if (homeLiveBean.haveViewRights) {
                        mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
                    } else {
                        val purchaseParam = PayDeliverParam()
                        purchaseParam.productId = homeLiveBean.id
                        purchaseParam.productType = "4"
                        purchaseParam.productNum = "1"
                        purchaseParam.mRetailRoleType = retailRoleType
                        purchaseParam.mRetailLogId = retailLogId
                        purchaseParam.payMoney = homeLiveBean.price
                        if (Constant.currentPayType == 1) {
                            val dlgForWeiXinPay =
                                DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(purchaseParam)
                                    .setMOutCancelEnable(false)
                            dlgForWeiXinPay.show(supportFragmentManager)
                        } else {
                            val payManager = PayManager(this)
                            payManager.setRetailParam(
                                retailLogId,
                                "4",
                                retailRoleType,
                                homeLiveBean.id ?: ""
                            )
                            payManager.redFlowerPay(
                                homeLiveBean.id ?: "",
                                (homeLiveBean.price?.toFloat() ?: 0f) * Constant.currentPayRatio,
                                4
                            )
                            // Callback codes: 0 means not enough red flowers and offers to buy
                            // more; 1 means paid and is treated as a sign-up success; 2 means
                            // failed. Anything else is ignored.
                            payManager.redFlowerPayCallback = { payType ->
                                when (payType) {
                                    0 -> {
                                        //小红花余额不足
                                        val confirmDlg = ConfirmDlg(this@LiveNoticeActivity)
                                        val dlgParamBuilder = ConfirmDlg.DlgParamBuilder()
                                            .setTitle("小红花余额不足")
                                            .setDesc("可通过做任务或购买获取小红花哦~")
                                            .setTitleColor(resources.getColor(R.color.color_333333))
                                            .setCancelable(false)
                                            .setRightClick("去购买") {
                                                FlowerBuyActivity.startAction(this@LiveNoticeActivity)
                                                confirmDlg.dismiss()
                                            }
                                            .setLeftClick("取消") {
                                                confirmDlg.dismiss()
                                            }
                                            .build()
                                        confirmDlg.setDlgParam(dlgParamBuilder)
                                        confirmDlg.show()
                                    }
                                    1 -> {
                                        ToastUtils.showShortSuccess(this, "购买成功！")
                                        buyLiveCourseSuccess()
                                    }
                                    2 -> {
                                        ToastUtils.showShortFailed(this, "购买失败，请重试")
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                } else if (detailChildBean?.payType == "2") {
                    // Free course: viewType "1" is open to everyone. viewType "2" requires
                    // haveViewRights; without them, a dialog points to the organiser's homepage.
                    if (detailChildBean?.viewType == "1") {
                        mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
                    } else if (detailChildBean?.viewType == "2") {
                        if (detailChildBean!!.haveViewRights) {
                            mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
                        } else {
                            PublicDialog(this)
                                .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
                                .setContent("")
                                .setButtonLeftName("确认")
                                .setButtonRightName("主办方主页")
                                .setRightListener {
                                    // The homepage jump is skipped when the organiser's role or id
                                    // is missing, because the role is parsed with toInt below.
                                    if (detailChildBean?.applyUserDTO?.role_type_default
                                            .isNullOrEmpty() || detailChildBean?.applyUserDTO?.id.isNullOrEmpty()
                                    ) return@setRightListener
                                    Jump2Homepage.toHomepage(
                                        this,
                                        detailChildBean?.applyUserDTO?.role_type_default!!.toInt(),
                                        detailChildBean?.applyUserDTO?.id
                                    )
                                }.show()
                        }
                    }
                }
            }
        }
        llCollection.setOnClickListener {
            // The label text doubles as the collection state, so it must stay in step with
            // setCollectionShow.
            if (tvCollection.text == "收藏") {
                mPresenter.addCollectionOperate(detailChildBean?.id ?: "")
            } else {
                mPresenter.cancelCollectionOperate(detailChildBean?.id ?: "")
            }
        }
    }

    /**
     * Runs the same purchase or sign-up path as the confirm button, but reads every value from the
     * current detail bean. It does nothing before the detail loads, or for any other payType.
     */
    fun goBuyLiveCourse() {
        if (detailChildBean?.payType == "1") {
            if (detailChildBean!!.haveViewRights) {
                mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
            } else {
                val purchaseParam = PayDeliverParam()
                purchaseParam.productId = detailChildBean?.id
                purchaseParam.productType = "4"
                purchaseParam.productNum = "1"
                purchaseParam.mRetailRoleType = retailRoleType
                purchaseParam.mRetailLogId = retailLogId
                purchaseParam.payMoney = detailChildBean?.price
                if (Constant.currentPayType == 1) {
                    val dlgForWeiXinPay =
                        DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(purchaseParam)
                            .setMOutCancelEnable(false)
                    dlgForWeiXinPay.show(supportFragmentManager)
                } else {
                    val payManager = PayManager(this)
                    payManager.setRetailParam(
                        retailLogId,
                        "4",
                        retailRoleType,
                        detailChildBean?.id ?: ""
                    )
                    // A null price counts as 0 flowers.
                    val redFlowerNum = detailChildBean?.price?.toFloat() ?: 0f
                    payManager.redFlowerPay(
                        detailChildBean?.id ?: "",
                        redFlowerNum * Constant.currentPayRatio, 4
                    )
                    payManager.redFlowerPayCallback = { payType ->
                        when (payType) {
                            0 -> {
                                //小红花余额不足
                                val confirmDlg = ConfirmDlg(this@LiveNoticeActivity)
                                val dlgParamBuilder = ConfirmDlg.DlgParamBuilder()
                                    .setTitle("小红花余额不足")
                                    .setDesc("可通过做任务或购买获取小红花哦~")
                                    .setTitleColor(resources.getColor(R.color.color_333333))
                                    .setCancelable(false)
                                    .setRightClick("去购买") {
                                        FlowerBuyActivity.startAction(this@LiveNoticeActivity)
                                        confirmDlg.dismiss()
                                    }
                                    .setLeftClick("取消") {
                                        confirmDlg.dismiss()
                                    }
                                    .build()
                                confirmDlg.setDlgParam(dlgParamBuilder)
                                confirmDlg.show()
                            }
                            1 -> {
                                //此处在线直播购买成功
                                ToastUtils.showShortSuccess(this, "购买成功！")
                                buyLiveCourseSuccess()
                            }
                            2 -> {
                                //此处支付失败
                                ToastUtils.showShortFailed(this, "购买失败，请重试")
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        } else if (detailChildBean?.payType == "2") {
            if (detailChildBean?.viewType == "1") {
                mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
            } else if (detailChildBean?.viewType == "2") {
                if (detailChildBean!!.haveViewRights) {
                    mPresenter?.gotoNoticeLiveCourse(detailChildBean?.roomId ?: "")
                } else {
                    PublicDialog(this)
                        .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
                        .setContent("")
                        .setButtonLeftName("确认")
                        .setButtonRightName("主办方主页")
                        .setRightListener {
                            if (detailChildBean?.applyUserDTO?.role_type_default
                                    .isNullOrEmpty() || detailChildBean?.applyUserDTO?.id.isNullOrEmpty()
                            ) return@setRightListener
                            Jump2Homepage.toHomepage(
                                this,
                                detailChildBean?.applyUserDTO?.role_type_default!!.toInt(),
                                detailChildBean?.applyUserDTO?.id
                            )
                        }.show()
                }
            }
        }
    }

    /**
     * 设置收藏标记
     * @param iscollected Boolean true 表示已收藏
     */
    private fun setCollectionShow(iscollected: Boolean) {
        if (iscollected) {
            tvCollection.text = "已收藏"
            ivCollection.setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            tvCollection.text = "收藏"
            ivCollection.setImageResource(R.mipmap.course_not_collection_icon)
        }
    }

    /**
     * Any PurchaseInfoBean event is taken to mean this course was bought, whatever the event
     * contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBuyState(purchaseInfoBean: PurchaseInfoBean) {
        buyLiveCourseSuccess()
    }

    /**
     * While isLiveReward is set, a successful pay event is a reward payment. Type 0 broadcasts the
     * flower count as "1". Type 1 broadcasts the red-packet amount as "2" with its fraction
     * dropped, so 5.8 is sent as "5". The flags are then reset so the next event starts clean.
     * Without the flag, the event counts as buying this course. Failed events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            if (isLiveReward) {
                if (rewardType == 0) {
                    liveVideoManager?.sendBroadcast(
                        rewardFlowerNum.toString(),
                        "1"
                    )
                } else if (rewardType == 1) {
                    liveVideoManager?.sendBroadcast(
                        rewardPacketNum.toInt().toString(),
                        "2"
                    )
                }
                rewardType = -1
                isLiveReward = false
            } else {
                buyLiveCourseSuccess()
            }
        }
    }

    /**
     * Gathers the host's name, id, role types, avatar and certification statuses from the detail,
     * and passes them with the flower count to RewardFlowerSendMsg.sendIMMessage. Missing role
     * types become 0 and missing statuses become -1.
     */
    @SuppressLint("SetTextI18n")
    private fun rewardFlowerSuccessSendMsg(redFlowerNum: Int) {
        val lecturerUserName = detailChildBean?.applyUserDTO?.nick_name ?: ""
        var lecturerUserId = detailChildBean?.applyUserDTO?.id ?: ""
        val lecturerRoleTypeMain = detailChildBean?.applyUserDTO?.role_type?.toInt() ?: 0
        val lecturerRoleType = detailChildBean?.applyUserDTO?.role_type_default?.toInt() ?: 0
        val lecturerUserThumbnail = detailChildBean?.applyUserDTO?.head_img ?: ""
        val mRole21Status = detailChildBean?.userRoleStatus?.parent_auth_status ?: -1
        val mRole22Status = detailChildBean?.userRoleStatus?.teacher_auth_status ?: -1
        val mRole23Status = detailChildBean?.userRoleStatus?.teacher_school_auth_status ?: -1
        val mRole24Status = detailChildBean?.userRoleStatus?.teach_expert_auth_status ?: -1
        val mMechanismCertificationInfo = detailChildBean?.userRoleStatus?.license_auth_status ?: -1
        //打赏成功后发送消息
        RewardFlowerSendMsg.sendIMMessage(
            lecturerUserName, lecturerUserId, redFlowerNum, lecturerRoleTypeMain, lecturerRoleType,
            lecturerUserThumbnail, mRole21Status, mRole22Status, mRole23Status, mRole24Status,
            mMechanismCertificationInfo
        )
    }

    /**
     * Shared end point of every successful sign-up or purchase. It shows a toast, bumps the
     * sign-up count in the detail fragment, and marks the user as appointed. It refreshes the
     * interaction tab's bottom bar if that tab is showing, turns the confirm button into a no-op
     * 已报名 state, and posts a RefreshStudyPlanBean with the course start time.
     */
    @SuppressLint("SetTextI18n")
    internal fun buyLiveCourseSuccess() {
        ToastUtils.showShortSuccess(this, "报名成功")
        courseDetailFragment?.signUpNumber()
        isAppointment = 1
        if (currentFragmentPosition == 1) {
            changeTabShow(1)
        }
        btn_confirm.text = "已报名"
        cltConfirm.setBackgroundResource(R.drawable.shape_773085_c25_alpha50_2)
        cltConfirm.setOnClickListener {}
        tvFreeTips.visibility = View.GONE
        EventBus.getDefault().post(RefreshStudyPlanBean().apply {
            isBuyLiveCourse = true
            startTime = detailChildBean?.startTime
        })
    }


    /**
     * The preview is paused only when it is playing and visible; onResume restarts it under the
     * mirror condition.
     */
    override fun onPause() {
        super.onPause()
        if (mVideoView.isPlaying && mVideoView.visibility == View.VISIBLE) mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!mVideoView.isPlaying && mVideoView.visibility == View.VISIBLE) mVideoView.start()
        // The share flag is consumed here exactly once, so the share reward is requested once per
        // successful share.
        if (isShareSuccess) {
            isShareSuccess = false
            GetFlowerUtil.forwardGetFlower(this, courseId, 1)
        }
    }

    /**
     * super is not called. Back handling is left to LiveCourseActivity.operateBackAction, the same
     * as for the back icon.
     */
    override fun onBackPressed() {
        LiveCourseActivity.operateBackAction(this)
    }

    /**
     * Clearing the flag ends the popup loop's while condition, and cancel() cancels every
     * coroutine of this MainScope, including a loop waiting in delay.
     */
    override fun onDestroy() {
        timingOperateFlag = false
        cancel()
        super.onDestroy()
    }

    override fun createPresenter(): LiveCoursePresenter {
        return LiveCoursePresenter(this)
    }

    /**
     * The image-send button appears only with the keyboard open on the interaction tab; on other
     * tabs, keyboard changes leave it alone.
     */
    override fun onSoftwareOpen(height: Int) {
        if (currentFragmentPosition == 1)
            ivSendImageMsg.visibility = View.VISIBLE
    }

    override fun onSoftwareClose(height: Int) {
        if (currentFragmentPosition == 1)
            ivSendImageMsg.visibility = View.GONE
    }

    /**
     * Formats the countdown, e.g. ("1", "02", "03", "04") gives 开播倒计时：1天02时03分04秒. Values are
     * shown exactly as passed.
     */
    fun setCountDownShow(dayTimeStr: String, hourTimeStr: String, minuteTimeStr: String, secondTimeStr: String) {
        tvTimeCountShow.text = "开播倒计时：${dayTimeStr}天$hourTimeStr" +
                "时$minuteTimeStr" +
                "分$secondTimeStr" +
                "秒"
    }

    override fun getLayoutId(): Int = R.layout.activity_live_notice2
}
