/*
 * Runs a one-on-one consultation chat screen for either the asking user or the expert, choosing
 * the role by comparing the consult's askerUserId with the current user id. The consult comes
 * either as a full SendConsultParam extra or as an id that OneOnOneChatPresenter fetches. Its
 * status string sets the bottom bar, and then initParam, initViewState and loadData run in that
 * order because the later steps need the conversationId that initParam sets. Messages flow from
 * the Hyphenate conversation through presenter LiveData into chatMessageList, which the adapter
 * shares. ChatSendMessageManager sends text, images, flowers and consult-control messages and
 * reports each success back. Listener callbacks, the 24-hour countdown and accept results are
 * turned into mHandler message codes, so their UI changes run on the main looper.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.net.Uri
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceInfo
import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ChatSendMessageManager
import com.prirodex.xuetang.chat.presenter.OneOnOneChatPresenter
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_one_on_one_chat.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Calendar

/**
 * Implements HeightListener so that SoftwareHeightProvider reports keyboard heights to
 * onSoftwareOpen and onSoftwareClose, which swap the more-functions button and the send button.
 */
class ConsultChatActivity : BaseKotlinActivity<OneOnOneChatPresenter>(), HeightListener {

    /**
     * Smallest height reported by onSoftwareOpen so far; 0 until the first report.
     */
    private var openHeight = 0
    /**
     * Estimated keyboard height in pixels. initParam seeds it with originalHeight, and each fresh
     * keyboard open re-measures it in onSoftwareOpen.
     */
    private var keyboardHeight = 0
    private var softInitHeight = 0//软键盘初始打开的高度
    /**
     * Set when the more-functions button closes the keyboard, so that onSoftwareClose leaves the
     * send button showing; cleared on the next close or on a fresh open.
     */
    private var isMoreFunctionShow = false
    private var emConversation: EMConversation? = null
    private var isAskerConsult = false//true->用户, false->专家
    /**
     * Height from ScreenUtils.dip2px(this, 224f), used as the starting keyboardHeight estimate.
     */
    private var originalHeight = 0
    private var sendConsultParam: SendConsultParam? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Remaining minutes (0..59) and hours shown by setTime2View. They are set in
     * askerReceiveAcceptConsult and then counted down by hand in onTick, not read back from the
     * timer.
     */
    private var currentMinute: Long = 0
    private var currentHourTime: Long = 0
    private var isAccessingConsult = false //是否正在请求接受咨询

    /**
     * Backing list handed to OneOnOneAdapter by reference, so every change must be followed by a
     * notify call. Most changes are posted through rvContent.post so that they run after the views
     * have laid out.
     */
    internal val chatMessageList = ArrayList<ChatMessageBean>()
    private var conversationId: String = ""
    private var nickName: String = ""
    internal var chatSendMessageManager = ChatSendMessageManager()
    private var toUserId = ""
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    private var emMessageListener: EMMessageListener? = null
    private var emConversationListener: EMConversationListener? = null
    private var mOneOnOneAdapter: OneOnOneAdapter? = null
    private var isPushJumpType = false//是不是推送点击跳转
    /**
     * True while a waiting-for-acceptance tip still has to be appended. addTeacherNoReceive resets
     * it to false after use, and getChatMessageRemoteServer restores it from isWaitAnswerTemp.
     */
    private var isWaitAnswer = false
    /**
     * Height last reported by onSoftwareClose; onSoftwareOpen subtracts it from the open height to
     * estimate the keyboard.
     */
    private var closeHeight = 0
    /**
     * These two ids are compared with the current user id when a message body is clicked, to pick
     * whose home page to open.
     */
    private var askerUserIdTemp = ""
    private var expertUserIdTemp = ""
    /**
     * Time of the last message that got a visible time label; -1 means no label has been given
     * yet, and callers reset it before relabeling a whole list.
     */
    private var lastMessageTime: Long = -1
    private var isRoundFinishedConsult = false//是否是轮次结束咨询
    /**
     * Set after the server fetch completes, so that the next local load appends the waiting tip
     * again even though isLoadServerData is now true.
     */
    private var isNeedAddTipMessage = false
    private var isWaitAnswerTemp = false//是否是等待应答
    /**
     * Null until mExpertConsultPriceLD delivers. While it is null, the continue-consulting button
     * does nothing.
     */
    private var expertConsultPriceInfo: ExpertConsultPriceInfo? = null
    /**
     * Any value above 0 marks the consult as already evaluated; the refresh event sets it to 1.
     */
    private var evaluateNum = 0f
    private var isTimeFinishedConsult = false//24小时结束
    private var isLoadServerData = false//是否去服务器拉取数据
    private var isNeedRefreshMessage = false//是不是需要刷新界面数据
    private var isConsultTimeOut = false //咨询是否已超时
    private var isNotReceiveConsultTimeOut = false //未接受咨询是否超时

