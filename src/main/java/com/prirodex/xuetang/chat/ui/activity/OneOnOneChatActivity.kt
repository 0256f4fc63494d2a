/*
 * Runs a one-to-one paid consultation chat between an asker and an expert on top of the EMClient
 * chat SDK. It starts in one of two ways: from a ready SendConsultParam, or from a bare consult
 * id, in which case it fetches the consult from the server and builds the param itself. Both paths
 * then run initParam and initViewState. The status fetched through the presenter picks the bottom
 * bar and subtitle for each role, and loadData wires presenter and ChatSendMessageManager LiveData
 * into the shared chatMessageList that the adapter renders. SDK callbacks and the one-minute
 * countdown report back through mHandler message codes, and onDestroy releases the listeners, the
 * timer and any pending handler messages.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.net.Uri
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ExpertConsultPriceInfo
import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.chat.bean.ReceiveChatMessageBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ChatSendMessageManager
import com.prirodex.xuetang.chat.presenter.OneOnOneChatPresenter
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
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
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_one_on_one_chat.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Calendar

/**
 * Implementing HeightListener lets SoftwareHeightProvider report keyboard open and close heights
 * to onSoftwareOpen and onSoftwareClose, which swap the send button, the more button and the
 * more-function panel.
 */
class OneOnOneChatActivity : BaseKotlinActivity<OneOnOneChatPresenter>(), HeightListener {
    companion object {
        /**
         * Both constants hold the same string, so both launchers store their extra under one key.
         * initData tells them apart by type: a String stored there is read back by getStringExtra,
         * while a Parcelable stored there reads back as null, which sends initData down the
         * Parcelable path.
         */
        const val SEND_CONSULT_PARAM = "SEND_CONSULT_PARAM"
        const val SEND_CONSULT_ID = "SEND_CONSULT_PARAM"
        /**
         * Starts the screen with a fully built param, so initData skips the server lookup and sets
         * up the views at once.
         */
        fun startAct(context: Context, sendConsultParam: SendConsultParam) {
            val intent = Intent(context, OneOnOneChatActivity::class.java)
            intent.putExtra(SEND_CONSULT_PARAM, sendConsultParam)
            context.startActivity(intent)
        }

        /**
         * Starts the screen with only a consult id, used for push launches. initData then fetches
         * the consult, builds the param and sets isPushJumpType, so that going back opens the main
         * screen on tab 0.
         */
        fun startAct(context: Context, consultId: String) {
            val intent = Intent(context, OneOnOneChatActivity::class.java)
            intent.putExtra(SEND_CONSULT_PARAM, consultId)
            context.startActivity(intent)
        }
    }

    /**
     * Id of the other party, used for price lookup, evaluation and flower gifts. It starts as
     * sendConsultParam.userId and is overwritten with the expertId once consult info arrives.
     */
    private var toUserId = ""
    /**
     * Local conversation looked up by conversationId in initParam. The code treats it as nullable
     * and passes it to every presenter message load.
     */
    private var emConversation: EMConversation? = null
    /**
     * One-shot flag read by addTeacherNoReceive. It is set when the consult is waiting for the
     * expert, and cleared once the waiting tip has been added; its value is kept in
     * isWaitAnswerTemp so that a later server reload can set it again.
     */
    private var isWaitAnswer = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set after server history has been fetched, so that loadData adds the waiting tip again even
     * though isLoadServerData is already true.
     */
    private var isNeedAddTipMessage = false
    /**
     * Both listener fields keep the registered instances so that onDestroy can remove exactly
     * those from the chat manager.
     */
    private var emMessageListener: EMMessageListener? = null
    private var emConversationListener: EMConversationListener? = null
    /**
     * Renders chatMessageList directly, so every change to that list has to be followed by
     * notifyDataSetChanged.
     */
    private var mOneOnOneAdapter: OneOnOneAdapter? = null

    //用户端的状态值
    private var isAskerConsult = false
    /**
     * A value above 0 means the consult has been evaluated. It comes from the server consult info,
     * or is set to 1 by the event-bus refresh, and it switches the evaluate button to its done
     * state.
     */
    private var evaluateNum = 0f

    //服务器的基础数据
    private var expertConsultPriceInfo: ExpertConsultPriceInfo? = null
    /**
     * Set when the asker's consult ended by the 24-hour limit, either from status "3" or from
     * custom message type 4.
     */
    private var isConsultTimeOut = false
    /**
     * isTimeFinishedConsult makes sure the countdown requests the timeout cancellation (code 273)
     * only once; after that, each tick only refreshes the subtitle.
     */
    private var isRoundFinishedConsult = false
    private var isTimeFinishedConsult = false

    //外部传入充赋值的变量信息
    private var sendConsultParam: SendConsultParam? = null
    /**
     * Chat SDK peer name, taken from hxUserNumber; it identifies the conversation for reads, acks
     * and server history.
     */
    private var conversationId = ""
    private var nickName = ""
    /**
     * Single message list shared by the adapter and every loader. Most changes run inside
     * rvContent.post, so they land after the current main-thread work and code that reads the list
     * right after posting still sees the old contents.
     */
    val chatMessageList = ArrayList<ChatMessageBean>()
    /**
     * Sends text, image, flower and system messages to conversationId, and reports results back
     * through the LiveData observed in loadData.
     */
    val chatSendMessageManager = ChatSendMessageManager()

    /**
     * 是否重新获取服务器消息的标识
     */
    private var isLoadServerData = false

    /**
     * 高度监听
     */
    private var originalHeight = 0  //布局原始高度
    /**
     * softInitHeight is the height reported by the last keyboard open and is reset to 0 on close;
     * 0 therefore means the next open is the first since the keyboard was closed.
     */
    private var softInitHeight = 0  //初始软键盘高度
    /**
     * Estimated keyboard height in pixels. It is seeded with 224dp in initParam and recalculated
     * in onSoftwareOpen.
     */
    private var keyboardHeight = 0  //软键盘高度
    /**
     * openHeight keeps the smallest height ever reported on open, and closeHeight the last height
     * reported on close; their difference is used as the keyboard height.
     */
    private var openHeight = 0  //键盘弹出高度
    private var closeHeight = 0  //键盘收缩高度

    /**
     * True while the keyboard is being hidden in order to reveal the more-function panel, so that
     * onSoftwareClose leaves the send button in place instead of restoring the more button.
     */
    private var isMoreFunctionShow = false

    /**
     * 剩余时间布局的数值
     */
    private var currentHourTime = 0L
    private var currentMinute = 0L
    private var currentChatRoundNumber = 0

    /**
     * 老师端的状态值
     */
    private var askerUserIdTemp = ""
    private var expertUserIdTemp = ""

    /****************** 工具类信息 ******************/
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    /**
     * Returns false, opting out of the base activity's theme handling; the status bar colour is
     * set in initGreyBar instead.
     */
    override fun isNeedBaseTheme(): Boolean? {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_one_on_one_chat
    }

    override fun hiddenSoftware(): Boolean {
        return true
    }

    //无论是否消息，默认加入5分钟显示时间
    private var lastMessageTime = -1L