    /**
     * Main-looper handler that turns callbacks from other threads, such as the SDK listeners, the
     * timer and presenter results, into UI work. Codes: 272 shows all messages as read, 273 asks
     * the presenter to cancel a timed-out consult, 274 redraws the countdown text, 277 and 278
     * switch to the accepted state. The lambda returns true so that every code counts as handled.
     */
    val mHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            272 -> { //对方已读
                // The loop runs inside a post so that it works on the list after any pending
                // posted insertions.
                rvContent.post {
                    for (chat in chatMessageList) {
                        chat.isReadState = true
                    }
                    mOneOnOneAdapter?.notifyDataSetChanged()
                }
            }
            273 -> { //倒计时结束
                // Reached once, through the isTimeFinishedConsult guard in the timer; the result
                // arrives through cancelConsultTimeOutLD.
                mPresenter.cancelConsultTimeOut(sendConsultParam?.orderNumber ?: "")
            }
            274 -> { //倒计时刷新
                setTime2View()
            }
            // Posted when expertAccessConsultLD reports that the consult was accepted. The access
            // time is reset to now, so askerReceiveAcceptConsult computes a full 24 hours:
            // diffSeconds 86400 gives 24 hours and 1440 % 60 = 0 minutes. The trailing item, which
            // is expected to be the waiting tip, is removed on a later post. tvFinished is made
            // visible before the call, so the end-consult button gets wired.
            277 -> {
                sendConsultParam?.chatAccessTime = Calendar.getInstance().time.time
                if (chatMessageList.size > 0) {
                    rvContent.post {
                        chatMessageList.removeAt(chatMessageList.size - 1)
                        mOneOnOneAdapter?.notifyDataSetChanged()
                    }
                }
                tvFinished.visibility = View.VISIBLE
                askerReceiveAcceptConsult()
            }
            // Posted after the expert's own accept request succeeds. It announces the acceptance
            // through the manager, and it hides tvFinished before calling
            // askerReceiveAcceptConsult, so the expert gets no end-consult handler.
            278 -> {
                sendConsultParam?.chatAccessTime = Calendar.getInstance().time.time
                if (chatMessageList.size > 0) {
                    rvContent.post {
                        chatMessageList.removeAt(chatMessageList.size - 1)
                        mOneOnOneAdapter?.notifyDataSetChanged()
                    }
                }
                chatSendMessageManager.sendExpertAccessConsult()
                tvFinished.visibility = View.GONE
                askerReceiveAcceptConsult()
            }
        }
        true
    }

    /**
     * Entry point from BaseKotlinActivity: it styles the title bar first, then resolves the
     * consult and builds the rest of the screen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initGreyBar()
        initConsultState()
    }

    private fun initGreyBar() {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        // Tints the status bar to match the grey title bar, with an alpha of 0.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_f5f5f5), 0)
    }

    /**
     * 初始化咨询状态
     */
    private fun initConsultState() {
        // A non-empty string extra means the screen was opened by consult id, as from a push.
        // Otherwise the full SendConsultParam parcel is read directly.
        val stringExtra = intent?.getStringExtra(SEND_CONSULT_ID)
        if (stringExtra.isNullOrEmpty()) {
            sendConsultParam = intent?.getParcelableExtra(SEND_CONSULT_PARAM)
            // The role is fixed here: if askerUserId is null it never equals the current id, so
            // the screen takes the expert view.
            isAskerConsult = sendConsultParam?.askerUserId == UserInfoUtil.getUserId()
            val status = sendConsultParam?.status ?: ""
            if (isAskerConsult) {//用户
                operateUserConsultViewState(status)
            } else {
                operateExpertConsultViewState(status)
            }
            // Codes 4 to 8 from the server switch the bottom bar into one of its ended states.
            mPresenter.receiveChatFinishedLD.observe(this) {
                operateChatFinishedState(it)
            }
            // Order matters: initParam sets conversationId and emConversation, which initViewState
            // (read receipts, listeners) and loadData (loadLocalMessages) depend on.
            initParam()
            initViewState()
            loadData()
        } else {
            isPushJumpType = true
            // The fetch is asynchronous. The whole setup below runs only when mConsultDataLD
            // delivers a non-null consult, so views stay in their layout state until then.
            mPresenter.getConsultData(stringExtra)
            mPresenter.mConsultDataLD.observe(this) {
                if (null != it) {
                    sendConsultParam = it
                    isAskerConsult = it.askerUserId == UserInfoUtil.getUserId()
                    val status = sendConsultParam?.status ?: ""
                    if (isAskerConsult) {//用户
                        operateUserConsultViewState(status)//用户的看当前状态
                    } else {
                        operateExpertConsultViewState(status)
                    }
                    // Server end-of-consult notices are observed once the consult is known.
                    mPresenter.receiveChatFinishedLD.observe(this) {
                        operateChatFinishedState(it)
                    }
                    initParam()
                    initViewState()
                    loadData()
                } else {
                    // The toast shows "failed to get chat data", and the screen stays
                    // unconfigured.
                    ToastUtils.showShortFailed(this, "获取聊天数据失败")
                }
            }
        }
    }

    /**
     * Needs initParam to have run first. The message listener is added last, so incoming messages
     * start flowing only once the list and adapter exist.
     */
    private fun initViewState() {
        initHXReadState()
        initSoftwareProvider()
        operateBottomView()
        initRecyclerView()
        addReceiveMessageListener()
    }

    /**
     * 专家对应的聊天界面
     */
    private fun operateExpertConsultViewState(status: String) {
        // Hidden up front because the expert view never offers the end-consult button; in case "1"
        // this also stops askerReceiveAcceptConsult from wiring it.
        tvFinished.visibility = View.GONE
        when (status) {
            "0" -> {
                // Status "0" (awaiting acceptance) shows the accept button and arms the waiting
                // tip that addTeacherNoReceive appends after the first load.
                expertGoAcceptConsult()
                isWaitAnswer = true
                isWaitAnswerTemp = true
            }
            "1" -> {
                askerReceiveAcceptConsult()
            }
            "2" -> {//已取消
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                val acceptTime = sendConsultParam?.acceptTime
                // Without an acceptTime the refund counts as never accepted, and
                // isNotReceiveConsultTimeOut is set; with one, the text says the question was
                // outside the expert's field.
                if (acceptTime.isNullOrEmpty()) {
                    tvBottomPriceBn.text = "未接受咨询，已退单"
                    isNotReceiveConsultTimeOut = true
                } else {
                    tvBottomPriceBn.text = "该问题为非擅长领域问题，已退单"
                }
            }
            "3" -> { //过期
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "超过24小时，咨询已结束"
            }
            "4" -> { //轮次到了的时候
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "对话轮次已达到，咨询结束"
            }
            "5" -> {//咨询已结束
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "本次咨询已结束"
            }
        }
    }

    /**
     * 用户对应聊天界面
     */
    private fun operateUserConsultViewState(status: String) {
        // Any status outside "0" to "5" leaves the layout as inflated, except that tvFinished is
        // hidden.
        tvFinished.visibility = View.GONE
        when (status) {
            "0" -> {//待接受
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = "此咨询将在接受咨询后开始计时"
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "待应答, 请稍等片刻"
                tvBottomPriceBn.setTextColor(ContextCompat.getColor(this, R.color.white50))
                tvBottomPriceBn.setBackgroundResource(R.drawable.gradient_7f339f_773085_alpha_50)
                isWaitAnswer = true
                isWaitAnswerTemp = true
            }
            "1" -> {
                // Made visible before askerReceiveAcceptConsult so that its visibility check
                // registers the end-consult dialog and observer.
                tvFinished.visibility = View.VISIBLE
                askerReceiveAcceptConsult()
            }
            "2" -> {//已经取消

                // Both branches show the same refund text; only the no-acceptTime case sets
                // isNotReceiveConsultTimeOut.
                val acceptTime = sendConsultParam?.acceptTime
                if (acceptTime.isNullOrEmpty()) {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "未接受咨询，已退单"
                    isNotReceiveConsultTimeOut = true
                } else {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "未接受咨询，已退单"
                }
            }
            "3" -> { //过期
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                if (isAskerConsult) {
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    // askerReConsult also requests the expert's price and fills in the
                    // continue-consulting label when the price arrives.
                    askerReConsult()
                    isConsultTimeOut = true
                } else {
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "超过24小时，咨询已结束"
                }
            }
            "4" -> { //轮次到了的时候
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                if (isAskerConsult) {
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    askerReConsult()
                } else {
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "对话轮次已达到，咨询结束"
                }
            }
            "5" -> {//咨询已结束
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.VISIBLE
                tvBottomPriceBn.visibility = View.VISIBLE
                askerReConsult()
            }
        }
    }

    /**
     * 操作聊天提示信息
     */
    private fun operateChatFinishedState(it: Int) {
        // Applies an end-of-consult code coming from the server observer or from a sent custom
        // message. Codes 4, 5, 6, 7 and 8 each remove the header extras and swap the input row for
        // the bottom bar; any other value, such as the 0 used for plain messages, changes nothing.
        when (it) {
            4 //超过24小时，咨询结束
            -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                if (isAskerConsult) {
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    askerReConsult() //重新提问
                    isConsultTimeOut = true
                } else {
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "超过24小时，咨询已结束"
                }
                // Hides the keyboard and the more panel after a 500 ms delay, once the bar swap
                // has been laid out.
                hideKeyBord()
            }
            5 //咨询已结束
            -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                if (isAskerConsult) {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    askerReConsult()
                } else {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "本次咨询已结束"
                }
                hideKeyBord()
            }
            6 //已退单
            -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                if (isAskerConsult) {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "未接受咨询，已退单"
                } else {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "该问题为非擅长领域问题，已退单"
                }
                hideKeyBord()
            }
            7 //咨询已结束
            -> {
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                tvFinished.visibility = View.GONE
                if (isAskerConsult) {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    askerReConsult()
                } else {
                    llInputState.visibility = View.GONE
                    llParentState.visibility = View.VISIBLE
                    tvBottomEvaluateBn.visibility = View.GONE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "本次咨询已结束"
                }
                hideKeyBord()
            }
            // Code 8 gives the same refund bar to both roles, with no evaluate or re-consult
            // option.
            8 //超时
            -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "超时未接受咨询，已退单"
                hideKeyBord()
            }
        }
    }

    private fun initParam() {
        // hxUserNumber is the Hyphenate conversation id. It is shared with the send manager and
        // the presenter, so both talk to the same conversation; an empty string is used when the
        // param is missing.
        conversationId = sendConsultParam?.hxUserNumber ?: ""
        nickName = sendConsultParam?.nickName ?: ""
        chatSendMessageManager.toChatUserName = conversationId
        mPresenter.conversationId = conversationId
        chatSendMessageManager.sendConsultParam = sendConsultParam
        tvTitle.text = nickName
        toUserId = sendConsultParam?.userId ?: ""
        // May be null when the SDK has no local conversation yet; the presenter load calls receive
        // it as given.
        emConversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        originalHeight = ScreenUtils.dip2px(this, 224f)
        // keyboardHeight is still 0 on the first run, so it is seeded with originalHeight.
        if (keyboardHeight == 0) {
            keyboardHeight = originalHeight
        } else {
            val layoutParams = llMoreFunction.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = keyboardHeight
        }
    }

    private fun initHXReadState() {
        // Marks everything read locally and sends a read acknowledgement. An exception from the
        // acknowledgement is only printed, so setup continues.
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        if (conversation != null) {
            conversation.markAllMessagesAsRead()
            try {
                EMClient.getInstance().chatManager().ackConversationRead(conversationId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        emConversationListener = object : EMConversationListener {
            override fun onConversationUpdate() {

            }

            override fun onConversationRead(from: String?, to: String?) {
                // Only read receipts from this chat's conversationId count. The SDK may call this
                // off the main thread, so the UI update goes through handler code 272.
                if (from == conversationId) {
                    mHandler.sendEmptyMessage(272)
                }
            }
        }
        EMClient.getInstance().chatManager().addConversationListener(emConversationListener)
    }

    private fun initSoftwareProvider() {
        // Registers this activity as the height listener; onDestroy removes and dismisses the
        // provider.
        softwareHeightProvider = SoftwareHeightProvider(this).setHeightListener(this).init()
    }

    private fun operateBottomView() {
        // Three cases: a hidden panel is shown; a shown panel with the keyboard closed (send
        // button gone) is hidden; otherwise the keyboard is hidden and isMoreFunctionShow is set,
        // so onSoftwareClose keeps the current buttons.
        ivMoreFunction.setOnClickListener { it ->
            if (llMoreFunction.visibility == View.GONE) {
                llMoreFunction.visibility = View.VISIBLE
            } else if (llMoreFunction.visibility == View.VISIBLE && tvSendMessage.visibility == View.GONE) {
                llMoreFunction.visibility = View.GONE
            } else {
                isMoreFunctionShow = true
                KeyboardUtils.hideKeyboard(it.context, edtInput)
            }
        }

        tvSendMessage.setOnClickListener {
            val text = edtInput.text
            // Empty input is ignored. The current last message is handed to the manager before
            // sending; the sent message comes back through sendMessageSuccessLD, not through this
            // handler.
            if (text.isNullOrEmpty()) return@setOnClickListener
            if (chatMessageList.isNotEmpty()) {
                chatSendMessageManager.lastChatMessageBean = chatMessageList[chatMessageList.size - 1]
            }
            chatSendMessageManager.sendTextMessage(edtInput.text.toString())
            edtInput.setText("")
        }
    }

    private fun initRecyclerView() {
        // Pull-to-refresh asks for messages older than the first one held, or passes an empty id
        // when the list is empty; the result arrives in chatMessageMoreLD, which also stops the
        // spinner.
        mSwipeRefresh.setOnRefreshListener {
            if (chatMessageList.size > 0)
                mPresenter.loadMoreLoadMessages(emConversation, chatMessageList[0].msgId)
            else
                mPresenter.loadMoreLoadMessages(emConversation, "")
        }
        rvContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mOneOnOneAdapter = OneOnOneAdapter(chatMessageList)
        // Type 0 opens the other party's home page: the expert's page when the current user
        // matches askerUserIdTemp, otherwise the asker's page. Type 1 starts the expert cancel
        // request, answered by expertCancelConsultLD.
        mOneOnOneAdapter?.setIChatClickListener { type, chatMessageBean ->
            when (type) {
                0 -> { //消息体点击跳转
                    if (UserInfoUtil.getUserId() == askerUserIdTemp)
                        UserMainPagerActivity.startAction(this, expertUserIdTemp, "0", "14")
                    else
                        UserMainPagerActivity.startAction(this, askerUserIdTemp, "0", "11")
                }
                1 -> { //专家取消咨询
                    mPresenter.expertCancelConsult(sendConsultParam?.orderNumber ?: "")
                }
            }
        }
        rvContent.adapter = mOneOnOneAdapter
        llImage.setOnClickListener {
            // Picks one cropped gallery image. Only the first result's availablePath is sent, and
            // a cancel or an empty result sends nothing.
            PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, -1, -1), object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        chatSendMessageManager.sendImageMessage(Uri.parse(result[0].availablePath))
                    }
                }

                override fun onCancel() {
                }
            }, null)
        }
        // Same flow as the gallery picker, but the image comes from the camera.
        llTakePhoto.setOnClickListener {
            PictureSelectorUtil.get(this).selectOnePicByCamera(true, false, ImageCropEngine.getCropOptions(false, -1, -1), object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        chatSendMessageManager.sendImageMessage(Uri.parse(result[0].availablePath))
                    }
                }

                override fun onCancel() {
                }
            }, null)
        }
        llTRewardFlower.setOnClickListener {
            showGiveFlowerDialog()
        }
        llFeedback.setOnClickListener {
            FeedBackActivity.startAction(it.context)
        }
    }


    private fun setMessageTimeStr(chatMessageBean: ChatMessageBean) {
        // Gives a message a time label only when it is at least five minutes after the last
        // labeled message, not after the previous message. Example: messages at 10:00, 10:03 and
        // 10:06 get labels at 10:00 and 10:06, since 10:03 is only 3 minutes after 10:00. With
        // lastMessageTime at -1 the message is always labeled.
        if (lastMessageTime == -1L) {
            lastMessageTime = chatMessageBean.msgTime
            chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
        } else {
            if (chatMessageBean.msgTime - lastMessageTime >= 5 * 60 * 1000L) {
                lastMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            } else {
                chatMessageBean.msgTimeStr = ""
            }
        }
    }

    private fun loadData() {

        // Fires for each local load, including those from onResume and after the server fetch. The
        // whole list is relabeled from scratch and replaces chatMessageList.
        mPresenter.chatMessageLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                // A local history of fewer than 2 messages also triggers the one-time server
                // fetch, while the local messages are still shown.
                if (it.size < 2 && !isLoadServerData) {
                    getChatMessageRemoteServer()
                }
                lastMessageTime = -1
                for (chat in it) {
                    setMessageTimeStr(chat)
                }
                chatMessageList.clear()
                chatMessageList.addAll(it)

                // The waiting tip is added on the first purely local load, or on the reload after
                // the server fetch; addTeacherNoReceive itself does nothing unless isWaitAnswer is
                // set.
                if (!isLoadServerData || isNeedAddTipMessage)
                    addTeacherNoReceive()
                mOneOnOneAdapter?.notifyDataSetChanged()
                rvContent.post {
                    rvContent.scrollToPosition(chatMessageList.size - 1)
                }

                // For the asker, the countdown text is refreshed only when there is an order
                // number and consultStatus is true.
                val orderNumber = sendConsultParam?.orderNumber
                if (!orderNumber.isNullOrEmpty() && isAskerConsult) {
                    if (sendConsultParam?.consultStatus == true) {
                        setTime2View()
                    }
                }

            } else {
                if (!isLoadServerData) {
                    //发送请求去服务器拉取数据
                    getChatMessageRemoteServer()
                }
            }
        }

        mPresenter.chatMessageMoreLD.observe(this) {
            mSwipeRefresh.isRefreshing = false
            if (!it.isNullOrEmpty()) {
                // Older messages are put in front, and the labels for the whole list are
                // recomputed, because the first labeled message changes.
                chatMessageList.addAll(0, it)
                lastMessageTime = -1
                for (chat in chatMessageList) {
                    setMessageTimeStr(chat)
                }
                mOneOnOneAdapter?.notifyDataSetChanged()
            }
        }

        mPresenter.receiveNewMessageLD.observe(this) {
            receiveMessageOperate(it)
        }

        //专家点击取消按钮返回
        mPresenter.expertCancelConsultLD.observe(this) {
            // On success, the expert sends a finished message and the screen shows the
            // out-of-field refund bar; on failure it shows a retry toast.
            if (it) {
                chatSendMessageManager.sendChatFinishedMessage()
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "该问题为非擅长领域问题，已退单"
            } else {
                ToastUtils.showShortFailed(this, "失败，请重试!")
            }
        }

        //送花
        mPresenter?.giveFlower?.observe(this) { bean ->
            val code = bean?.code
            // Code 100201 opens the buy-flowers dialog, 0 or 200 sends a flower message with the
            // returned count, and any other code or a null bean shows a failure toast.
            if (null != code && code == 100201) {
                showNotEnoughFlowerDlg()
            } else if (code == 0 || code == 200) {
                showFlowerGive(bean!!.flowersCount)
            } else {
                ToastUtils.showShortFailed("赠送失败")
            }
        }

        // A true read-state result is shown through the same handler path (272) as a live read
        // receipt.
        mPresenter.messageReadStateLD.observe(this) {
            if (it)
                mHandler.sendEmptyMessage(272)
        }
        // Every sent message first goes through operateChatFinishedState with its custom type, or
        // 0 for plain messages, so sending an end-of-consult message also switches this screen's
        // own bar.
        chatSendMessageManager.sendMessageSuccessLD.observe(this) { chatMessageBean ->
            operateChatFinishedState(chatMessageBean.customMsgType ?: 0)
            if (lastMessageTime == -1L) {
                lastMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            } else {
                // Unlike setMessageTimeStr, the gap here must be strictly over five minutes, and a
                // message inside the window keeps whatever label it already had.
                if (chatMessageBean.msgTime - lastMessageTime > 5 * 60 * 1000L) {
                    chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
                    lastMessageTime = chatMessageBean.msgTime
                }
            }

            if (chatMessageBean.customMsgType != null) {
                // A sent custom type 7 also opens the evaluation screen with the consult's ids and
                // profile fields.
                if (chatMessageBean.customMsgType == 7) {
                    sendConsultParam?.let { sendConsultParam ->
                        ConsultEvaluateActivity.startAct(this, sendConsultParam.userId ?: "", sendConsultParam.orderNumber
                                ?: "", sendConsultParam.userHeaderUrl
                                ?: "", sendConsultParam.nickName ?: "", sendConsultParam.consultId
                                ?: "")
                    }
                }
            }
            rvContent.post {
                // A trailing tip (custom type 99) is dropped before the sent message is appended,
                // so the tip never stays below real messages.
                if (chatMessageList.size > 0 && chatMessageList[chatMessageList.size - 1].customMsgType != null && chatMessageList[chatMessageList.size - 1].customMsgType == 99) {
                    chatMessageList.removeAt(chatMessageList.size - 1)
                }
                chatMessageList.add(chatMessageBean)
                mOneOnOneAdapter?.notifyDataSetChanged()
            }
            rvContent.post {
                rvContent.scrollToPosition(chatMessageList.size - 1)
            }
        }

        chatSendMessageManager.sendMessageStatusLD.observe(this) {
            // Only a status of 0 counts as a failure; any other value or null is ignored.
            if (it != null && it == 0) {
                ToastUtils.showShortFailed(this, "发送失败，请重试！")
            }
        }

        // Once the manager reports that the round limit is reached, the consult is cancelled on
        // the server, and on success a finished message with argument 2 is sent.
        chatSendMessageManager.roundFinishedLD.observe(this) {
            if (it) {
                mPresenter.roundCancelConsult(sendConsultParam?.orderNumber ?: "")
            }
        }

        mPresenter.roundCancelConsultLD.observe(this) {
            if (it) {
                chatSendMessageManager.sendChatFinishedMessage(2)
            } else {
                ToastUtils.showShortFailed(this, "轮次结束，请求失败")
            }
        }

        mPresenter.expertAccessConsultLD.observe(this) {
            if (it) {
                mHandler.sendEmptyMessage(277)
            }
        }

        // Whatever value the cancel result has, a finished message with argument 1 is sent.
        mPresenter.cancelConsultTimeOutLD.observe(this) {
            chatSendMessageManager.sendChatFinishedMessage(1)
        }

        mPresenter.mExpertAccessConsultLD.observe(this) {
            // The guard is cleared on either outcome so that the accept button can be pressed
            // again after a failure.
            isAccessingConsult = false
            if (it) {
                mHandler.sendEmptyMessage(278)
            }
        }

        // All observers above are registered before this first load, so its result is handled by
        // chatMessageLD.
        mPresenter.loadLocalMessages(emConversation)
    }

    /**
     * Both callers check isLoadServerData, and the flag is set first, so this fetch and its
     * observer are set up at most once per activity.
     */
    private fun getChatMessageRemoteServer() {
        isLoadServerData = true
        mPresenter.getHXServerMessage(conversationId)
        mPresenter.mGetHXMessageFromServerLD.observe(this) {
            if (it) {
                // isWaitAnswer was used up by the earlier local load, so it is restored from
                // isWaitAnswerTemp, and isNeedAddTipMessage makes the reload re-add the tip.
                isWaitAnswer = isWaitAnswerTemp
                isNeedAddTipMessage = true
                mPresenter.loadLocalMessages(emConversation)
            }
        }
    }

    private fun addReceiveMessageListener() {
        // The presenter supplies the listener, and incoming messages arrive through
        // receiveNewMessageLD; onDestroy removes it from the SDK.
        emMessageListener = mPresenter.receiveMessageListener()
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener)
        tvRewardFlower.setOnClickListener {
            showGiveFlowerDialog()
        }
    }

    /**
     * 咨询已被接受后的界面状态
     */
    private fun askerReceiveAcceptConsult() {
        // A missing access time counts as 0, which makes the remaining time negative.
        val longValue = sendConsultParam?.chatAccessTime ?: 0L
        llInputState.visibility = View.VISIBLE
        llParentState.visibility = View.GONE
        // The visibility of tvFinished, set by the caller just before this, decides whether the
        // end-consult confirmation and its result observer are wired. On confirm,
        // askerCancelConsult runs, and a true result calls userFinishedConsult.
        if (tvFinished.visibility == View.VISIBLE) {
            mPresenter.userFinishedConsultLD.observe(this) {
                if (it) {
                    userFinishedConsult()
                }
            }
            tvFinished.setOnClickListener {
                PublicDialog(this).setTitle("结束咨询").setContent("咨询结束后，将不能继续沟通, 确定要结束").setButtonLeftName("取消").setButtonRightName("确认").isShowClose(true).setRightListener {
                    mPresenter.askerCancelConsult(sendConsultParam?.orderNumber ?: "")
                }.show()
            }
        }

        if (isAskerConsult) {
            tvSubTitle.visibility = View.VISIBLE
            tvRewardFlower.visibility = View.VISIBLE
            llTRewardFlower.visibility = View.VISIBLE
            // Remaining seconds of the 24-hour window. Example: accepted 5430 s ago gives 80970 s,
            // so 80970 / 3600 = 22 hours and (80970 / 60) % 60 = 1349 % 60 = 29 minutes, shown as
            // 22 hours 29 minutes.
            val diffSeconds = (longValue + 24 * 60 * 60 * 1000 - Calendar.getInstance().timeInMillis) / 1000
            currentMinute = calculateStartTime(diffSeconds / 60)
            currentHourTime = diffSeconds / 3600
            setTime2View()
            setCountDownTimer(diffSeconds)
        } else {
            tvRewardFlower.visibility = View.GONE
            llTRewardFlower.visibility = View.GONE
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = "此咨询将在24小时后结束"
            // The expert sees a fixed 24-hour notice with no countdown, flower button or end
            // button.
            tvFinished.visibility = View.GONE
        }
    }

    /**
     * 专家接受咨询视图状态
     */
    private fun expertGoAcceptConsult() {
        tvSubTitle.visibility = View.GONE
        llInputState.visibility = View.GONE
        llParentState.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomEvaluateBn.visibility = View.GONE
        tvBottomPriceBn.text = "我要接受咨询"
        tvBottomPriceBn.setOnClickListener {
            // isAccessingConsult blocks repeated taps until mExpertAccessConsultLD answers.
            if (!isAccessingConsult) {
                isAccessingConsult = true
                mPresenter.expertAccessConsult(sendConsultParam?.consultId ?: "")
            }
        }
    }

    /**
     * Requires a non-empty chatMessageList, since it reads the last item. It uses up isWaitAnswer,
     * copying it to isWaitAnswerTemp. A tip is skipped when the last item already has the tip's
     * messageType, 10 for the asker or 14 for the expert.
     */
    private fun addTeacherNoReceive() {
        // 等待应答时在列表末尾追加一条提示消息
        if (isWaitAnswer) {
            isWaitAnswerTemp = isWaitAnswer
            isWaitAnswer = false
            if (isAskerConsult) {
                if (chatMessageList[chatMessageList.size - 1].messageType != 10) {
                    val chat = ChatMessageBean()
                    chat.messageType = 10
                    chat.messageTips = "老师还未接受咨询，接受后第一时间进行短信通知，24小时未应答自动退款，请放心！"
                    chat.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    chat.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                    // Custom type 99 marks the tip, so that later sends and received messages can
                    // remove it from the end of the list.
                    chat.customMsgType = 99
                    rvContent.post {
                        chatMessageList.add(chat)
                        rvContent.adapter?.notifyDataSetChanged()
                    }
                }
            } else {
                if (chatMessageList[chatMessageList.size - 1].messageType != 14) {
                    val chat = ChatMessageBean()
                    chat.messageType = 14
                    chat.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    chat.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                    chat.customMsgType = 99
                    rvContent.post {
                        chatMessageList.add(chat)
                        rvContent.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Each call requests the price again and re-registers the button handlers and the price
     * observer; the continue label stays unset until the price arrives.
     */
    private fun askerReConsult() {
        mPresenter.getExpertConsultPrice(toUserId)
        tvBottomEvaluateBn.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        if (evaluateNum > 0) {
            tvBottomEvaluateBn.text = "已评价"
            tvBottomEvaluateBn.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
        }
        tvBottomPriceBn.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvBottomPriceBn.setBackgroundResource(R.color.color_773085)

        tvBottomEvaluateBn.setOnClickListener {
            // Evaluation opens only while evaluateNum is 0 or below; otherwise a toast says the
            // consult is already evaluated.
            if (evaluateNum <= 0) {
                ConsultEvaluateActivity.startAct(it.context, toUserId, sendConsultParam?.orderNumber
                        ?: "", sendConsultParam?.userHeaderUrl
                        ?: "", sendConsultParam?.nickName ?: "", sendConsultParam?.consultId ?: "")
            } else {
                ToastUtils.showShortFailed(this, "已评价")
            }
        }
        tvBottomPriceBn.setOnClickListener {
            if (null != expertConsultPriceInfo)
                StartConsultationActivity.startAct(it.context, toUserId, sendConsultParam?.nickName ?: ""
                        , expertConsultPriceInfo?.actualPrice?.toString() ?: ""
                        , expertConsultPriceInfo?.price?.toString() ?: ""
                        , sendConsultParam?.userHeaderUrl ?: "")
        }

        mPresenter.mExpertConsultPriceLD.observe(this) {
            expertConsultPriceInfo = it
            if (it != null) {
                val actualPrice = it.actualPrice
                // A null, -1 or 0 actualPrice is shown as free.
                if (actualPrice == null || actualPrice == -1 || actualPrice == 0) {
                    tvBottomPriceBn.text = "免费 继续咨询"
                } else {
                    // With currentPayType 1, the price in hundredths is divided by 100 for
                    // display: 1990 becomes 19.9 before formatting. Otherwise it is converted to
                    // flowers with currentPayRatio: with a ratio of 10, 1990 becomes 199.0 before
                    // Utils.formatInteger.
                    if (Constant.currentPayType == 1) {
                        val actualPriceF = actualPrice / 100f
                        val priceStr = StringUtil.getOrdinaryIntFloatPrice(actualPriceF.toString())
                        tvBottomPriceBn.text = "${priceStr}元/24小时 继续咨询"
                    } else {
                        val lHPrice = actualPrice / 100f * Constant.currentPayRatio
                        val priceStrNew = Utils.formatInteger(lHPrice)
                        val str = "${priceStrNew}小红花/24小时 继续咨询"
                        tvBottomPriceBn.text = str
                    }
                }
            }
        }
    }

    /**
     * 用户主动结束咨询
     */
    private fun userFinishedConsult() {
        // Runs after the server accepts the asker's end request: it shows the ended bar with
        // evaluate and re-consult, then sends the user-finished message.
        llInputState.visibility = View.GONE
        llParentState.visibility = View.VISIBLE
        tvFinished.visibility = View.GONE
        tvSubTitle.visibility = View.GONE
        tvBottomEvaluateBn.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        askerReConsult()
        chatSendMessageManager.sendUserFinishedConsult()
    }

    /**
     * 计算开始时间
     */
    private fun calculateStartTime(time: Long): Long {
        // Takes total minutes and keeps the minutes within the hour: 1349 gives 29.
        return time % 60
    }

    /**
     * 显示赠送花朵对话框
     */
    private fun showGiveFlowerDialog() {
        // The dialog callback's value goes to the presenter with this consult's order number and
        // id; the result comes back through the giveFlower observer.
        GiveFlowerDialog(this).giveFlowerCallback {
            Log.e("ConsultChat", "sendConsultParam?.orderNumber = ${sendConsultParam?.orderNumber}")
            mPresenter?.giveFlower(toUserId, it, sendConsultParam?.orderNumber
                    ?: "", sendConsultParam?.consultId ?: "")
        }.show()
    }

    /**
     * 接受消息的操作
     */
    private fun receiveMessageOperate(it: ArrayList<ChatMessageBean>) {
        // Builds the merged list on a copy. A trailing marker item, custom type 99 (the tip) or 6,
        // is removed before the merge, then the copy replaces chatMessageList in a posted block.
        if (it.isEmpty()) return
        if (chatMessageList.isNotEmpty()) {
            val list = ArrayList<ChatMessageBean>()
            list.addAll(chatMessageList)
            if (list[list.size - 1].customMsgType != null && list[list.size - 1].customMsgType == 99) {
                list.removeAt(list.size - 1)
            } else {
                if (list[list.size - 1].customMsgType != null && list[list.size - 1].customMsgType == 6) {
                    list.removeAt(list.size - 1)
                }
            }
            var i = it.size - 1
            var chat = it[i]
            // If the oldest incoming message is newer than the current last one, everything is
            // appended. Otherwise each incoming message is placed by msgTime, walking the list
            // backwards.
            if (list[list.size - 1].msgTime < it[0].msgTime) {
                list.addAll(it)
            } else {
                // Example: held times [1, 5, 9] and incoming [3, 7]; 3 goes before 5 and 7 before
                // 9, giving [1, 3, 5, 7, 9]. Equal times go after the held item.
                for (incoming in it) {
                    var pos = list.size
                    while (pos > 0 && list[pos - 1].msgTime > incoming.msgTime) pos--
                    list.add(pos, incoming)
                }
            }
            // Only the newest message gets a time label here; earlier labels are not recomputed.
            val chatMessageBean = list[list.size - 1]
            setMessageTimeStr(chatMessageBean)
            rvContent.post {
                chatMessageList.clear()
                chatMessageList.addAll(list)
                mOneOnOneAdapter?.notifyDataSetChanged()
                val chatMessageBean = chatMessageList[chatMessageList.size - 1]
                // When the newest message starts a new consult and this is the expert, the screen
                // switches back to the accept view, re-arms the waiting tip and adopts that
                // message's consultId and orderNumber for later requests.
                if (chatMessageBean.newConsultType == true && !isAskerConsult) {//专家
                    expertGoAcceptConsult()
                    chatSendMessageManager.isNeedSendRiskTips = 0
                    isWaitAnswer = true
                    addTeacherNoReceive()
                    sendConsultParam?.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    sendConsultParam?.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                }
            }
        } else {
            if (chatMessageList.size > 0) {
                val chatMessageBean = chatMessageList[chatMessageList.size - 1]
                setMessageTimeStr(chatMessageBean)
            }
            rvContent.post {
                chatMessageList.addAll(it)
                mOneOnOneAdapter?.notifyDataSetChanged()
                val chatMessageBean = chatMessageList[chatMessageList.size - 1]
                if (chatMessageBean.newConsultType == true && !isAskerConsult) {//专家
                    expertGoAcceptConsult()
                    isWaitAnswer = true
                    addTeacherNoReceive()
                    sendConsultParam?.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    sendConsultParam?.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                }
            }
        }

        // Incoming messages are marked read at once, and the list shows as read through code 272.
        emConversation?.markAllMessagesAsRead()
        mHandler.sendEmptyMessage(272)

        rvContent.post {
            rvContent.scrollToPosition(chatMessageList.size - 1)
        }
    }

    /**
     * 赠送花已经成功，发送消息
     */
    private fun showFlowerGive(flowersCount: Int) {
        // Sent only after the presenter confirms the gift; its echo in sendMessageSuccessLD adds
        // it to the list.
        chatSendMessageManager.sendFlowerMessage(flowersCount)
    }

    /**
     * 显示余额不足对话框
     */
    private fun showNotEnoughFlowerDlg() {
        // Not cancelable by touch or back; both buttons dismiss the dialog, and the right one also
        // opens the flower shop.
        val dlg = ConfirmDlg(this)
        val dlgParamBuilder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足")
                .setCancelable(false)
                .setCloseBtnType(2)
        dlgParamBuilder.setRightClick("去购买") { _ ->
            FlowerBuyActivity.startAction(this)
            dlg.dismiss()
        }
        dlgParamBuilder.setLeftClick("取消") { _ -> dlg.dismiss() }
        dlg.setDlgParam(dlgParamBuilder.build())
        dlg.show()
    }

    override fun createPresenter(): OneOnOneChatPresenter { return OneOnOneChatPresenter(this)
    }

    override fun getLayoutId(): Int { return R.layout.activity_one_on_one_chat
    }

    override fun hiddenSoftware(): Boolean { return true
    }

    /**
     * openHeight keeps the smallest height reported. softInitHeight is 0 while the keyboard is
     * closed, so the block below runs once for each fresh open.
     */
    override fun onSoftwareOpen(height: Int) {
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {
            openHeight = height
        }
        if (softInitHeight == 0 || softInitHeight > openHeight) {
            if (softInitHeight == 0) { //软件盘初始弹出来
                isMoreFunctionShow = false
                // Keyboard estimate = open height minus last close height. Example: with
                // keyboardHeight 672, a measured 1400 is at least 1344 and becomes 700.
                var keyboardHeightTemp = openHeight - closeHeight
                Log.e("ConsultChat", "keyboardHeightTemp = $keyboardHeightTemp   keyboardHeight = $keyboardHeight")
                // 测得的高度达到原高度两倍以上时取一半
                if (keyboardHeightTemp >= keyboardHeight * 2) {
                    keyboardHeightTemp = (keyboardHeightTemp / 2.0f).toInt()
                }
                if (keyboardHeightTemp != keyboardHeight) {
                    keyboardHeight = keyboardHeightTemp
                }
                if (llMoreFunction.visibility == View.VISIBLE) llMoreFunction.visibility = View.GONE
                // While the keyboard is up, the send button replaces the more-functions button,
                // and the more panel is hidden.
                if (tvSendMessage.visibility == View.GONE) {
                    ivMoreFunction.visibility = View.GONE
                    tvSendMessage.visibility = View.VISIBLE
                }
            }

            // Storing the height marks the keyboard as open until onSoftwareClose resets it to 0.
            softInitHeight = height
        }
    }

    override fun onSoftwareClose(height: Int) {
        closeHeight = height
        // Runs only if an open was recorded. The more button comes back unless the more-functions
        // button caused this close.
        if (softInitHeight > 0) {
            if (!isMoreFunctionShow) {
                ivMoreFunction.visibility = View.VISIBLE
                tvSendMessage.visibility = View.GONE
            }
            isMoreFunctionShow = false
            softInitHeight = 0
        }
    }

    /**
     * 设置倒计时
     *
     * @param secondTotalTime 秒
     */
    private fun setCountDownTimer(secondTotalTime: Long) {

        // Ticks once a minute over the remaining seconds. If the window has already passed, the
        // total is zero or negative, and the timer goes straight to onFinish.
        countDownTimer = object : CountDownTimer(secondTotalTime * 1000, 60000) {
            // Clears the counters and posts 273 unless a tick already did. It then drops
            // the timer reference.
            override fun onFinish() {
                currentHourTime = 0
                currentMinute = 0
                // isTimeFinishedConsult ensures that code 273, and so the server timeout cancel,
                // is posted only once, whether onTick or onFinish reaches zero first.
                if (!isTimeFinishedConsult) {
                    isTimeFinishedConsult = true
                    mHandler.sendEmptyMessage(273)
                }
                countDownTimer?.cancel()
                countDownTimer = null
            }

            override fun onTick(millisecond: Long) {
                // The hour and minute are counted down by hand, independent of millisecond. When
                // the minute is at 0 it borrows from the hour and resets to 59, or stays at 0h0m.
                if (currentMinute == 0L) {
                    if (currentHourTime == 0L) {
                        currentHourTime = 0
                        currentMinute = 0
                    } else {
                        currentHourTime--
                        currentMinute = 59
                    }
                } else {
                    currentMinute--
                }
                // Once a finish flag is set, later ticks only redraw the text.
                if (!isTimeFinishedConsult && !isRoundFinishedConsult) {
                    if (currentHourTime == 0L && currentMinute == 0L) {
                        isTimeFinishedConsult = true
                        mHandler.sendEmptyMessage(273)
                    } else {
                        mHandler.sendEmptyMessage(274)
                    }
                } else {
                    mHandler.sendEmptyMessage(274)
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Shows the hour and minute counters as they stand; it is called from handler code 274, from
     * loadData and at countdown setup.
     */
    private fun setTime2View() {
        tvSubTitle.text = "此咨询将在${currentHourTime}小时${currentMinute}分钟后结束"
    }

    private fun hideKeyBord() {
        // The 500 ms delay lets the bottom-bar swap settle before the keyboard and the more panel
        // are closed.
        rvContent.postDelayed({
            KeyboardUtils.hideKeyboard(this, edtInput)
            if (llMoreFunction.visibility == View.VISIBLE) {
                llMoreFunction.visibility = View.GONE
                ivMoreFunction.visibility = View.VISIBLE
                tvSendMessage.visibility = View.GONE
            }
        }, 500)
    }

    override fun onBackPressed() {
        // Leaving marks the conversation read and sends a read acknowledgement.
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        if (conversation != null) {
            conversation.markAllMessagesAsRead()
            EMClient.getInstance().chatManager().ackConversationRead(conversationId)
        }
        // When opened by consult id, the main screen's first tab is started before this activity
        // closes.
        if (isPushJumpType) {
            NewMainActivity.StartAndSwitchTab(this, 0)
        }
        super.onBackPressed()
    }

    override fun isNeedBaseTheme(): Boolean { return false }

    companion object {
        const val SEND_CONSULT_PARAM = "SEND_CONSULT_PARAM"
        /**
         * Both keys hold the same string, so startAct(consultId) and startAct(param) write the
         * same extra name; initConsultState tells them apart by whether a non-empty string can be
         * read.
         */
        const val SEND_CONSULT_ID = "SEND_CONSULT_PARAM"
        /**
         * Opens with a full SendConsultParam. The role is set from its askerUserId.
         */
        fun startAct(context: Context, sendConsultParam: SendConsultParam) {
            val intent = Intent(context, ConsultChatActivity::class.java)
            intent.putExtra(SEND_CONSULT_PARAM, sendConsultParam)
            context.startActivity(intent)
        }

        /**
         * Opens by consult id. The consult, and with it the role, is fetched through
         * getConsultData before any setup runs.
         */
        fun startAct(context: Context, consultId: String) {
            val intent = Intent(context, ConsultChatActivity::class.java)
            intent.putExtra(SEND_CONSULT_ID, consultId)
            context.startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread. Type 1 closes the screen; any other type marks the consult as
     * evaluated and defers the reload to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needRefreshChatMessage(needRefreshChatMessage: NeedRefreshChatMessage) {
        if (needRefreshChatMessage.type == 1) {
            finish()
        } else {
            isNeedRefreshMessage = true
            evaluateNum = 1f
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the deferred refresh once: it updates the evaluate button and reloads local
        // messages, which go through the chatMessageLD observer.
        if (isNeedRefreshMessage) {
            isNeedRefreshMessage = false
            if (evaluateNum > 0) {
                tvBottomEvaluateBn.text = "已评价"
                tvBottomEvaluateBn.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
            }
            mPresenter.loadLocalMessages(emConversation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the SDK listeners, the countdown and the keyboard provider. Clearing mHandler
        // drops any queued 272 to 278 codes, so none run after destroy.
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.setHeightListener(null)
        softwareHeightProvider?.dismiss()
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener)
        EMClient.getInstance().chatManager().removeConversationListener(emConversationListener)
        countDownTimer?.cancel()
        countDownTimer = null
        mHandler.removeCallbacksAndMessages(null)
    }
}