    override fun createPresenter(): OneOnOneChatPresenter {
        return OneOnOneChatPresenter(this)
    }

    /**
     * Sets up the title bar first, then picks the launch path: a Parcelable param is used at once,
     * while a consult id is resolved through getConsultData before the views are set up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initGreyBar()
        val sendConsultId = intent?.getStringExtra(SEND_CONSULT_ID)
        if (sendConsultId.isNullOrEmpty()) {
            // initParam must run before initViewState, because the views, the read acks and the
            // message loads all depend on conversationId.
            sendConsultParam = intent?.getParcelableExtra(SEND_CONSULT_PARAM)
            initParam()
            initViewState()
        } else {
            isPushJumpType = true
            //推送跳转页面,参数为nul
            getConsultData(sendConsultId)
            // The observer fires once getConsultData posts a built param, and only then are the
            // param, the views and the listeners set up. A null value only shows a failure toast,
            // leaving the screen empty.
            mConsultDataLD.observe(this) {
                if (it != null) {
                    sendConsultParam = it
                    initParam()
                    initViewState()
                } else {
                    ToastUtils.showShortFailed(this, "获取聊天数据失败")
                }
            }
        }
    }

    /**
     * Builds a SendConsultParam from the server consult record. The other party is the expert when
     * the current user is the asker, and the asker otherwise. Both users are serialised to JSON as
     * fromUserInfo and toUserInfo.
     */
    private fun getConsultData(consultId: String) {
        RequestParams().setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO).setMethod(RequestMethod.GET).setOnResponseClass(ConsultInfoParent::class.java).setOnResponse(object : IResponseView<ConsultInfoParent>() {
            override fun onSuccess(data: ConsultInfoParent?) {
                val consultBean = data?.data
                if (consultBean != null) {
                    val consultParam = SendConsultParam()
                    consultParam.consultId = consultBean.id
                    consultParam.chatAccessTime = consultBean.acceptTimeStamp
                    consultParam.chatStartTime = consultBean.startTimeStamp
                    val userBeanReceive = ReceiveChatMessageBean()
                    // The current user is the asker, so the chat target is the expert and the
                    // receiver is marked with an expert auth status of 1.
                    if (UserInfoUtil.getUserId() == consultBean.askerId) {
                        consultParam.nickName = consultBean.expertInfo?.nickName
                        consultParam.userId = "${consultBean.expertInfo?.id}"
                        consultParam.userHeaderUrl = consultBean.expertInfo?.headImg
                        // The prefix "qh" joined with the other party's userNumber forms the chat
                        // peer name, which initParam uses as conversationId.
                        consultParam.hxUserNumber = "qh${consultBean.expertInfo?.userNumber}"
                        userBeanReceive.nick_name = consultBean.expertInfo?.nickName
                        // A string template renders a null value as the text "null", so a missing
                        // roleTypeDefault becomes "null" rather than empty.
                        userBeanReceive.role_type_default = "${consultBean.expertInfo?.roleTypeDefault}" + ""
                        userBeanReceive.role_type = "1"
                        userBeanReceive.id = consultBean.expertInfo?.id
                        userBeanReceive.user_role = MyUserInfoBean.UserRoleBean().apply { this.teach_expert_auth_status = 1 }
                        userBeanReceive.head_img = consultBean.expertInfo?.headImg
                    } else {
                        consultParam.nickName = consultBean.askerInfo?.nickName
                        consultParam.userId = "${consultBean.askerInfo?.id}"
                        consultParam.userHeaderUrl = consultBean.askerInfo?.headImg
                        consultParam.hxUserNumber = "qh${consultBean.askerInfo?.userNumber}"
                        userBeanReceive.nick_name = consultBean.askerInfo?.nickName
                        userBeanReceive.role_type_default = "${consultBean.askerInfo?.roleTypeDefault}" + ""
                        userBeanReceive.role_type = "1"
                        userBeanReceive.id = consultBean.askerInfo?.id
                        userBeanReceive.user_role = MyUserInfoBean.UserRoleBean().apply { this.parent_auth_status = 1 }
                        userBeanReceive.head_img = consultBean.askerInfo?.headImg
                    }
                    // A null or empty round count becomes 0; any other value is parsed, and text
                    // that is not numeric throws NumberFormatException inside onSuccess.
                    if (consultBean.roundNum.isNullOrEmpty()) {
                        consultParam.totalRoundNum = 0
                    } else {
                        consultParam.totalRoundNum = Integer.parseInt(consultBean.roundNum!!)
                    }

                    // Describes the current user from the locally stored user info, as the sending
                    // side of the chat.
                    val fromUser = ReceiveChatMessageBean()
                    fromUser.apply {
                        val mUserInfoBean = UserInfoUtil.getUserInfo()
                        this.nick_name = mUserInfoBean.nick_name
                        this.role_type_default = mUserInfoBean.role_type_default.toString() + ""
                        this.role_type = "1"
                        this.id = mUserInfoBean.id
                        this.user_role = mUserInfoBean.user_role
                        this.head_img = mUserInfoBean.head_img
                    }
                    consultParam.fromUserInfo = Gson().toJson(fromUser)
                    consultParam.toUserInfo = Gson().toJson(userBeanReceive)
                    consultParam.askerUserId = consultBean.askerId
                    consultParam.orderNumber = consultBean.orderNo
                    // Posting the param triggers the observer registered in initData.
                    mConsultDataLD.value = consultParam
                }

                // A success response without data shows a failure toast and posts nothing, so
                // initData's observer never runs.
                if (data?.data == null) {
                    ToastUtils.showShortFailed(mContext, "获取数据失败")
                }
            }

            // On failure only a toast is shown; mConsultDataLD is never set, so the screen is
            // never initialised.
            override fun onFailure(code: Int, errorMsg: String) {
                ToastUtils.showShortFailed(mContext, "获取数据失败")
            }
        }).addParams("consultId", consultId).request()
    }

    /**
     * Marks the conversation read, then wires the keyboard provider, the input bar, the list and
     * the SDK message listener before any messages load. When the param has an order number, the
     * UI waits for the server consult info before loadData; otherwise it loads at once.
     */
    private fun initViewState() {
        initHXReadState()
        initSoftwareProvider()
        operateBottomView()
        initRecyclerView()
        addReceiveMessageListener()
        val consultOrderNumber = sendConsultParam?.orderNumber
        if (!consultOrderNumber.isNullOrEmpty()) {
            val consultId = sendConsultParam?.consultId ?: ""
            mPresenter.getConsultInfo(consultId)
            // Server values replace the param's times, ids and status. consultStatus is true only
            // for status "1" (in progress), and that flag is what lets loadData show the countdown
            // subtitle.
            mPresenter.consultInfoLD.observe(this) {
                if (it != null) {

                    //重新赋值时间搓
                    sendConsultParam?.userId = it.expertId
                    sendConsultParam?.orderNumber = it.orderNo
                    sendConsultParam?.chatAccessTime = it.acceptTimeStamp ?: 0L
                    sendConsultParam?.chatStartTime = it.startTimeStamp ?: 0L
                    sendConsultParam?.consultStatus = it.status == "1"
                    //重新赋值询问人
                    askerUserIdTemp = it.askerId ?: ""
                    expertUserIdTemp = it.expertId ?: ""
                    //重新赋值聊天的基础数据
                    evaluateNum = it.evaluateNum ?: 0f
                    // toUserId becomes the expertId for both roles.
                    toUserId = it.expertId ?: ""
                    isAskerConsult = (it.askerId == UserInfoUtil.getUserId())
                    // Asker statuses, judged by their texts: "0" waiting for the expert, "1" in
                    // progress, "2" refunded, "3" over 24 hours, "4" round limit reached, "5"
                    // ended. Any other value leaves the default layout.
                    if (isAskerConsult) {//根据不同的用户角色显示不同的视图信息
                        tvFinished.visibility = View.GONE
                        when (it.status) {
                            "0" -> { //未接受咨询 随意询问
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                tvSubTitle.visibility = View.VISIBLE
                                tvSubTitle.text = "此咨询将在接受咨询后开始计时"
                                tvBottomPriceBn.visibility = View.VISIBLE
                                tvBottomPriceBn.text = "待应答, 请稍等片刻"
                                tvBottomPriceBn.setTextColor(ContextCompat.getColor(this, R.color.white50))
                                tvBottomPriceBn.setBackgroundResource(R.drawable.gradient_7f339f_773085_alpha_50)
                                // Setting both wait flags makes addTeacherNoReceive append the
                                // asker's waiting tip once messages load.
                                isWaitAnswerTemp = true
                                isWaitAnswer = isWaitAnswerTemp
                            }
                            "1" -> {// 进行中
                                // tvFinished must be visible before askerReceiveAcceptConsult
                                // runs, because that method wires the end-consult button only when
                                // it is visible.
                                tvFinished.visibility = View.VISIBLE
                                askerReceiveAcceptConsult()
                            }
                            "2" -> { //老师未接受咨询 咨询已经退单
                                // An empty acceptTime means the expert never accepted. Both
                                // branches show the same refunded text, but only the not-accepted
                                // branch sets isNotReceiveConsultTimeOut.
                                if (it.acceptTime.isNullOrEmpty()) {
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
                            "3" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                if (isAskerConsult) {//根据不同的用户展示不同的信息
                                    tvBottomEvaluateBn.visibility = View.VISIBLE
                                    tvBottomPriceBn.visibility = View.VISIBLE
                                    // Loads the expert's price and turns the bottom bar into the
                                    // evaluate and continue-consulting buttons.
                                    askerReConsult()
                                    isConsultTimeOut = true
                                } else {
                                    tvBottomPriceBn.visibility = View.VISIBLE
                                    tvBottomPriceBn.text = "超过24小时，咨询已结束"
                                }
                            }
                            "4" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                if (isAskerConsult) {//根据不同的用户展示不同的信息
                                    tvBottomEvaluateBn.visibility = View.VISIBLE
                                    tvBottomPriceBn.visibility = View.VISIBLE
                                    askerReConsult()
                                } else {
                                    tvBottomPriceBn.visibility = View.VISIBLE
                                    tvBottomPriceBn.text = "对话轮次已达到，咨询结束"
                                }
                            }
                            "5" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.VISIBLE
                                tvBottomPriceBn.visibility = View.VISIBLE
                                askerReConsult()
                            }
                        }
                    } else {
                        tvFinished.visibility = View.GONE
                        when (it.status) {
                            "0" -> { // 展示是看问题还是直接接受
                                // A waiting consult gives the expert the accept button. The wait
                                // flags make addTeacherNoReceive append the expert-style tip
                                // (messageType 14).
                                expertGoAcceptConsult()
                                isWaitAnswer = true
                                isWaitAnswerTemp = true
                            }
                            "1" -> {
                                askerReceiveAcceptConsult()
                            }
                            "2" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                tvBottomPriceBn.visibility = View.VISIBLE
                                if (it.acceptTime.isNullOrEmpty()) {
                                    tvBottomPriceBn.text = "未接受咨询，已退单"
                                    isNotReceiveConsultTimeOut = true
                                } else {
                                    tvBottomPriceBn.text = "该问题为非擅长领域问题，已退单"
                                }
                            }
                            "3" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                tvBottomPriceBn.visibility = View.VISIBLE
                                tvBottomPriceBn.text = "超过24小时，咨询已结束"
                            }
                            "4" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                tvBottomPriceBn.visibility = View.VISIBLE
                                tvBottomPriceBn.text = "对话轮次已达到，咨询结束"
                            }
                            "5" -> {
                                llInputState.visibility = View.GONE
                                llParentState.visibility = View.VISIBLE
                                tvBottomEvaluateBn.visibility = View.GONE
                                tvBottomPriceBn.visibility = View.VISIBLE
                                tvBottomPriceBn.text = "本次咨询已结束"
                            }
                        }
                    }
                    // loadData runs after the role-specific UI, so that its observers see the
                    // final isAskerConsult and sendConsultParam. After that, end notices from the
                    // presenter are applied through operateChatFinishedState.
                    loadData()
                    // 监听聊天结束
                    mPresenter.receiveChatFinishedLD.observe(this) {
                        operateChatFinishedState(it)
                    }
                } else {
                    // Without consult info the messages still load, using the launch values only.
                    loadData()
                }
            }
        } else {
            loadData()
        }

    }


    /**
     * Maps a custom message type to the ended layout, judged by the texts shown: 7 and 5 ended, 4
     * over 24 hours, 6 refunded as outside the expert's field, 8 refunded after not being accepted
     * in time. Any other value, including the 0 used when none is given, changes nothing. Each
     * mapped case hides the reward-flower buttons and the subtitle, then closes the keyboard.
     */
    private fun operateChatFinishedState(consultState: Int) {
        when (consultState) {
            7 -> {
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
                // For type 7 the asker gets evaluate and continue-consulting buttons, while the
                // expert only sees the end text.
                operateChatFinishedState()
            }
            4 -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                if (isAskerConsult) {//根据不同的用户展示不同的信息
                    tvBottomEvaluateBn.visibility = View.VISIBLE
                    tvBottomPriceBn.visibility = View.VISIBLE
                    askerReConsult()
                    isConsultTimeOut = true
                } else {
                    tvBottomPriceBn.visibility = View.VISIBLE
                    tvBottomPriceBn.text = "超过24小时，咨询已结束"
                }
                // Type 4 also sets isConsultTimeOut on the asker side, the same as status "3"
                // does.
                operateChatFinishedState()
            }
            5 -> {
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
                operateChatFinishedState()
            }
            6 -> {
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
                operateChatFinishedState()

            }
            8 -> {
                tvFinished.visibility = View.GONE
                tvRewardFlower.visibility = View.GONE
                llTRewardFlower.visibility = View.GONE
                tvSubTitle.visibility = View.GONE
                llInputState.visibility = View.GONE
                llParentState.visibility = View.VISIBLE
                tvBottomEvaluateBn.visibility = View.GONE
                tvBottomPriceBn.visibility = View.VISIBLE
                tvBottomPriceBn.text = "超时未接受咨询，已退单"
                operateChatFinishedState()
            }
        }
    }

    /**
     * Posted 500 ms later on rvContent's queue. It hides the keyboard and, if the more panel is
     * open, collapses it back to the more button, leaving no input control active on an ended
     * consult.
     */
    private fun operateChatFinishedState() {
        rvContent.postDelayed({
            KeyboardUtils.hideKeyboard(this, edtInput)
            if (llMoreFunction.visibility == View.VISIBLE) {
                llMoreFunction.visibility = View.GONE
                ivMoreFunction.visibility = View.VISIBLE
                tvSendMessage.visibility = View.GONE
            }
        }, 500)

    }

    /**
     * The back arrow goes through onBackPressed, so it gets the same read acks and push-launch
     * redirect as the system back key.
     */
    private fun initGreyBar() {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_f5f5f5), 0)
    }

    /**
     * Marks every message read locally and sends a read ack before leaving. A push-launched screen
     * opens the main screen on tab 0 first, so the user does not fall out of the app.
     */
    override fun onBackPressed() {
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        if (conversation != null) {
            conversation.markAllMessagesAsRead()
            EMClient.getInstance().chatManager().ackConversationRead(conversationId)
        }
        if (isPushJumpType) {
            NewMainActivity.StartAndSwitchTab(this, 0)
        }
        super.onBackPressed()

    }

    /**
     * Copies the launch values into the fields, the send manager and the presenter. It must run
     * before initViewState, because every later call keys on conversationId.
     */
    private fun initParam() {
        conversationId = sendConsultParam?.hxUserNumber ?: ""
        nickName = sendConsultParam?.nickName ?: ""
        chatSendMessageManager.toChatUserName = conversationId
        mPresenter.conversationId = conversationId
        chatSendMessageManager.sendConsultParam = sendConsultParam
        tvTitle.text = nickName
        toUserId = sendConsultParam?.userId ?: ""
        emConversation = EMClient.getInstance().chatManager().getConversation(conversationId)

        //初始化一下键盘弹出的状态井赋值
        val initSoftHeightTemp = ScreenUtils.dip2px(this, 224f)
        originalHeight = initSoftHeightTemp
        if (keyboardHeight == 0) {
            keyboardHeight = initSoftHeightTemp
        } else {
            val layoutParams = llMoreFunction.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = keyboardHeight
        }
    }

    /**
     * Marks the conversation read and acks it, with a failing ack only logged. It then listens for
     * read receipts: when the peer reads this conversation, message 272 marks every bubble read on
     * the main thread.
     */
    private fun initHXReadState() {
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        if (conversation != null) {
            conversation.markAllMessagesAsRead()
            try {
                EMClient.getInstance().chatManager().ackConversationRead(conversationId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        EMClient.getInstance().chatManager().addConversationListener(object : EMConversationListener {
            override fun onConversationUpdate() {
            }

            override fun onConversationRead(from: String?, to: String?) {
                if (from == conversationId) {
                    mHandler.sendEmptyMessage(272)
                }
            }
        }.also { emConversationListener = it })
    }

    private fun initSoftwareProvider() {
        // The provider is released in onDestroy by removing its listener and dismissing it.
        softwareHeightProvider = SoftwareHeightProvider(this).setHeightListener(this).init()
    }


    /**
     * The more button has three states. With the panel hidden it opens the panel; with the panel
     * shown and the keyboard closed (the send button hidden) it closes the panel; otherwise the
     * keyboard is open, so it hides the keyboard and flags isMoreFunctionShow to keep the panel
     * visible.
     */
    private fun operateBottomView() {
        ivMoreFunction.setOnClickListener {
            if (llMoreFunction.visibility == View.GONE) {
                llMoreFunction.visibility = View.VISIBLE
            } else if (llMoreFunction.visibility == View.VISIBLE && tvSendMessage.visibility == View.GONE) {
                //键盘不在
                llMoreFunction.visibility = View.GONE
            } else {
                isMoreFunctionShow = true
                KeyboardUtils.hideKeyboard(it.context, edtInput)
            }
        }
        // Empty input is ignored. The current last message is handed to the send manager before
        // sending, and the input is cleared straight after the send call, without waiting for the
        // result.
        tvSendMessage.setOnClickListener {
            val inputMessage = edtInput.text
            if (inputMessage.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (chatMessageList.isNotEmpty()) {
                val lastChatBean = chatMessageList[chatMessageList.size - 1]
                chatSendMessageManager.lastChatMessageBean = lastChatBean
            }
            chatSendMessageManager.sendTextMessage(edtInput.text.toString())
            edtInput.setText("")
        }
    }

    /**
     * Pull-to-refresh asks the presenter for messages older than the first shown msgId, or passes
     * "" when the list is empty; the results arrive through chatMessageMoreLD.
     */
    private fun initRecyclerView() {
        mSwipeRefresh.setOnRefreshListener {
            if (chatMessageList.size > 0) {
                mPresenter.loadMoreLoadMessages(emConversation, chatMessageList[0].msgId)
            } else {
                mPresenter.loadMoreLoadMessages(emConversation, "")
            }
        }
        rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mOneOnOneAdapter = OneOnOneAdapter(chatMessageList)
        // Index 0 (avatar) opens the profile of whichever party is not the current user; index 1
        // asks the presenter to cancel the consult by order number, and the result arrives through
        // expertCancelConsultLD.
        mOneOnOneAdapter?.setIChatClickListener { index, bean ->
            when (index) {
                0 -> {
                    if (UserInfoUtil.getUserId() == askerUserIdTemp) {
                        UserMainPagerActivity.startAction(this, expertUserIdTemp, "0", "14")
                    } else {
                        UserMainPagerActivity.startAction(this, askerUserIdTemp, "0", "11")
                    }
                }
                1 -> {
                    val consultOrderNumber = sendConsultParam?.orderNumber ?: ""
                    //1.取消该次咨询
                    mPresenter.expertCancelConsult(consultOrderNumber)

                }
            }

        }
        rvContent.adapter = mOneOnOneAdapter
        //点击加号按钮后的公共控件的事件信息
        llImage.setOnClickListener {
            // Picks one gallery image with crop options and sends the first result's availablePath
            // as an image message; a cancelled pick sends nothing.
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

        // Same flow as the gallery pick, but the image is captured with the camera.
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


    /**
     * Shows a time header only when at least 5 minutes have passed since the last shown header,
     * not since the previous message. For example, messages at 10:00, 10:02 and 10:06 get headers
     * at 10:00 and 10:06, and the 10:02 message gets an empty string.
     */
    private fun setMessageTimeStr(chatMessageBean: ChatMessageBean) {
        if (lastMessageTime == -1L) {
            lastMessageTime = chatMessageBean.msgTime
            chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
        } else {
            if (chatMessageBean.msgTime - lastMessageTime >= 5 * 60 * 1000) {
                lastMessageTime = chatMessageBean.msgTime
                chatMessageBean.msgTimeStr = DateUtil.getConvertTime(chatMessageBean.msgTime)
            } else {
                chatMessageBean.msgTimeStr = ""
            }
        }
    }

    /**
     * isAccessingConsult blocks repeated taps on the accept button until mExpertAccessConsultLD
     * reports a result.
     */
    private var isAccessingConsult = false
    private val mConsultDataLD = MutableLiveData<SendConsultParam>()
    /**
     * Set when a refunded consult has no acceptTime.
     */
    private var isNotReceiveConsultTimeOut = false
    /**
     * Registers every data observer once, then triggers the first local load at the end, so that
     * the first result always finds its observer in place.
     */
    private fun loadData() {
        mPresenter.chatMessageLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Local history with fewer than two messages triggers a single server fetch. When
                // that fetch succeeds, the wait flag is restored from isWaitAnswerTemp and local
                // messages reload, so the waiting tip is added again.
                if (it.size < 2 && !isLoadServerData) {//少于两条信息时拉取一次服务器信息
                    isLoadServerData = true
                    mPresenter.getHXServerMessage(conversationId)
                    mPresenter.mGetHXMessageFromServerLD.observe(this) {
                        if (it) {
                            isWaitAnswer = isWaitAnswerTemp
                            isNeedAddTipMessage = true
                            mPresenter.loadLocalMessages(emConversation)
                        }
                    }
                }
                // Resetting to -1 makes the headers be recomputed from the oldest message across
                // the whole reloaded list.
                lastMessageTime = -1L
                for (e in it) {
                    setMessageTimeStr(e)
                }
                chatMessageList.clear()
                chatMessageList.addAll(it)
                // The waiting tip is added on the first local load, or after the server fetch has
                // set isNeedAddTipMessage; addTeacherNoReceive itself still needs isWaitAnswer.
                if (!isLoadServerData || isNeedAddTipMessage) {
                    //判断是否有加话语文本信息
                    addTeacherNoReceive()
                }
                mOneOnOneAdapter?.notifyDataSetChanged()
                // Scrolling is posted so that it runs after the adapter has been notified of the
                // new list.
                rvContent.post {
                    rvContent.scrollToPosition(chatMessageList.size - 1)
                }
                val consultOrderNumber = sendConsultParam?.orderNumber
                if (!consultOrderNumber.isNullOrEmpty()) {
                    if (isAskerConsult) {
                        // The rounds left are the total minus the last message's
                        // conversationNumber; for example, a total of 10 with a last
                        // conversationNumber of 3 shows 7. The subtitle is refreshed only while
                        // the consult is in progress.
                        sendConsultParam?.conversationNumber = chatMessageList[chatMessageList.size - 1].conversationNumber
                        currentChatRoundNumber = (sendConsultParam?.totalRoundNum
                                ?: 0) - (sendConsultParam?.conversationNumber ?: 0)
                        if (sendConsultParam?.consultStatus == true) {
                            //已经在倒计时状态中
                            setTime2View()
                        }
                    }
                }
            } else {
                // An empty local history always triggers the one-time server fetch, handled the
                // same way as the short-history case.
                if (!isLoadServerData) {
                    isLoadServerData = true
                    mPresenter.getHXServerMessage(conversationId)
                    mPresenter.mGetHXMessageFromServerLD.observe(this) {
                        if (it) {
                            isWaitAnswer = isWaitAnswerTemp
                            isNeedAddTipMessage = true
                            mPresenter.loadLocalMessages(emConversation)
                        }
                    }
                }
            }
        }

        // Older messages are put in front of the list and every header is recomputed from the
        // oldest message. The refresh spinner stops even when nothing came back.
        mPresenter.chatMessageMoreLD.observe(this) {
            mSwipeRefresh.isRefreshing = false
            if (!it.isNullOrEmpty()) {
                chatMessageList.addAll(0, it)
                lastMessageTime = -1L
                for (e in chatMessageList) {
                    setMessageTimeStr(e)
                }
                mOneOnOneAdapter?.notifyDataSetChanged()
            }
        }
        mPresenter.receiveNewMessageLD.observe(this) {
            receiveMessageOperate(it)
        }
        // On a successful cancellation the expert sends the finished message to the peer and shows
        // the refunded text; a failure only toasts.
        mPresenter.expertCancelConsultLD.observe(this) {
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
        // A gift result with code 100201 opens the low-balance dialog, and 0 or 200 sends a flower
        // message with the returned count; any other code, or a null result, shows a failure
        // toast.
        mPresenter.giveFlower?.observe(this) {
            when (it?.code) {
                100201 -> showNotEnoughFlowerDlg()
                0, 200 -> showFlowerGive(it.flowersCount)
                else -> ToastUtils.showShortFailed("赠送失败")
            }
        }
        mPresenter.messageReadStateLD.observe(this) {
            if (it) {
                mHandler.sendEmptyMessage(272)
            }
        }
        // Called for each message the manager has sent successfully. A round update is requested
        // when isNeedUpdateRound is not -1, the consult has an order number and the user is the
        // asker: arg1 = totalRoundNum + 1 − isNeedUpdateRound, so a total of 10 with
        // isNeedUpdateRound 4 shows 7.
        chatSendMessageManager.sendMessageSuccessLD.observe(this) {
            if (it.isNeedUpdateRound != -1) {
                val consultOrderNumber = sendConsultParam?.orderNumber
                if (!consultOrderNumber.isNullOrEmpty()) {
                    if (isAskerConsult) {
                        val enGetMessage = Message.obtain()
                        enGetMessage.what = 276
                        enGetMessage.arg1 = it.totalRoundNum + 1 - (it.isNeedUpdateRound
                                ?: 0)
                        mHandler.sendMessage(enGetMessage)
                    }
                }
            }

            // The sent message's custom type can end the consult; a null type maps to 0, which
            // changes nothing.
            operateChatFinishedState(it.customMsgType ?: 0)
            // This header check uses a strict gap of more than 5 minutes, so a message exactly 5
            // minutes after the last header gets none here.
            if (lastMessageTime == -1L) {
                lastMessageTime = it.msgTime
                it.msgTimeStr = DateUtil.getConvertTime(it.msgTime)
            } else {
                if ((it.msgTime - lastMessageTime) > 5 * 60 * 1000) {
                    it.msgTimeStr = DateUtil.getConvertTime(it.msgTime)
                    lastMessageTime = it.msgTime
                }
            }

            // Sending a type-7 message opens the evaluation screen for the other party with this
            // consult's ids.
            if (it.customMsgType == 7) {
                sendConsultParam?.let { sp ->
                    ConsultEvaluateActivity.startAct(
                            this@OneOnOneChatActivity, sp.userId ?: "", sp.orderNumber
                            ?: "", sp.userHeaderUrl ?: "", sp.nickName ?: "",
                            sp.consultId ?: ""
                    )
                }
            }

            // A trailing placeholder (customMsgType 99, the waiting tip) is dropped before the
            // sent message is appended, so the tip never sits above real messages.
            rvContent.post {
                if (chatMessageList.size > 0) {
                    val lastBean = chatMessageList[chatMessageList.size - 1]
                    if (lastBean.customMsgType == 99) {
                        chatMessageList.removeAt(chatMessageList.size - 1)
                    }
                }
                chatMessageList.add(it)
                mOneOnOneAdapter?.notifyDataSetChanged()
            }
            rvContent.post {
                rvContent.scrollToPosition(chatMessageList.size - 1)
            }
        }
        // Only status 0 shows a failure toast; other values are ignored.
        chatSendMessageManager.sendMessageStatusLD.observe(this) {
            when (it) {
                0 -> ToastUtils.showShortFailed(this, "发送失败，请重试！")
            }
        }
        // When the manager reports the round limit, the consult is cancelled on the server by
        // order number; if that succeeds, a finished message with argument 2 is sent.
        chatSendMessageManager.roundFinishedLD.observe(this) {
            if (it) {
                val consultOrderNumber = sendConsultParam?.orderNumber
                mPresenter.roundCancelConsult(consultOrderNumber ?: "")
            }
        }
        mPresenter.roundCancelConsultLD.observe(this) {
            if (it) {
                chatSendMessageManager.sendChatFinishedMessage(2)
            } else {
                ToastUtils.showShortFailed(this, "轮次结束，请求失败")
            }
        }
        // Acceptance reported through expertAccessConsultLD is handled by message 277, which
        // switches this screen to the in-progress layout.
        mPresenter.expertAccessConsultLD.observe(this) {
            if (it) {
                mHandler.sendEmptyMessage(277)
            }
        }
        // Every timeout-cancel result, whatever its value, sends a finished message with argument
        // 1.
        mPresenter.cancelConsultTimeOutLD.observe(this) {
            chatSendMessageManager.sendChatFinishedMessage(1)
        }
        //添加老师接受订单的判断
        mPresenter.mExpertAccessConsultLD.observe(this) {
            // Clears the double-tap guard before checking the result, so a failed accept can be
            // tapped again.
            isAccessingConsult = false
            if (it) {
                //更改右边按钮的信息
                mHandler.sendEmptyMessage(278)
            }
        }
        /**
         * 加载本地聊天记录
         */
        mPresenter.loadLocalMessages(emConversation)
    }

    /**
     * Registers the presenter's listener with the chat manager and keeps the instance, so that
     * onDestroy can remove it; incoming messages then reach receiveNewMessageLD.
     */
    private fun addReceiveMessageListener() {
        emMessageListener = mPresenter.receiveMessageListener()
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener)
        //赠送小红花监听事件
        tvRewardFlower.setOnClickListener {
            showGiveFlowerDialog()
        }
    }

    /**
     * isPushJumpType is set for consult-id launches; isWaitAnswerTemp keeps the last wait state;
     * isNeedRefreshMessage asks onResume to reload.
     */
    private var isPushJumpType = false
    private var isWaitAnswerTemp = false
    private var isNeedRefreshMessage = false
    /**
     * Main-looper handler for the code's internal message codes. 272 marks all messages read, 273
     * requests the timeout cancellation, 274 refreshes the remaining time, 276 sets the rounds
     * left from arg1, 277 switches to in-progress after an accept result, and 278 does the same
     * after the expert's own accept. Returning true marks each message as handled.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper()) { msg: Message ->
        when (msg.what) {
            272 -> {//服务端会告诉明是否已经读了，然后刷新
                // Every message is marked read, received ones included, and the list is rebound
                // once.
                rvContent.post {
                    for (item in chatMessageList) {
                        item.isReadState = true
                    }
                    mOneOnOneAdapter?.notifyDataSetChanged()
                }
            }
            273 ->
                mPresenter.cancelConsultTimeOut(sendConsultParam?.orderNumber ?: "")
            274 ->
                setTime2View()
            // Unlike setTime2View, this first stores the new round count from arg1 and then
            // rebuilds the same subtitle text.
            276 -> { //更改轮次
                currentChatRoundNumber = msg.arg1
                tvSubTitle.text = "此咨询将在" + currentHourTime + "小时" + currentMinute + "分钟或" +
                        currentChatRoundNumber +
                        "轮次对话后结束"
            }
            277 -> {
                // The acceptance time is set to now, so the asker's countdown starts from a full
                // 24 hours.
                sendConsultParam?.chatAccessTime = Calendar.getInstance().time.time
                // Removes the last list item, expected to be the waiting-tip placeholder, before
                // switching the layout.
                if (chatMessageList.size > 0) {
                    rvContent.post {
                        chatMessageList.removeAt(chatMessageList.size - 1)
                        mOneOnOneAdapter?.notifyDataSetChanged()
                    }
                }
                tvFinished.visibility = View.VISIBLE
                askerReceiveAcceptConsult()
            }
            278 -> {
                   // Same switch as 277, but the expert also sends the acceptance message to the
                   // peer and keeps the end-consult button hidden.
                   sendConsultParam?.chatAccessTime=Calendar.getInstance().time.time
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
     * Shows the input bar for an in-progress consult. The asker gets the remaining time and a
     * countdown; the expert gets a static 24-hour notice. The end-consult button is wired only
     * when tvFinished is already visible.
     */
    private fun askerReceiveAcceptConsult() {
        val chatAccessTime = sendConsultParam?.chatAccessTime ?: 0L
        llInputState.visibility = View.VISIBLE
        llParentState.visibility = View.GONE
        if (tvFinished.visibility == View.VISIBLE) {
            // A successful asker cancellation is what turns the screen into the ended layout
            // through userFinishedConsult.
            mPresenter.userFinishedConsultLD.observe(this) {
                if (it) {
                    userFinishedConsult()
                }
            }
            tvFinished.setOnClickListener {
                // The end request is sent only after the confirm button in the dialog is pressed;
                // the cancel button and the close icon do nothing.
                PublicDialog(this).setTitle("结束咨询").setContent("咨询结束后，将不能继续沟通, 确定要结束").setButtonLeftName("取消").setButtonRightName("确认").isShowClose(true).setRightListener {
                    val consultOrderNumber = sendConsultParam?.orderNumber ?: ""
                    mPresenter.askerCancelConsult(consultOrderNumber)
                }.show()
            }
        }

        if (isAskerConsult) {
            tvSubTitle.visibility = View.VISIBLE
            tvRewardFlower.visibility = View.VISIBLE
            llTRewardFlower.visibility = View.VISIBLE
            // The seconds left are the acceptance time plus 24 hours minus now. Accepted 90
            // minutes ago gives 81000 s, so minutes = (81000 / 60) % 60 = 30 and hours = 81000 /
            // 3600 = 22, shown as 22 hours 30 minutes.
            val leftTime = (chatAccessTime + 24 * 60 * 60 * 1000 - Calendar.getInstance().timeInMillis) / 1000
            currentMinute = calculateStartTime(leftTime / 60) //计算除去整数剩余多少分钟
            currentHourTime = leftTime / 3600
            currentChatRoundNumber = sendConsultParam?.totalRoundNum ?: 0
            setTime2View()
            setCountDownTimer(leftTime)
        } else {
            tvRewardFlower.visibility = View.GONE
            llTRewardFlower.visibility = View.GONE
            tvSubTitle.visibility = View.VISIBLE
            currentChatRoundNumber = sendConsultParam?.totalRoundNum ?: 0
            tvSubTitle.text = "此咨询将在24小时或" + currentChatRoundNumber + "轮次对话后结束"
            tvFinished.visibility = View.GONE
        }
    }

    /**
     * Gives the expert an accept button for a waiting consult; the guard flag lets only one accept
     * request run at a time.
     */
    private fun expertGoAcceptConsult() {
        tvSubTitle.visibility = View.GONE
        llInputState.visibility = View.GONE
        llParentState.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomEvaluateBn.visibility = View.GONE
        tvBottomPriceBn.text = "我要接受咨询"
        tvBottomPriceBn.setOnClickListener {
            if (!isAccessingConsult) {
                isAccessingConsult = true
                val consultId = sendConsultParam?.consultId ?: ""
                mPresenter.expertAccessConsult(consultId)
            }
        }
    }

    /**
     * Appends a waiting-tip placeholder when isWaitAnswer is set, then clears that flag and saves
     * it in isWaitAnswerTemp. It indexes the last message, so the list must not be empty. The last
     * message's messageType check keeps the tip from being added twice.
     */
    private fun addTeacherNoReceive() {
        if (isWaitAnswer) {//因为老师还没有接受咨询信息,所以要给个消息提示
            isWaitAnswerTemp = isWaitAnswer
            isWaitAnswer = false
            if (isAskerConsult) {//询问人
                if (chatMessageList[chatMessageList.size - 1].messageType != 10) {
                    val chatMessageBean = ChatMessageBean()
                    chatMessageBean.messageType = 10
                    chatMessageBean.messageTips = "老师还未接受咨询，接受后第一时间进行短信通知，24小时未应答自动退款，请放心！"
                    chatMessageBean.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    chatMessageBean.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                    // customMsgType 99 marks the tip as a placeholder, which is removed when a
                    // message is sent or received or the consult is accepted.
                    chatMessageBean.customMsgType = 99
                    rvContent.post {
                        chatMessageList.add(chatMessageBean)
                        rvContent.adapter?.notifyDataSetChanged()
                    }
                }
            } else {//查者端
                // The expert-side tip uses messageType 14 and no text; the adapter decides how it
                // is shown.
                if (chatMessageList[chatMessageList.size - 1].messageType != 14) {
                    val chatMessageBean = ChatMessageBean()
                    chatMessageBean.messageType = 14
                    chatMessageBean.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    chatMessageBean.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                    chatMessageBean.customMsgType = 99
                    rvContent.post {
                        chatMessageList.add(chatMessageBean)
                        rvContent.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Fetches the expert's price and shows the evaluate and continue-consulting buttons. The
     * continue button does nothing until the price has loaded.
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
            if (evaluateNum <= 0) {
                ConsultEvaluateActivity.startAct(
                        it.context, toUserId, sendConsultParam?.orderNumber
                        ?: "", sendConsultParam?.userHeaderUrl ?: "",
                        sendConsultParam?.nickName ?: "", sendConsultParam?.consultId ?: ""
                )
            } else {
                ToastUtils.showShortFailed(this, "已评价")
            }
        }
        tvBottomPriceBn.setOnClickListener { view ->
            expertConsultPriceInfo?.let {
                StartConsultationActivity.startAct(
                        view.context, toUserId, sendConsultParam?.nickName
                        ?: "", expertConsultPriceInfo?.actualPrice?.toString()
                        ?: "", expertConsultPriceInfo?.price?.toString() ?: "", sendConsultParam?.userHeaderUrl
                        ?: ""
                )
            }

        }
        // A price of null, -1 or 0 shows "free". Otherwise the price is in hundredths: pay type 1
        // shows yuan (1990 → 19.9), and any other type shows flowers as yuan times currentPayRatio
        // (19.9 at a ratio of 10 → 199).
        mPresenter.mExpertConsultPriceLD.observe(this) {
            this.expertConsultPriceInfo = it
            if (it != null) {
                if (it.actualPrice == null || it.actualPrice == -1 || it.actualPrice == 0) {
                    tvBottomPriceBn.text = "免费 继续咨询"
                } else {
                    if (Constant.currentPayType == 1) {
                        tvBottomPriceBn.text = StringUtil.getOrdinaryIntFloatPrice((it.actualPrice!! / 100f).toString()) + "元/24小时 继续咨询"
                    } else {
                        tvBottomPriceBn.text = Utils.formatInteger((it.actualPrice!! / 100f) * Constant.currentPayRatio) + "小红花/24小时 继续咨询"
                    }
                }
            }
        }
    }

    /**
     * Switches the asker to the ended layout with evaluate and continue buttons, and tells the
     * peer through the send manager.
     */
    private fun userFinishedConsult() {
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
     * Returns the minutes left after removing whole hours; for example, 1350 minutes gives 30.
     */
    private fun calculateStartTime(remainingDuration: Long): Long {
        return remainingDuration % 60
    }

    /**
     * The dialog returns a flower count, and the gift is sent with the order and consult ids; the
     * result comes back through giveFlower in loadData.
     */
    private fun showGiveFlowerDialog() {
        GiveFlowerDialog(this).giveFlowerCallback {
            Log.e("OneOnOneChat", "sendConsultParam?.orderNumber = ${sendConsultParam?.orderNumber}")


            mPresenter?.giveFlower(toUserId, it, sendConsultParam?.orderNumber
                    ?: "", sendConsultParam?.consultId ?: "")
        }.show()
    }

    /**
     * Counts down the given seconds with a tick every minute. Each tick takes a minute off,
     * borrowing from the hours: 1 h 0 min becomes 0 h 59 min.
     */
    private fun setCountDownTimer(secondTotalTime: Long) {
        countDownTimer = object : CountDownTimer(secondTotalTime * 1000, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                //在到达60000毫秒的时候会往下走一步
                when (currentMinute) {
                    0L -> {
                        if (currentHourTime == 0L) {
                            currentHourTime = 0L
                            currentMinute = 0L
                        } else {
                            currentHourTime -= 1
                            currentMinute = 59L
                        }
                    }
                    else -> {
                        currentMinute -= 1
                    }
                }
                // Reaching 0 h 0 min for the first time requests the cancellation (273) once;
                // every other tick, and every tick after that, only refreshes the subtitle (274).
                if (isTimeFinishedConsult || isRoundFinishedConsult || currentHourTime != 0L || currentMinute != 0L) {
                    mHandler.sendEmptyMessage(274)
                } else {
                    isTimeFinishedConsult = true
                    mHandler.sendEmptyMessage(273)
                }
            }

            // When the timer ends, the time fields are forced to zero and cancellation is
            // requested unless a tick already asked for it.
            override fun onFinish() {
                currentHourTime = 0L
                currentMinute = 0L
                if (!isTimeFinishedConsult) {
                    isTimeFinishedConsult = true
                    mHandler.sendEmptyMessage(273)
                }
                // Clearing the field makes onDestroy's cancel a no-op once the timer has ended.
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }.start()
    }

    private fun setTime2View() {
        // Builds the subtitle from the current hours, minutes and rounds; callers update those
        // fields first.
        tvSubTitle.text = "此咨询将在" + currentHourTime + "小时" + currentMinute + "分钟或" + currentChatRoundNumber + "轮次对话后结束"
    }


    /**
     * Merges a batch of received messages into a copy of the list. A trailing placeholder (99) or
     * type-6 message is dropped first, and the copy is then swapped in on a post.
     */
    private fun receiveMessageOperate(it: ArrayList<ChatMessageBean>) {
        if (it.isEmpty()) {
            return
        }
        if (chatMessageList.isNotEmpty()) {
            val tempList = ArrayList<ChatMessageBean>()
            tempList.addAll(chatMessageList)
            when (tempList[tempList.size - 1].customMsgType) {
                99 -> {
                    tempList.removeAt(tempList.size - 1)
                }
                6 -> {
                    tempList.removeAt(tempList.size - 1)
                }
            }
            // If the newest kept local message is older than the first received one, the whole
            // batch is appended as is. Otherwise each received message is placed by msgTime,
            // walking the local list from the end backwards.
            if (tempList[tempList.size - 1].msgTime < it[0].msgTime) {// 客户端消息就是旧消息
                tempList.addAll(it)
            } else {
                for (receiveChatMessageBean in it) {
                    var index = tempList.size
                    while (index > 0 && tempList[index - 1].msgTime > receiveChatMessageBean.msgTime) index--
                    tempList.add(index, receiveChatMessageBean)
                }
            }
            // Only the newest message's header is computed, measured against lastMessageTime.
            setMessageTimeStr(tempList[tempList.size - 1])
            rvContent.post {
                chatMessageList.clear()
                chatMessageList.addAll(tempList)
                mOneOnOneAdapter?.notifyDataSetChanged()

                // A newest message flagged newConsultType, seen by the expert, starts a new
                // consult. It shows the accept button, adds the waiting tip and takes the new
                // consult and order ids into the param.
                if (chatMessageList[chatMessageList.size - 1].newConsultType == true && !isAskerConsult) {
                    //表示老师正在为该便邻者操作接受咨询的操作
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
                setMessageTimeStr(chatMessageList[chatMessageList.size - 1])
            }
            rvContent.post {
                chatMessageList.addAll(it)
                mOneOnOneAdapter?.notifyDataSetChanged()

                if (chatMessageList[chatMessageList.size - 1].newConsultType == true && !isAskerConsult) {
                    //表示老师正在为该便邻者操作接受咨询的操作
                    expertGoAcceptConsult()
                    isWaitAnswer = true
                    addTeacherNoReceive()
                    sendConsultParam?.consultId = chatMessageList[chatMessageList.size - 1].consultId
                    sendConsultParam?.orderNumber = chatMessageList[chatMessageList.size - 1].orderNumber
                }
            }
        }
        // The conversation is marked read locally, the bubbles are marked read through 272, and
        // the list is scrolled to the end after the posted update.
        emConversation?.markAllMessagesAsRead()
        mHandler.sendEmptyMessage(272)
        rvContent.post { //刷新过后让rv滚动到最底部
            rvContent.scrollToPosition(chatMessageList.size - 1)
        }

    }

    private fun showFlowerGive(flowersCount: Int) {
        // Sends a flower message with the count confirmed by the server.
        chatSendMessageManager.sendFlowerMessage(flowersCount)
    }

    /**
     * Low-balance dialog that cannot be cancelled by back press; "buy" opens the flower purchase
     * screen and "cancel" only dismisses.
     */
    private fun showNotEnoughFlowerDlg() {
        val dlg = ConfirmDlg(this)
        val dlgParamBuilder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setCancelable(false).setCloseBtnType(2)
        dlgParamBuilder.setRightClick("去购买") {
            FlowerBuyActivity.startAction(this)
            dlg.dismiss()
        }
        dlgParamBuilder.setLeftClick("取消") { dlg.dismiss() }
        dlg.setDlgParam(dlgParamBuilder.build())
        dlg.show()
    }

    /**
     * openHeight keeps the smallest reported value. On the first open after a close, the keyboard
     * height is openHeight − closeHeight; if that is at least twice the stored height it is
     * halved, so with a stored 600, a gap of 1300 gives 650. The panel is then hidden and the send
     * button shown.
     */
    override fun onSoftwareOpen(height: Int) {
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {//第一次打开
            openHeight = height
        }
        if (softInitHeight == 0 || softInitHeight > openHeight) {
            if (softInitHeight == 0) {
                isMoreFunctionShow = false
                val keyboardHeightTemp = (openHeight - closeHeight)
                Log.e("OneOnOneChat", "keyboardHeightTemp = ${keyboardHeightTemp}   keyboardHeight = ${keyboardHeight}")
                if (keyboardHeightTemp >= keyboardHeight * 2) {//表示已经打开过一次键盘
                    val trueKeyboard = (keyboardHeightTemp / 2f).toInt()
                    if (trueKeyboard != keyboardHeight) {
                        keyboardHeight = trueKeyboard
                    }
                } else if (keyboardHeightTemp != keyboardHeight) {
                    keyboardHeight = keyboardHeightTemp
                }
                //交给头里面进行高度的赋值
                if (llMoreFunction.visibility == View.VISIBLE) {
                    llMoreFunction.visibility = View.GONE
                }
                if (tvSendMessage.visibility == View.GONE) {
                    ivMoreFunction.visibility = View.GONE
                    tvSendMessage.visibility = View.VISIBLE
                }
            }
            // Recording the height means later opens before a close skip the recalculation, unless
            // the height reported is larger than openHeight.
            softInitHeight = height
        }
    }

    /**
     * Records the close height; the controls are restored only after an open. Unless the close was
     * done to show the more panel, the more button replaces the send button.
     */
    override fun onSoftwareClose(height: Int) {
        closeHeight = height
        if (softInitHeight > 0) {//必须从打开到关闭才可以
            //隐藏的时候，如果更多工具条显示,输入框不显示
            if (!isMoreFunctionShow) {
                ivMoreFunction.visibility = View.VISIBLE
                tvSendMessage.visibility = View.GONE
            }
            isMoreFunctionShow = false
            softInitHeight = 0
        }
    }

    /**
     * An event of type 1 closes the screen. Any other type marks the consult as evaluated and asks
     * onResume to reload the messages.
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

    /**
     * Applies a pending refresh when the user comes back: it marks the evaluate button done and
     * reloads local messages.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefreshMessage) {
            isNeedRefreshMessage = false
            if (evaluateNum > 0) {
                tvBottomEvaluateBn.text = "已评价"
                tvBottomEvaluateBn.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
            }
            mPresenter.loadLocalMessages(emConversation)
        }
    }

    /**
     * Releases the keyboard provider, the timer, the pending handler messages and both SDK
     * listeners, so that no callback reaches the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.setHeightListener(null)
        softwareHeightProvider?.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null
        mHandler.removeCallbacksAndMessages(null)
        EMClient.getInstance().chatManager().removeConversationListener(emConversationListener)
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener)
    }


}
