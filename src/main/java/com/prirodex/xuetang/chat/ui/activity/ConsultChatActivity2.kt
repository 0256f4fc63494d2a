/*
 * Runs the chat screen for a paid consultation between an asker and an expert, using the Hyphenate
 * (EMClient) chat SDK. initData asks the presenter for the consult info of the other party. The
 * success callback then binds the SDK conversation and calls getOrderState, which picks the order
 * that matters most and switches the bottom bar, countdown and input area to match. Messages from
 * the presenter's LiveData and from ConsultSendMessageManager pass through mHandler, which edits
 * chatMessageList in place; the adapter shares that list, and index 0 is the newest message.
 * currentAcceptOrder, currentConsultChatOrderBean and sendConsultParam are shared by all the state
 * methods, so each event sets the order it acts on first and only then redraws.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hyphenate.EMCallBack
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.adapters.IChatClickListener
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.ExpertConsultLowestBean
import com.prirodex.xuetang.chat.bean.HaveRecommendStateBean
import com.prirodex.xuetang.chat.bean.RecommendConsultBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.fragment.EvaluateConsultProductFrag
import com.prirodex.xuetang.chat.ui.fragment.RecommendArticleFrag
import com.prirodex.xuetang.chat.ui.fragment.RecommendConsultServiceFrag
import com.prirodex.xuetang.chat.ui.fragment.RecommendCourseFrag
import com.prirodex.xuetang.chat.ui.view.EaseChatRowVoicePlayer
import com.prirodex.xuetang.chat.ui.view.EaseVoiceRecorderView
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.EventReminderUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.PermissionUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.flower.dialog.GiveFlowerDialog
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_consult_chat2.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keyboard open and close heights arrive through HeightListener, from a SoftwareHeightProvider.
 * Coroutines come from MainScope, so launch blocks run on the main thread until onDestroy calls
 * cancel().
 */
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope by MainScope() {
    companion object{
        /**
         * The other party's user id travels under the key "otherPartyId", which initParamValue
         * reads back. It is the only input the screen needs to find the conversation.
         */
        fun startAct(context: Context, otherPartyId: String) {
            var intent = Intent(context, ConsultChatActivity2::class.java)
            intent.putExtra("otherPartyId", otherPartyId)
            context.startActivity(intent)
        }
        private const val OTHER_PARTY_ID: String = "otherPartyId"
    }

    /**
     * Only a finger-down is checked, and only while the more-function panel is open. A touch that
     * lands outside both the panel and the llMore toggle area closes the keyboard and the panel.
     * It returns true without calling super, so no child view sees that touch at all.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (findViewById<LinearLayout>(R.id.llMoreFunction).visibility == View.VISIBLE) {
                val curX = ev.rawX.toInt()
                val curY = ev.rawY.toInt()
                val moreFucRect: View = findViewById<LinearLayout>(R.id.llMoreFunction)
                val showDownRect: View = findViewById<FrameLayout>(R.id.llMore)
                if (!isTouchPointInView(moreFucRect, curX, curY) && !isTouchPointInView(showDownRect, curX, curY)) {
                    closeKeyboardMoreFunc()
                    return true // dispatchTouchEvent()返回true代表touch事件就此终结，不再向下传递
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 检查当前触摸坐标是否位于目标View之内
     * @param targetView 目标View
     * @param curX 当前触摸X轴坐标
     */
    private fun isTouchPointInView(targetView: View, curX: Int, curY: Int): Boolean {
        val top = IntArray(2)
        targetView.getLocationOnScreen(top)
        val left = top[0]
        val topY = top[1]
        val right = left + targetView.measuredWidth
        val bottom = topY + targetView.measuredHeight
        return curY in topY..bottom && curX >= left && curX <= right
    }

    /**
     * This is the order the latest accept, reject, refund or finish event acts on. Callbacks set
     * it before they call findOrderConsultDescMsgDelete, findOrderConsultDescMsgChangeState or
     * getOrderState, because those methods read it rather than taking a parameter.
     */
    private var currentAcceptOrder: ConsultChatOrderBean? = null

    /**
     * Holds the order whose parameters are loaded into sendConsultParam. getOrderState falls back
     * to it when the presenter finds no underway, waiting or finished order.
     */
    private var currentConsultChatOrderBean: ConsultChatOrderBean? = null

    private var chatAdapter: OneOnOneAdapter? = null

    private var emMessageListener: EMMessageListener? = null

    private var emConversationListener: EMConversationListener? = null

    /**
     * Bottom margin of 30dp given to the message list whenever the reward-flower button floats
     * over its bottom. It is set back to 0 when that button is hidden.
     */
    private var redFlowerMarginBottom = 0 //冒泡红花飞出的Y轴终值

    private var moreFucInitHeight = 0 //更多功能区域的初始高度

    private var softInitHeight = 0//软件盘的初始高度

    /**
     * Built by the presenter from the current order and handed to the send manager. Its string
     * status and int goodsType choose the branch taken in most of the state methods below.
     */
    private var sendConsultParam: SendConsultParam? = null

    /**
     * Hours of the next queued picture-text consult. They are added to the countdown hours so the
     * subtitle shows the total time left. Example: 1 hour left plus a queued 2-hour consult is
     * shown as 3 hours.
     */
    private var nextConsultDuration = 0

    /**
     * Stops repeated taps on the buy button from sending several goods-detail requests.
     * observeListener50 clears it once the detail arrives.
     */
    private var isJump2BuyConsult = false

    private var otherPartyId = ""

    /**
     * Taken from the presenter once the consult info loads. It also serves as the Preferences key
     * under which the unsent draft is stored.
     */
    private var conversationId = ""

    private var softwareHeightProvider: SoftwareHeightProvider? = null

    /**
     * Keyboard height, computed as openHeight minus closeHeight in onSoftwareOpen. It is used to
     * give the more-function panel the same height as the keyboard it replaces.
     */
    private var softWareHeight = 0   //软件盘的高度

    /**
     * Makes sure loadLocalMessages runs only once, on the first changeParamLoadMessage call, even
     * though getOrderState runs many times.
     */
    private var isLoadLocalMessage = false

    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call. The layout is reversed, so index 0 is the newest message at the bottom and the last
     * index is the oldest.
     */
    private var chatMessageList = ArrayList<ChatMessageBean>()

    /**
     * Scratch copy used while a recalled message is filtered out. It is emptied again straight
     * after use.
     */
    private val chatMessageListTemp = ArrayList<ChatMessageBean>()

    /**
     * true while the text input is shown and false while the press-to-speak button is shown.
     */
    private var isShowSoftware = true//是否显示文字键盘  （文字/语音）

    private var chatSendMessageManager = ConsultSendMessageManager()

    /**
     * The what codes sent to mHandler. Each must stay distinct because the callback picks its
     * branch by comparing against them.
     */
    private var receiveMessageWhat = 0x1110

    private var sendMessageWhat = 0x1111

    private var readStateWhat = 0x1112

    var withdrawMessageWhat=0x1113

    var withdrawMessageFialedWhat=0x1114

    /**
     * Makes sure the SDK message listener is added only once, after the first result of the local
     * message load.
     */
    private var isRegisterReceiveMsg: Boolean = false

    private var mCurrentHour: Int = 0

    private var mCurrentMinute: Int = 0

    /**
     * openHeight keeps the smallest height reported while the keyboard is open, and closeHeight
     * the last height reported on close. Their difference sizes the panel.
     */
    private var openHeight: Int = 0

    private var closeHeight: Int = 0

    private var expertConsultLowestBean: ExpertConsultLowestBean? = null

    private var expertConsultProductList: ArrayList<ConsultType>? = null

    /**
     * Asks the next evaluation-list result to refresh the buy-next button. It is set by
     * consultFinishedState and onResume, and cleared by observeListener47.
     */
    private var showBottomBuyState = false

    private var evaluateMessageList:ArrayList<ChatMessageBean>? = null

    /**
     * Guards the accept button against double taps. mExpertAccessConsultLD clears it whatever the
     * result.
     */
    private var isAcceptOrdering=false    //标志位，用于标记是否正在咨询接单

    private var mRecordHourMunite = ""

    /**
     * Set by the EventBus subscriber and read once in onResume, which then refreshes the
     * evaluation state and inserts the delivered messages.
     */
    private var evaluateNum = false  //记录专家要不要评价过的标志位

    /**
     * Cleared after the first successful order-state load. consultUnderwayState restores the saved
     * draft only while it is still true.
     */
    private var isFirstGoInPager = true//标志位，记录是否是首次进该页面

    /**
     * Set after the asker ends the consult. getOrderState then opens the evaluation flow once and
     * clears it.
     */
    private var isUserFinishedConsult = false

    /***********   聊天消息内容回调   **********/
    internal var mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == receiveMessageWhat) {
                // The obj is the list posted by onReceiveMessages or onResume. Only the first
                // message's sender is checked; if it is the other party, the whole local
                // conversation is marked read.
                val receiveMsgList = msg.obj as ArrayList<ChatMessageBean>
                if (receiveMsgList.isNotEmpty()) {
                    var emMessage=receiveMsgList[0].emMessage
                    if (emMessage?.getFrom()==conversationId){
                        mPresenter?.conversation?.markAllMessagesAsRead()
                    }
                    // Inserting at index 0 places the new messages at the visual bottom of the
                    // reversed list. The scroll is posted so it runs after the adapter has laid
                    // out the inserted rows.
                    chatMessageList.addAll(0, receiveMsgList)
                    chatAdapter?.notifyItemRangeInserted(0, receiveMsgList.size)
                    findViewById<RecyclerView>(R.id.rvContent).post { findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0) }
                }
            } else if (msg.what == sendMessageWhat) {
                //发送消息
                val send = msg.obj as ChatMessageBean
                // Sent messages take the same path as received ones: inserted at index 0 as a
                // single row, then scrolled into view.
                chatMessageList.add(0, send)
                chatAdapter?.notifyItemRangeInserted(0, 1)
                findViewById<RecyclerView>(R.id.rvContent).post { findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0) }
            } else if (msg.what == readStateWhat) {
                //读状态
                for (bean in chatMessageList) {
                    // Every loaded message is flagged read, not only the ones this user sent, and
                    // the whole list is redrawn.
                    bean.isReadState = true
                }
                mPresenter?.conversation?.markAllMessagesAsRead()//记得要设置本地已读
                chatAdapter?.notifyDataSetChanged()
            }else if (msg.what ==withdrawMessageWhat){
                //更新撤回消息
                var msgId=msg.obj as String
                // The list is rebuilt from a filtered copy, and every message with the recalled
                // msgId is dropped. removeIf needs API 24, so older devices use the iterator loop
                // below. A full notifyDataSetChanged is used because the positions removed are not
                // tracked.
                chatMessageListTemp.clear()
                chatMessageListTemp.addAll(chatMessageList)
                if (Build.VERSION.SDK_INT>=24){
                    chatMessageListTemp.removeIf {bean-> bean.msgId==msgId}
                }else{
                    val iterator = chatMessageListTemp.iterator()
                    while (iterator.hasNext()){
                        if (iterator.next().msgId==msgId){
                            iterator.remove()
                        }
                    }
                }
                chatMessageList.clear()
                chatMessageList.addAll(chatMessageListTemp)
                chatMessageListTemp.clear()
                chatAdapter?.notifyDataSetChanged()
            }else if (msg.what==withdrawMessageFialedWhat){
                // Recall errors come from the SDK callback, which may not be on the main thread.
                // Going through this main-looper handler lets the toast show safely.
                ToastUtils.showShortFailed(mContext,"撤回失败")
            }
            // Returning true tells Handler that the message is consumed, so handleMessage is not
            // called as well.
            true
    })

    //是否需要显示评价
    private var isNeedShowEvaluateDialog = true

    /**
     * Pending evaluations. They are filled by showEvaluateDialog's observer or by
     * observeListener47, and read by showEvaluateDialog2 and getOrderState.
     */
    private var chatConsultEvaluateList: ArrayList<ChatConsultEvaluateBean> = ArrayList()

    /**
     * Becomes true on the first evaluation-list result. getOrderState will not auto-open the
     * evaluation flow before then.
     */
    private var isAlreadyGetEvaluateList = false

    /**
     * Set in getOrderState: 1 when an offline consult is underway, 0 when a phone consult is
     * underway, and left as is otherwise.
     */
    private var isPhoneOfflineState = -1

    /**
     * ADJUST_NOTHING keeps the window from resizing when the keyboard opens; the keyboard height
     * comes from SoftwareHeightProvider instead. initParamValue must run first, because
     * getConsultStateFromServer sends otherPartyId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始的模式
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initParamValue()
        initSoftwareProvider()
        addViewClickListener()
        initRecyclerView()
        observeListener()
        getConsultStateFromServer()
        grantPermissions()
    }

    private fun initParamValue() {
        // Converts the 30dp flower margin and the 224dp panel height to pixels for this screen's
        // density.
        redFlowerMarginBottom = ScreenUtils.dip2px(this, 30f)
        moreFucInitHeight = ScreenUtils.dip2px(this, 224f)
        intent?.apply {
            // A missing extra becomes an empty string, which is then sent to the consult-info
            // request as is.
            otherPartyId = this.getStringExtra("otherPartyId") ?: ""
        }
    }

    /**
     * 设置环信参数
     */
    private fun setHXParam() {
        // Called only after the consult info loads successfully, because the presenter knows the
        // conversation id and the other party's nickname only then.
        conversationId = mPresenter?.conversationId ?: ""
        chatSendMessageManager.toChatUserName = conversationId
        findViewById<TextView>(R.id.tvTitle).text = "${mPresenter.otherNickname}"
        // Binds the SDK conversation and its read listener now that conversationId is known.
        initHXReadState()

    }

    /**
     * 设置当前会话并监听会话的已读状态
     */
    private fun initHXReadState() {
        // Any exception from the SDK is printed and swallowed. The presenter's conversation may
        // then stay unset, and the later markAllMessagesAsRead calls do nothing through the ?.
        // chain.
        try {
            if (mPresenter != null) {
                // The presenter keeps the conversation so that markAllMessagesAsRead and message
                // loading work on the same object.
                mPresenter!!.conversation = EMClient.getInstance()?.chatManager()?.getConversation(conversationId)
            }
            //给这个会话添加监听器,当会话中消息的已读状态变更时监听
            emConversationListener = object : EMConversationListener {
                override fun onConversationUpdate() {
                }

                override fun onConversationRead(from: String?, to: String?) {
                    // Events whose from equals conversationId mark every shown message read and
                    // also mark the local conversation read. Other events are ignored.
                    if (from == conversationId) {
                        mHandler.sendEmptyMessage(readStateWhat)
                        (mPresenter as ConsultChatPresenter).conversation?.markAllMessagesAsRead()//记得要设置本地已读
                    }
                }
            }
            // This listener is removed again in onDestroy. Without that, the SDK would keep
            // calling into a finished activity.
            EMClient.getInstance().chatManager()?.addConversationListener(emConversationListener)
            // Sends a read acknowledgement for the whole conversation, so the other side can mark
            // its sent messages as read.
            EMClient.getInstance().chatManager()?.ackConversationRead(conversationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSoftwareProvider() {
        // The provider reports keyboard heights back through onSoftwareOpen and onSoftwareClose.
        // onDestroy removes the listener and dismisses it.
        softwareHeightProvider = SoftwareHeightProvider(this).setHeightListener(this).init()
    }

    /**
     * 注册事件
     */
    private fun addViewClickListener() {
        //显示更多功能
        findViewById<ImageView>(R.id.ivMoreFunction).setOnClickListener {
            // Toggles the more-function panel. Once a keyboard height has been measured, the panel
            // takes that height, so switching from keyboard to panel does not move the list.
            if (findViewById<LinearLayout>(R.id.llMoreFunction).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.llMoreFunction).visibility = View.GONE
            } else {
                if (softWareHeight != 0) {
                    val params = findViewById<LinearLayout>(R.id.llMoreFunction).layoutParams as LinearLayout.LayoutParams
                    params.height = softWareHeight
                }
                findViewById<LinearLayout>(R.id.llMoreFunction).visibility = View.VISIBLE
            }
        }

        //返回事件
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        //按住说话按钮事件
        findViewById<FrameLayout>(R.id.btnPressToSpeak).setOnTouchListener { view, motionEvent ->
            findViewById<EaseVoiceRecorderView>(R.id.evrView).onPressToSpeakBtnTouch(view, motionEvent, EaseVoiceRecorderView.EaseVoiceRecorderCallback { path, duration ->
                //发送完语音后要传数据
                chatSendMessageManager.sendVoiceMessage(Uri.parse(path), duration)
            })
        }
        //显示文字键盘/语音按钮组
        findViewById<ImageView>(R.id.ivRecordBtn).setOnClickListener {

            // Switches between text input and press-to-speak. Voice mode also hides the more panel
            // and the keyboard so nothing covers the press-to-speak button.
            if (!isShowSoftware) {
                isShowSoftware = true
                //点击显示键盘图标
                findViewById<ImageView>(R.id.ivRecordBtn).setImageResource(R.mipmap.chatting_setmode_voice_btn)
                findViewById<EditText>(R.id.edtInput).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.btnPressToSpeak).visibility = View.GONE
            } else {
                isShowSoftware = false
                //点击显示语音图标
                findViewById<ImageView>(R.id.ivRecordBtn).setImageResource(R.mipmap.chat_keyboard_mode_logo)
                findViewById<EditText>(R.id.edtInput).visibility = View.GONE
                findViewById<FrameLayout>(R.id.btnPressToSpeak).visibility = View.VISIBLE
                //关闭键盘和更多功能区域
                if (findViewById<LinearLayout>(R.id.llMoreFunction).visibility == View.VISIBLE) {//隐藏更多功能区域
                    findViewById<LinearLayout>(R.id.llMoreFunction).visibility = View.GONE
                }
                KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInput))//隐藏键盘
            }
        }
        //赠送小红花
        findViewById<TextView>(R.id.tvRewardFlower).setOnClickListener {
            showGiveFlowerDialog()
        }
        //发送文字消息
        findViewById<TextView>(R.id.tvSendMessage).setOnClickListener {
            // isNullOrEmpty rejects only a truly empty field; text made only of spaces is still
            // sent.
            if (findViewById<EditText>(R.id.edtInput).text.isNullOrEmpty()) {
                ToastUtils.showShortFailed(it.context, "发送内容为空")
                return@setOnClickListener
            }
            // Sends the text, then clears the field and hides the keyboard. The result comes back
            // through sendMessageSuccessLD and onSendMessage.
            chatSendMessageManager.sendTextMessage(findViewById<EditText>(R.id.edtInput).text.toString())
            findViewById<EditText>(R.id.edtInput).setText("")
            KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInput))
        }

        //打开相册
        findViewById<LinearLayout>(R.id.llImage).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // A result of 0 is treated as granted; any other value goes to grantPermissions
                // instead of opening the album.
                if (PermissionUtils.checkCameraPermission()==0){
                    // The picked image is sent by the manager, and its success also comes back
                    // through sendMessageSuccessLD.
                    chatSendMessageManager.sendChoiceImage(this)
                }else{
                    grantPermissions()
                }
            }

        }

        //打开摄像
        findViewById<LinearLayout>(R.id.llTakePhoto).setOnClickListener {
            // The same permission rule as the album: 0 opens the camera, and anything else asks
            // for the permissions again.
            if (PermissionUtils.checkCameraPermission()==0){
                chatSendMessageManager.sendTakePhotoImage(this)
            }else{
                grantPermissions()
            }
        }
        //打开发送红花界面
        findViewById<LinearLayout>(R.id.llTRewardFlower).setOnClickListener { findViewById<TextView>(R.id.tvRewardFlower).callOnClick() }

        //意见反馈
        findViewById<LinearLayout>(R.id.llFeedback).setOnClickListener {
        }

        //投诉建议
        findViewById<LinearLayout>(R.id.llFeedback2).setOnClickListener {
        }

        //文章推荐
        findViewById<LinearLayout>(R.id.llRecommendArticle).setOnClickListener {
        }

        //我的咨询
        findViewById<TextView>(R.id.tvMyConsult).setOnClickListener {
        }
    }

    /**
     * Saves the unsent text under the conversation key as "text#millis", or stores an empty string
     * when nothing was typed. consultUnderwayState later splits on '#' and takes the first part to
     * refill the input.
     */
    override fun onBackPressed() {
        val inputStr = findViewById<EditText>(R.id.edtInput).text?.toString()
        if (inputStr.isNullOrEmpty()) {
            // 清除上次存储的草稿
            Preferences.saveString(conversationId, "")
        } else {
            val timeInMillis = Calendar.getInstance().timeInMillis

            // 存储输入的草稿内容
            Preferences.saveString(conversationId, "$inputStr#$timeInMillis")
        }
        // finish is called directly instead of super.onBackPressed.
        finish()
    }

    /**
     * Watches chatConsultEvaluateLD2 and then asks for that list. A single pending item opens its
     * evaluation page directly. With isUserFinished set, several items open nothing. Otherwise a
     * scroll dialog lists them so the user can pick one.
     */
    private fun showEvaluateDialog(isUserFinished : Boolean = false) {
        (mPresenter as ConsultChatPresenter).chatConsultEvaluateLD2.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The result is copied into the shared list so showEvaluateDialog2 and getOrderState
            // see the same pending items.
            chatConsultEvaluateList.clear()
            chatConsultEvaluateList.addAll(it)
            if(isUserFinished){
                if (it.size == 1) {
                    ConsultEvaluateActivity.startAct(
                        mContext,
                        it[0].id ?: ""
                    )
                }
            } else {
                if (it.size == 1) {
                    ConsultEvaluateActivity.startAct(
                        mContext,
                        it[0].id ?: ""
                    )
                } else {
                    // The chooser dialog hosts EvaluateConsultProductFrag. Picking an item
                    // dismisses the dialog and opens that consult's evaluation page.
                    val evaluateDialog = ScrollCloseDialog()
                    evaluateDialog.setTitle("请选择要评价的咨询服务", -1)
                    EvaluateConsultProductFrag().run {
                        this.setEvaluateList(chatConsultEvaluateList)
                        this.setEvaluateCallback { bean ->
                            evaluateDialog.dismiss()
                            ConsultEvaluateActivity.startAct(this@ConsultChatActivity2, bean.id ?: "")
                        }
                        // Hands the fragment's inner RecyclerView to the dialog, so the dialog's
                        // scroll-to-close gesture can take the list's scroll position into
                        // account.
                        this.setCurrentRvCallBack {
                            evaluateDialog.setCanScrollView(it)
                        }
                        evaluateDialog.setFragmentContent(this)
                    }
                    evaluateDialog.show(supportFragmentManager)
                }
            }
        }
        // The request is sent after the observer is attached, so the result is delivered to it.
        mPresenter.getWaitEvaluateList2()
    }

    /**
     * Uses the list that observeListener47 has already filled. An empty list does nothing, one
     * item opens its evaluation directly, and more open the chooser dialog.
     */
    private fun showEvaluateDialog2() {
        if (chatConsultEvaluateList.isNullOrEmpty()) {
            return
        }
        closeKeyboardMoreFunc()
        if (chatConsultEvaluateList.size == 1) {
            ConsultEvaluateActivity.startAct(
                mContext,
                chatConsultEvaluateList[0].id ?: ""
            )
        } else {
            val evaluateDialog = ScrollCloseDialog()
            evaluateDialog.setTitle("请选择要评价的咨询服务", -1)
            val evaluateConsultProductFrag = EvaluateConsultProductFrag()
            evaluateConsultProductFrag.setEvaluateList(chatConsultEvaluateList)
            evaluateConsultProductFrag.setEvaluateCallback { bean ->
                evaluateDialog.dismiss()
                ConsultEvaluateActivity.startAct(mContext, bean.id ?: "")
            }
            evaluateConsultProductFrag.setCurrentRvCallBack {
                evaluateDialog.setCanScrollView(it)
            }
            evaluateDialog.setFragmentContent(evaluateConsultProductFrag)
            evaluateDialog.show(supportFragmentManager)
        }
    }

    /**
     * Type codes that OneOnOneAdapter passes to onClickFromType. They must match the values the
     * adapter sends, or clicks land in the wrong branch.
     */
    private val ITEM_CLICK_GOOD_PHOTO = 0

    private val ITEM_CLICK_GOOD_REJECT = 1

    private val ITEM_CLICK_GOOD_ACCESS = 2

    private val ITEM_CLICK_GOOD_CALENDAR_REMIND = 3

    private val ITEM_RE_CALL = 4

    private val ITEM_READ_ARTICLE = 5

    private val ITEM_READ_LIVE = 6

    private val ITEM_READ_PRODUCT = 7

    private fun initRecyclerView() {

        // Pull-to-refresh loads history older than the last item, which is the oldest shown. With
        // an empty list "" is passed. The result arrives in chatMessageMoreLD.
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).setOnRefreshListener {
            if (chatMessageList.size > 0) {
                mPresenter?.loadMoreLoadMessages(chatMessageList[chatMessageList.size - 1].msgId)
            } else {
                mPresenter?.loadMoreLoadMessages("")
            }
        }

        // reverseLayout = true draws index 0 at the bottom, which is why new messages are inserted
        // at index 0 and older ones are appended.
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        chatAdapter = OneOnOneAdapter(chatMessageList)

        chatAdapter?.setIChatClickListener(object : IChatClickListener {
            override fun onClickFromType(type: Int, chatMessageBean: ChatMessageBean) {

                when (type) {
                    ITEM_CLICK_GOOD_PHOTO -> {//查看头像
                        // When the current user is the asker the expert's page opens, and
                        // otherwise the asker's page. The two calls differ only in the id and the
                        // last argument.
                        if (UserInfoUtil.getUserId() == this@ConsultChatActivity2.sendConsultParam?.askerUserId) {//属于用户点击
                            UserMainPagerActivity.startAction(this@ConsultChatActivity2, sendConsultParam?.expertUserId
                                    ?: "", "0", "14")

                        } else {
                            UserMainPagerActivity.startAction(this@ConsultChatActivity2, sendConsultParam?.askerUserId
                                    ?: "", "0", "11")

                        }
                    }
                    ITEM_CLICK_GOOD_REJECT -> {//拒绝接待
                        val sure = SpannableString("您确定拒绝本次咨询吗，拒绝本次咨询后，本次咨询订单将被取消，同时影响您的整体回复率，请您知晓。")
                        // Characters 30 to 40 of the warning text get the given color. The range
                        // must stay inside the string if the text is edited, or setSpan throws.
                        sure.setSpan(ForegroundColorSpan(Color.parseColor("#ee5151")), 30, 41, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        PublicDialog(this@ConsultChatActivity2)
                                .setTitle("您确认要拒绝咨询吗？")
                                .setTitleColor()
                                .setContent(sure)
                                .setButtonLeftName("再想想")
                                .setButtonRightName("确认拒绝")
                                .isShowClose(true)
                                .setRightListener {
                                    // The order is looked up only when the user confirms, and is
                                    // then cancelled by its order number. expertCancelConsultLD
                                    // handles the result.
                                    currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(chatMessageBean.orderNumber)
                                    mPresenter.expertCancelConsult(chatMessageBean.orderNumber)
                                }
                                .show()

                    }
                    ITEM_CLICK_GOOD_ACCESS -> {//接受接待
                        // currentAcceptOrder is set before the request so that the
                        // mExpertAccessConsultLD observer knows which order's accept message to
                        // send.
                        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(chatMessageBean.orderNumber)
                        mPresenter.expertAccessConsult(chatMessageBean.consultId)

                        val goodsName = currentAcceptOrder?.goodsContent
                        val time = currentAcceptOrder?.meetStartTime


                        // A calendar reminder is added only for phone (goodType 2) or offline (3
                        // or 4) orders, and only when the matching reminder setting is on. Its
                        // title is the goods text, then "-", then the other party's nickname.
                        if (chatMessageBean.goodType == 2 && Preferences.getPhoneCalenderSetting()) {//电话类型
                            EventReminderUtils.addCalendarEvent(mContext, "phoneType", chatMessageBean.orderNumber, time, goodsName + "-" + mPresenter.otherNickname, "")

                        } else if ((chatMessageBean.goodType == 3 || chatMessageBean.goodType == 4) && Preferences.getOfflineCalenderSetting()) {//线下约见
                            EventReminderUtils.addCalendarEvent(mContext, "offlineType", chatMessageBean.orderNumber, time, goodsName + "-" + mPresenter.otherNickname, "")

                        }

                    }
                    ITEM_CLICK_GOOD_CALENDAR_REMIND -> {//推荐服务
                        // recomend_type "0", "1" and "2" open the picture, phone and offline
                        // launch pages; any other value does nothing. showRecommendConsultProduct
                        // writes the same codes when it sends a recommendation.
                        when (chatMessageBean.consultRecommendInfo?.recomend_type) {
                            "0" -> {//图文咨询
                                ConsultPictureLaunchActivity.startAction(mContext, chatMessageBean.consultRecommendInfo?.recomend_id)
                            }
                            "1" -> {//电话咨询
                                ConsultPhoneLaunchActivity.startAction(mContext, chatMessageBean.consultRecommendInfo?.recomend_id)
                            }
                            "2" -> {//线下咨询
                                ConsultOfflineLaunchActivity.startAction(mContext, chatMessageBean.consultRecommendInfo?.recomend_id)
                            }
                        }
                    }
                    ITEM_RE_CALL -> {//撤回消息
                        // Asks the SDK to recall the message. Success posts the msgId to
                        // messageRecallStateLD, which goes on through onWithdrawMessage to
                        // mHandler and removes the row. Failure goes straight to mHandler for the
                        // toast.
                        EMClient.getInstance().chatManager()?.asyncRecallMessage(chatMessageBean.emMessage, object : EMCallBack {
                            override fun onSuccess() {
                                //通知列表刷新被撤回的消息
                                mPresenter?.messageRecallStateLD?.postValue(chatMessageBean.msgId)
                            }

                            override fun onError(code: Int, error: String?) {
                                mHandler.sendEmptyMessage(withdrawMessageFialedWhat)
                            }

                            override fun onProgress(progress: Int, status: String?) {
                            }
                        })
                    }
                    ITEM_READ_ARTICLE -> {//查看文章
                        // The recommended id is read as a Long, and a missing id opens article 0.
                        ArticleDetailActivity.startAct(mContext, chatMessageBean.consultRecommendInfo?.recomend_id?.toLong() ?: 0)
                    }
                    ITEM_READ_LIVE -> {//查看直播

                        Jump2LiveCourseUtil.jumpToLiveCourse(this@ConsultChatActivity2, chatMessageBean.consultRecommendInfo?.recomend_id
                                ?: "")

                    }
                    ITEM_READ_PRODUCT -> {//查看课程

                        JumpCourseDetailUtils.jump2CourseDetail(mContext, chatMessageBean.consultRecommendInfo?.recomend_id
                                ?: "")
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvContent).adapter = chatAdapter
    }

    /**
     * Every observer is bound to this activity's lifecycle, so none of them fires after onDestroy.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeListener() {

        // This result ends the initial consult-info load. The loading view is closed first,
        // whatever the outcome. On success, the order runs SDK binding, then getOrderState, then
        // clearing isFirstGoInPager, so the draft restore in consultUnderwayState still sees the
        // first-visit flag.
        mPresenter?.consultChatOrderStateLD?.observe(this, Observer {
            closeLoadingView()

            if (it) {
                // When the current user is the expert, the reward entry becomes "recommend
                // service" and a second row of recommend buttons appears. The availability of
                // those buttons is requested and arrives in onRecommendStateChanged.
                if (mPresenter.expertId == UserInfoUtil.getUserId()) {//服务者进来需要显示该数据
                    findViewById<TextView>(R.id.tvTRewardFlower).text = "推荐服务"
                    findViewById<ImageView>(R.id.ivTRewardFlower).setImageResource(R.mipmap.consult_recommend_bottom_logo)
                    findViewById<LinearLayout>(R.id.llSecondRow).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivFeedback).setImageResource(R.mipmap.chat_recommend_course_black_logo)
                    findViewById<TextView>(R.id.tvFeedback).text = "推荐课程"

                    //获取当前获取的状态是否可以进行推荐
                    mPresenter.getHaveRecommendState()
                }

                setHXParam()
                getOrderState()


                isFirstGoInPager = false
            } else {
                ToastUtils.showShortFailed(this, "获取数据失败")
            }
        })

        mPresenter.mHaveRecommendStateLD.observe(this, Observer { onRecommendStateChanged(this, it) })

        /**
         * 撤销消息
         */
        mPresenter.messageRecallStateLD.observe(this, Observer { onWithdrawMessage(this, it) })

        mPresenter.chatMessageLD.observe(this, Observer { onChatMessagesLoaded(this, it) })

        /**
         * 接收新消息
         */
        mPresenter.receiveNewMessageLD.observe(this, Observer { onReceiveMessages(this, it) })

        /**
         * 发送消息成功
         */
        chatSendMessageManager.sendMessageSuccessLD.observe(this, Observer { onSendMessage(this, it) })

        /**
         * 充值消息
         */
        chatSendMessageManager.sendChargeBackLD.observe(this, Observer { onChargeBack(this, it) })

        /**
         * 接收充值结果
         */
        mPresenter.receiveChargeBackOrderLD.observe(this, Observer { onChargeBackOrder(this, it) })

        // A successful accept message sent by this side reuses onOrderStateChecked, with the order
        // already held in currentAcceptOrder.
        chatSendMessageManager.sendAcceptMessageSucLD.observe(this, Observer { onOrderStateChecked(this, it) })

        // An accept event from the other side: its order becomes the current one and is handled
        // like an accepted order.
        mPresenter.expertAccessConsultLD.observe(this, Observer {
            currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(it)
            onOrderStateChecked(this, true)
        })

        mPresenter.chatMessageMoreLD.observe(this, Observer {
            // The refresh spinner stops even when no history came back, whether the list is null
            // or empty. Older messages go at the end, which is the top of the screen.
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
            if (!it.isNullOrEmpty()) {
                // Older messages are appended after the current end. Example: with 20 shown and 10
                // loaded, rows 20 to 29 are inserted, and they appear above the older top of the
                // screen.
                val oldPos = chatMessageList.size
                chatMessageList.addAll(it)
                chatAdapter?.notifyItemRangeInserted(oldPos, it.size)
            }
        })

        /**
         * 赠送鲜花结果
         */
        mPresenter.giveFlower.observe(this, Observer {
            // Gift result codes: 0 or 200 send a flower message with the given count, 100201 opens
            // the not-enough-flowers dialog, and anything else, null included, shows a failure
            // toast.
            when (it?.code) {
                0, 200 -> {
                    chatSendMessageManager.sendFlowerMessage(it.flowersCount)
                }
                100201 -> {
                    mPresenter.showNotEnoughFlowerDlg(this)
                }
                else -> {
                    ToastUtils.showShortFailed(this, "赠送失败")
                }
            }
        })

        /**
         * 消息已读
         */
        mPresenter.messageReadStateLD.observe(this, Observer {
            // A read receipt from the presenter goes through mHandler, which marks every message
            // read and redraws the list.
            if (it) mHandler.sendEmptyMessage(readStateWhat)
        })

        /**
         * 更改倒计时时间
         */
        mPresenter.changeDownTimeLD.observe(this, Observer {
            // The hours part is shown only when the countdown hours plus the next duration are
            // non-zero. Negative minutes are shown as 0.
            if (it.hourData + nextConsultDuration == 0) {
                mCurrentHour = 0
                // Example: hourData 0, nextConsultDuration 0, minuteData 15 gives "15分钟". hourData
                // 1, next 2, minuteData 5 takes the other branch and gives "3小时5分钟".
                mCurrentMinute = if (it.minuteData >= 0) it.minuteData else 0
                mRecordHourMunite = mCurrentMinute.toString() + "分钟"
            } else {
                mCurrentHour = it.hourData
                mCurrentMinute = if (it.minuteData >= 0) it.minuteData else 0
                mRecordHourMunite = (mCurrentHour + nextConsultDuration).toString() + "小时" + mCurrentMinute + "分钟"
            }
            // When no time is left the subtitle is emptied instead of showing a zero countdown.
            if (mCurrentHour + nextConsultDuration == 0 && mCurrentMinute == 0) {
                findViewById<TextView>(R.id.tvSubTitle).text = ""
            } else {
                findViewById<TextView>(R.id.tvSubTitle).text = "此咨询将在${mRecordHourMunite}后结束"
            }
        })

        /**
         * 倒计时结束：向服务器查询咨询状态
         */
        mPresenter.countDownTimeLD.observe(this, Observer {
            // The countdown has ended. The server decides the consult's actual state, and
            // consultStatusLD handles its answer.
            if (it) mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
        })

        /**
         * 是否结束咨询
         */
        mPresenter.consultStatusLD.observe(this, Observer {
            // Status 1 from the server means the consult is still open, so it is cancelled on
            // timeout by order number. Any other status marks the current order with status 3 and
            // recomputes the screen.
            if (it?.status == 1) {
                mPresenter.cancelConsultTimeOut(sendConsultParam?.orderNumber ?: "")
            } else {
                currentConsultChatOrderBean?.status = 3
                getOrderState()
            }
        })


        /**
         * 取消咨询超时
         */
        mPresenter.cancelConsultTimeOutLD.observe(this, Observer {
            if (it) {
                // A successful timeout cancel announces the end with a finished message of type 1,
                // marks the order with status 3 and redraws.
                chatSendMessageManager.sendChatFinishedMessage(1)
                currentConsultChatOrderBean?.status = 3
                getOrderState()
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

        /**
         * 是否接受咨询
         */
        mPresenter.mExpertAccessConsultLD.observe(this, Observer {
            // The accept guard is cleared whether or not the accept worked, so the button can be
            // tapped again.
            isAcceptOrdering = false
            if (it) {
                // currentAcceptOrder was set by the accept click.
                currentAcceptOrder?.let { order -> chatSendMessageManager.sendExpertAccessConsult(order) }
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

        /**
         * 拒绝咨询
         */
        mPresenter.expertCancelConsultLD.observe(this, Observer {
            // Looks the order up again by its own order number, so currentAcceptOrder points to
            // the presenter's current object for that order. The emitted value itself is not read.
            currentAcceptOrder = mPresenter?.findConsultChatOrderBeanByOrderId(currentAcceptOrder?.orderNo
                    ?: "")
        })

        // 结束咨询回调
        mPresenter.userFinishedConsultLD.observe(this, Observer {
            if (it) {
                // On a successful finish, each underway picture-text order sends a finished
                // message of type 4 and gets status 5. Only when such orders existed are the
                // finish button, countdown and subtitle removed and the evaluation prompt queued.
                val consultChatOrderBeans = mPresenter.findTotalImgTxtUnderwayConsult()
                consultChatOrderBeans?.forEach { order ->
                    chatSendMessageManager.sendChatFinishedMessage(order, 4)
                    order.status = 5
                }
                if (!consultChatOrderBeans.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvFinished).visibility = View.GONE
                    mPresenter?.countDownDismiss()
                    findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
                    isUserFinishedConsult = true
                    getOrderState()
                }
            } else {
                ToastUtils.showShortFailed(this, "操作失败，请重试")
            }
        })

        // 用户结束订单的回调
        mPresenter.receiveUserFinishedOrderLD.observe(this, Observer { observeListener46(it) })

        mPresenter.chatConsultEvaluateLD.observe(this, Observer { observeListener47(it) })

        mPresenter.expertConsultProductLD.observe(this, Observer { observeListener48(it) })

        mPresenter.exertConsultLowestLD.observe(this, Observer { observeListener49(it) })

        mPresenter.goodTypeLD.observe(this, Observer { observeListener50(it) })

        mPresenter.expertReceiveOrderMessageLD.observe(this, Observer { observeListener51(it) })

        /**
         * 服务者确认超时，引导患者进行投诉回调
         */
        mPresenter.receiveTimeOutFinishedOrderLD.observe(this, Observer { observeListener52(it) })

        /**
         * 服务者确认退款超时，引导患者进行退款回调
         */
        mPresenter.receiveTimeOutChargeBackFinishedOrderLD.observe(this, Observer { observeListener53(it) })

        /**
         * 用户端和服务端确认回调
         */
        mPresenter.receiveUserConfirmFinishedOrderLD.observe(this, Observer { observeListener54(it) })

    }

    /** 推荐文章、推荐课程按钮状态 */
    private fun onRecommendStateChanged(activity: ConsultChatActivity2, data: HaveRecommendStateBean?) {
        // 推荐文章状态 1：有文章
        if (data?.haveArticle == 1) {
            activity.findViewById<ImageView>(R.id.ivRecommendArticle).setImageResource(R.mipmap.chat_recommend_article_black_logo)
            activity.findViewById<LinearLayout>(R.id.llRecommendArticle).isEnabled = true
        } else {
            activity.findViewById<ImageView>(R.id.ivRecommendArticle).setImageResource(R.mipmap.chat_recommend_article_grey_logo)
            activity.findViewById<LinearLayout>(R.id.llRecommendArticle).isEnabled = false
        }

        // 推荐课程状态 1：有课程
        if (data?.haveCourse == 1) {
            activity.findViewById<ImageView>(R.id.ivFeedback).setImageResource(R.mipmap.chat_recommend_course_black_logo)
            activity.findViewById<LinearLayout>(R.id.llFeedback).isEnabled = true
        } else {
            activity.findViewById<ImageView>(R.id.ivFeedback).setImageResource(R.mipmap.chat_recommend_course_grey_logo)
            activity.findViewById<LinearLayout>(R.id.llFeedback).isEnabled = false
        }
    }

    /**
     * 撤回消息
     */
    private fun onWithdrawMessage(activity: ConsultChatActivity2, data: String?) {
        // The recalled msgId goes through mHandler so that the list edit runs on the main looper
        // in order with the other edits.
        val message = activity.mHandler.obtainMessage()
        message.what = activity.withdrawMessageWhat
        message.obj = data
        activity.mHandler.sendMessage(message)
    }

    /**
     * 加载聊天记录
     */
    private fun onChatMessagesLoaded(activity: ConsultChatActivity2, data: ArrayList<ChatMessageBean>?) {
        // 设置数据源
        if (!data.isNullOrEmpty()) {
            // A non-empty local load replaces the whole list and marks the conversation read. A
            // null or empty result keeps the current list.
            activity.chatMessageList.clear()
            activity.chatMessageList.addAll(data)

            activity.mPresenter?.conversation?.markAllMessagesAsRead()

            activity.chatAdapter?.notifyDataSetChanged()

            activity.findViewById<RecyclerView>(R.id.rvContent).post {
                activity.findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0)
            }
        }

        /** 监听消息接收回调 */
        if (!activity.isRegisterReceiveMsg) {
            activity.isRegisterReceiveMsg = true
            activity.addReceiveMessageListener()
        }
    }

    /**
     * 接收消息
     */
    private fun onReceiveMessages(activity: ConsultChatActivity2, data: ArrayList<ChatMessageBean>?) {
        // Received messages are queued on mHandler instead of edited here, so every list change
        // runs through one ordered path.
        val message = Message.obtain()
        message.obj = data
        message.what = activity.receiveMessageWhat
        activity.mHandler.sendMessage(message)
    }

    /**
     * 发送消息成功
     */
    private fun onSendMessage(activity: ConsultChatActivity2, data: ChatMessageBean) {
        // The presenter sets the message's display time before the message is inserted through
        // mHandler.
        activity.mPresenter.setReceiveMessageTimeStr(data)

        // 通知UI
        val message = Message.obtain()
        message.obj = data
        message.what = activity.sendMessageWhat
        activity.mHandler.sendMessage(message)
    }

    /**
     * 撤单
     */
    private fun onChargeBack(activity: ConsultChatActivity2, data: String?) {
        // A refund started by this side applies to whatever order currentAcceptOrder already
        // holds.
        activity.chargeBackOrderState()
    }

    /**
     * 退单
     */
    private fun onChargeBackOrder(activity: ConsultChatActivity2, data: String) {
        // A refund reported by the other side first finds its order by id, so chargeBackOrderState
        // acts on that order.
        activity.currentAcceptOrder = activity.mPresenter.findConsultChatOrderBeanByOrderId(data)

        activity.chargeBackOrderState()
    }

    /**
     * 开启咨询
     */
    private fun onOrderStateChecked(activity: ConsultChatActivity2, data: Boolean) {
        // false does nothing. When the accepted order is the one on screen, picture-text
        // (goodsType 1) gets status 1 and other types status 6; its start message is updated and
        // the screen recomputed. Otherwise the outcome depends on what sendConsultParam shows
        // right now, as the branches below trace.
        if (data) {
            if (activity.currentAcceptOrder?.orderNo == activity.sendConsultParam?.orderNumber) {
                if (activity.currentAcceptOrder?.goodsType == 1) {
                    activity.currentAcceptOrder?.status = 1
                    activity.findOrderConsultDescMsgChangeState(status = 1)
                } else {
                    activity.currentAcceptOrder?.status = 6
                    activity.findOrderConsultDescMsgChangeState(status = 6)
                }

                activity.getOrderState()
            } else {
                if (activity.currentAcceptOrder?.goodsType == 1) {
                    activity.findOrderConsultDescMsgChangeState(status = 1)

                    // An accepted picture-text order while another picture-text consult is
                    // underway only lengthens the countdown text. Example: mCurrentHour 1,
                    // mCurrentMinute 20 and duration 2 give "3小时20分钟". The screen is not
                    // recomputed.
                    if (activity.sendConsultParam?.status == "1" && activity.sendConsultParam?.goodsType == 1) {
                        activity.currentAcceptOrder?.status = 1
                        activity.nextConsultDuration = activity.currentAcceptOrder?.duration ?: 0
                        activity.mRecordHourMunite = (activity.mCurrentHour + activity.nextConsultDuration).toString() + "小时" + activity.mCurrentMinute + "分钟"
                        activity.findViewById<TextView>(R.id.tvSubTitle).text = "此咨询将在" + activity.mRecordHourMunite + "后结束"
                        return
                    } else if (activity.sendConsultParam?.status == "1" && (activity.sendConsultParam?.goodsType == 3 || activity.sendConsultParam?.goodsType == 4)) {
                        activity.currentAcceptOrder?.status = 1
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                    } else {
                        // With nothing underway, the accepted picture-text order is loaded and
                        // drawn as underway.
                        activity.currentAcceptOrder?.status = 1
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                        activity.consultUnderwayState()
                    }
                } else if (activity.currentAcceptOrder?.goodsType == 3 || activity.currentAcceptOrder?.goodsType == 4) {
                    // For an accepted offline order: a picture-text consult underway only switches
                    // the parameters, and an offline consult underway changes nothing, not even
                    // this order's status.
                    activity.findOrderConsultDescMsgChangeState(status = 6)

                    if (activity.sendConsultParam?.status == "1" && activity.sendConsultParam?.goodsType == 1) {
                        activity.currentAcceptOrder?.status = 6
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                        return
                    } else if (activity.sendConsultParam?.status == "1" && (activity.sendConsultParam?.goodsType == 3 || activity.sendConsultParam?.goodsType == 4)) {
                        return
                    }

                    // With nothing underway, the offline order gets status 6 and is drawn as
                    // underway.
                    activity.currentAcceptOrder?.status = 6
                    activity.changeParamInit(activity.currentAcceptOrder!!)
                    activity.consultUnderwayState()
                } else {
                    // Any other type, such as phone, gets status 6. The screen is recomputed only
                    // when no picture-text or offline consult is underway.
                    activity.findOrderConsultDescMsgChangeState(status = 6)
                    activity.currentAcceptOrder?.status = 6

                    if (activity.sendConsultParam?.status == "1" && activity.sendConsultParam?.goodsType == 1) {
                        return
                    } else if (activity.sendConsultParam?.status == "1" && (activity.sendConsultParam?.goodsType == 3 || activity.sendConsultParam?.goodsType == 4)) {
                        return
                    }

                    activity.getOrderState()
                }
            }
        }
    }

    /**
     * Handles the other party finishing an order. A non-picture-text order, or one that was not
     * found, gets status 5 and its start message removed. For picture-text, every underway
     * picture-text order gets status 5, and the countdown stops only if there were any.
     */
    private fun observeListener46(it: String) {
        // 按订单id找到对应的订单
        val findConsultChatOrderBeanByOrderId = mPresenter.findConsultChatOrderBeanByOrderId(it)
        // Hides the keyboard first, because the redraw that follows may replace the input area.
        KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInput))
        if (findConsultChatOrderBeanByOrderId?.goodsType != 1) {//电话或者线下订单
            currentAcceptOrder = findConsultChatOrderBeanByOrderId
            findOrderConsultDescMsgDelete(it)
            currentAcceptOrder?.status = 5
            getOrderState()

        } else {//图文订单
            val totalImgTxtUnderwayConsult = mPresenter.findTotalImgTxtUnderwayConsult()
            totalImgTxtUnderwayConsult?.forEach { bean ->
                bean?.status = 5
            }
            if (!totalImgTxtUnderwayConsult.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
                mPresenter.countDownDismiss()
                getOrderState()
            }
        }
    }

    /**
     * Marks the evaluation list as fetched. An empty list turns an active "我要评价" button into the
     * grey evaluated state. A non-empty list opens the chooser if the evaluation button requested
     * it, and refreshes the buy button if a redraw asked for that.
     */
    private fun observeListener47(list: ArrayList<ChatConsultEvaluateBean>?) {
        isAlreadyGetEvaluateList = true
        val tvBottomEvaluateBn = findViewById<TextView>(R.id.tvBottomEvaluateBn)
        if (list.isNullOrEmpty()) {
            if (tvBottomEvaluateBn.visibility == View.VISIBLE && tvBottomEvaluateBn.text.toString() == "我要评价") {
                tvBottomEvaluateBn.setBackgroundResource(R.color.white)
                tvBottomEvaluateBn.setTextColor(Color.parseColor("#aaaaaa"))
                tvBottomEvaluateBn.text = "已评价"
            }
        } else {
            // isNeedShowEvaluateDialog is false only after the evaluation button was tapped.
            // Resetting it here allows one chooser per tap.
            if (!isNeedShowEvaluateDialog) {
                isNeedShowEvaluateDialog = true
                chatConsultEvaluateList.clear()
                chatConsultEvaluateList.addAll(list)
                showEvaluateDialog2()
            }

            if (showBottomBuyState) {
                showBottomBuyState = false
                setBuyNextConsultBtnState()
            }
        }
    }

    private fun observeListener48(list: ArrayList<ConsultType>?) {
        // The product list is stored for showRecommendConsultProduct, which needs it to be
        // non-null.
        expertConsultProductList = list
    }

    private fun observeListener49(bean: ExpertConsultLowestBean?) {
        expertConsultLowestBean = bean
        // A new lowest-price result formats the buy-next button, if it still shows its placeholder
        // text.
        setBuyNextConsultBtnState()
    }

    /**
     * Clears the purchase guard first. A deleted product (isDelete 1) sends the user to the
     * expert's homepage; otherwise goodsType 1 to 4 opens the matching launch page, and types 3
     * and 4 both open the offline page.
     */
    private fun observeListener50(bean: ConsultType?) {
        isJump2BuyConsult = false
        if (bean?.isDelete == 1) {//商品被删除了
            Jump2Homepage.toHomepage(mContext, 14, expertConsultLowestBean?.userId ?: "")
        } else {
            when (bean?.goodsType) {
                1 -> {
                    ConsultPictureLaunchActivity.startAction(mContext, bean.id)
                }
                2 -> {
                    ConsultPhoneLaunchActivity.startAction(mContext, bean.id)
                }
                3 -> {
                    ConsultOfflineLaunchActivity.startAction(mContext, bean.id)
                }
                4 -> {
                    ConsultOfflineLaunchActivity.startAction(mContext, bean.id)
                }
            }
        }
    }

    private fun observeListener51(orderId: String) {
        // A new order message from the expert only needs the screen recomputed.
        getOrderState()
    }

    /**
     * An expert timeout marks that order with status 3 and removes its start message before the
     * redraw.
     */
    private fun observeListener52(orderId: String) {
        val findConsultChatOrderBeanByOrderId =
            mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        currentAcceptOrder =
            findConsultChatOrderBeanByOrderId
        currentAcceptOrder?.status = 3
        findOrderConsultDescMsgDelete(orderId)
        getOrderState()
    }

    /**
     * A refund timeout and a user confirmation (observeListener54) both mark the order with status
     * 2 and remove its start message.
     */
    private fun observeListener53(orderId: String) {
        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        findOrderConsultDescMsgDelete(orderId)
        currentAcceptOrder?.status = 2
        getOrderState()
    }

    private fun observeListener54(orderId: String) {
        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        findOrderConsultDescMsgDelete(orderId)
        currentAcceptOrder?.status = 2
        getOrderState()
    }

    /**
     * 获取订单的进行中、已结束等状态
     */
    private fun getOrderState() {
        val imgTxtUnderwayConsult = mPresenter.findImgTxtUnderwayConsult()
        if (imgTxtUnderwayConsult != null) {
            changeParamLoadMessage(imgTxtUnderwayConsult)
            consultUnderwayState()
        } else {
            val offlineUnderwayConsult = mPresenter.findOfflineUnderwayConsult()
            if (offlineUnderwayConsult != null) {
                changeParamLoadMessage(offlineUnderwayConsult)
                consultUnderwayState()
            } else {
                val imgTxtWaitOrder = mPresenter.findImgTxtWaitOrder()
                if (imgTxtWaitOrder != null) {
                    changeParamLoadMessage(imgTxtWaitOrder)
                    consultWaitImgTxtState()
                } else {
                    val offlineWaitOrder = mPresenter.findOfflineWaitOrder()
                    if (offlineWaitOrder != null) {
                        changeParamLoadMessage(offlineWaitOrder)
                        consultWaitOfflineState()
                    } else {
                        val phoneWaitOrder = mPresenter.findPhoneWaitOrder()
                        if (phoneWaitOrder != null) {
                            changeParamLoadMessage(phoneWaitOrder)
                            consultWaitPhoneState()
                        } else {
                            val finishedOrder = mPresenter.findFinishedOrder()
                            if (finishedOrder != null) {
                                changeParamLoadMessage(finishedOrder)
                                serverReturnFinishedState()
                            } else {
                                // Reached only when the presenter finds no order at all, so the
                                // last loaded order is redrawn as finished by this user.
                                changeParamLoadMessage(currentConsultChatOrderBean!!)
                                selfReturnFinishedState()
                            }
                        }
                    }
                }
            }
        }

        val tvMyConsult = findViewById<TextView>(R.id.tvMyConsult)
        // The "my consult" link shows while an offline or phone consult is underway, and the list
        // keeps the flower margin then.
        if (mPresenter.findOfflineUnderwayConsult() != null) {
            tvMyConsult.visibility = View.VISIBLE
            isPhoneOfflineState = 1
            val lp =
                findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = redFlowerMarginBottom
        } else if (mPresenter.findPhoneUnderwayConsult() != null) {
            tvMyConsult.visibility = View.VISIBLE
            isPhoneOfflineState = 0
            val lp =
                findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = redFlowerMarginBottom
        } else {
            tvMyConsult.visibility = View.GONE
            // The margin is reset only when the flower button is hidden, so an underway
            // picture-text asker keeps the room for it.
            if (findViewById<TextView>(R.id.tvRewardFlower).visibility != View.VISIBLE) {
                val lp =
                    findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
                lp.bottomMargin = 0
            }
        }
        // After the asker ends the consult, the evaluation flow opens once the list has been
        // fetched and the local list is empty.
        if (isUserFinishedConsult && isAlreadyGetEvaluateList && chatConsultEvaluateList.size == 0) {
            isUserFinishedConsult = false
            showEvaluateDialog(true)
        }
        // Every recompute refreshes the pending-evaluation list, and its result goes to
        // observeListener47.
        mPresenter.getWaitEvaluateList()
    }

    private fun setBuyNextConsultBtnState() {
        // Does nothing until the lowest-price info exists. The "继续咨询" check means the button is
        // formatted only once, while it still shows consultFinishedState's placeholder.
        if (expertConsultLowestBean == null) return
        val tvBottomPriceBn = findViewById<TextView>(R.id.tvBottomPriceBn)
        if (tvBottomPriceBn.text.toString() == "继续咨询") {
            // The raw price set here is only temporary; each branch below overwrites it.
            tvBottomPriceBn.text = expertConsultLowestBean?.lowestPrice.toString()
            val haveCharity = expertConsultLowestBean?.isHaveCharity == 1
            if (haveCharity) {
                tvBottomPriceBn.text = "免费 继续咨询"
            } else {
                /**
                 * 非免费
                 * 人民币支付时按元显示价格
                 * 否则按currentPayRatio换算成小红花显示
                 */
                if (Constant.currentPayType == 1) {
                    // lowestPrice is in cents. Example: 3000 gives "30", so the button reads
                    // "30元/次 继续咨询", with "起" added when the expert offers more than one product.
                    var price = StringUtil.getOrdinaryIntFloatPrice((expertConsultLowestBean?.lowestPrice!! / 100f).toString())
                    price = if (expertConsultLowestBean?.goodsNum!! > 1) {
                        "${price}元/次起 继续咨询"
                    } else {
                        "${price}元/次 继续咨询"
                    }
                    tvBottomPriceBn.text = price
                } else {
                    // The flower price is cents ÷ 100 × currentPayRatio. Example: 3000 with a
                    // ratio of 10 gives 300 flowers.
                    var price = Utils.formatInteger(expertConsultLowestBean?.lowestPrice!! / 100f * Constant.currentPayRatio)
                    price = if (expertConsultLowestBean?.goodsNum!! > 1) {
                        "${price}小红花/次起 继续咨询"
                    } else {
                        "${price}小红花/次 继续咨询"
                    }
                    tvBottomPriceBn.text = price
                }
            }
            buyConsultNext()
        }

    }

    /**
     * More than one product sends the user to the expert's homepage to choose. A single product
     * fetches its goods detail, which observeListener50 turns into a launch page.
     */
    fun buyConsultNext() {
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            // 专家提供多个商品，跳转专家主页
            if (expertConsultLowestBean?.goodsNum!! > 1) {
                Jump2Homepage.toHomepage(it.context, 14, expertConsultLowestBean?.userId ?: "")
            } else {

                //专家当前只提供一个商品，获取商品详情后跳转购买
                if (!isJump2BuyConsult) {
                    isJump2BuyConsult = true
                    mPresenter.getGoodsDetail(expertConsultLowestBean?.goodsId?:"")
                }
            }

        }
    }

    /**
     * 退单：删除开始接诊消息，修改订单状态后重新计算订单信息
     */
    private fun chargeBackOrderState() {
        // Removes the start messages of the current order and of any next order, and marks the
        // current order with status 2. The screen is recomputed only when no picture-text or
        // offline consult with status "1" is on screen.
        findOrderConsultDescMsgDelete()
        currentAcceptOrder?.status = 2

        // 状态为 1 且类型为 1 时不重新计算
        if (sendConsultParam?.status == "1" && sendConsultParam?.goodsType == 1) {
            return
        }
        // 状态为 1 且类型为 3 或 4 时不重新计算
        if (sendConsultParam?.status == "1") {
            if (sendConsultParam?.goodsType == 3) {
                return
            }
            if (sendConsultParam?.goodsType == 4) {
                return
            }
        }
        getOrderState()
    }

    /**
     * 更新方法参数
     */
    private fun changeParamInit(consultChatOrderBean: ConsultChatOrderBean) {
        // Like changeParamLoadMessage, but it never starts the local message load.
        currentConsultChatOrderBean = consultChatOrderBean
        sendConsultParam = mPresenter.changeConsultChatOrder(consultChatOrderBean)
        chatSendMessageManager.sendConsultParam = sendConsultParam
    }

    /**
     * 我退出聊天，此时聊天状态是 您 已退出本次接诊。结束页面不可点击发送按钮
     */
    private fun selfReturnFinishedState() {
        // Fallback finished state. When the other party is the asker this user is the expert and
        // gets the expert layout; otherwise the asker loses the flower button and sees the
        // evaluate-and-buy layout.
        closeKeyboardMoreFunc()

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            expertFinishedState()
        } else {
            // 隐藏打赏
            findViewById<TextView>(R.id.tvRewardFlower).visibility = View.GONE
            (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0

            consultFinishedState()
        }
    }

    /**
     * 关闭软键盘和更多窗口
     */
    private fun closeKeyboardMoreFunc() {
        KeyboardUtils.hideKeyboard(mContext, findViewById<EditText>(R.id.edtInput))
        if (findViewById<LinearLayout>(R.id.llMoreFunction).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.llMoreFunction).visibility = View.GONE
        }
    }

    /**
     * 服务器端回调，我已退出聊天，此时聊天状态是 您 已退出本次接诊。结束页面不可点击发送按钮
     */
    private fun serverReturnFinishedState() {
        closeKeyboardMoreFunc()

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            // Status strings from the server: "2" and "20" show the refunded layout, and "3", "4",
            // "5" and "7" show the finished layout. Any other status leaves the bottom bar as it
            // was.
            when(sendConsultParam?.status){
                "2","20" -> noAcceptConsult(1)
                "3", "4", "5", "7" -> expertFinishedState()
            }
        } else {
            // 隐藏打赏
            findViewById<TextView>(R.id.tvRewardFlower).visibility = View.GONE
            (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            when(sendConsultParam?.status){
                "2","20" -> noAcceptConsult(2)
                "3", "4", "5", "7" -> consultFinishedState()
            }
        }
    }

    /**
     * 电话 我在接诊/正在接诊/等待接诊
     */
    private fun consultWaitPhoneState() {
        // Phone orders never show the input box. The bottom bar reflects the status string, and
        // other statuses change only the margin and the flower button.
        closeKeyboardMoreFunc()

        findViewById<TextView>(R.id.tvMyConsult).visibility = View.GONE

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            when(sendConsultParam?.status){
                //0 等待接诊 1接诊中 6接诊开始
                "0" -> iAcceptConsult()
                "1" -> phoneConsultProgressing()
                "6" -> phoneWaitForStart()
            }
        } else {
            when(sendConsultParam?.status){
                //0 等待接诊 1接诊中 6接诊开始
                "0" -> waitForAnswered()
                "1" -> phoneConsultProgressing()
                "6" -> phoneWaitForStart()
            }
        }

        // 隐藏打赏
        findViewById<TextView>(R.id.tvRewardFlower).visibility = View.GONE
        (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
    }

    /**
     * 暂时离线
     */
    private fun consultWaitOfflineState() {
        // Waiting offline and waiting picture-text orders share one rule: the expert side gets the
        // accept button, and the asker side a disabled waiting label.
        closeKeyboardMoreFunc()

        // 隐藏打赏
        findViewById<TextView>(R.id.tvRewardFlower).visibility = View.GONE
        (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            iAcceptConsult()
        } else {
            waitForAnswered()
        }
    }

    /**
     * 图文 我在接诊/正在接诊/等待接诊
     */
    private fun consultWaitImgTxtState() {
        closeKeyboardMoreFunc()

        // 隐藏打赏
        findViewById<TextView>(R.id.tvRewardFlower).visibility = View.GONE
        (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            iAcceptConsult()
        } else {
            waitForAnswered()
        }
    }

    /**
     * 切换回来，更新方法参数，重新获取本地消息
     */
    private fun changeParamLoadMessage(consultChatOrderBean: ConsultChatOrderBean) {
        // Switches all send parameters to the given order. The first call also starts
        // loadLocalMessages, whose result arrives in chatMessageLD.
        currentConsultChatOrderBean = consultChatOrderBean
        sendConsultParam = mPresenter.changeConsultChatOrder(consultChatOrderBean)
        chatSendMessageManager!!.sendConsultParam = sendConsultParam
        if (!isLoadLocalMessage) {
            isLoadLocalMessage = true
            mPresenter.loadLocalMessages()
        }
    }

    /**
     * 根据订单号，删除对应订单的开始接诊消息
     */
    private fun findOrderConsultDescMsgDelete(orderId: String?) {
        // Only the last message with this order number and customMsgType 99 is found, and only
        // that one is removed. Changing a clone and then refilling the shared list keeps the
        // adapter's list instance while removing the row.
        val list = chatMessageList.clone() as ArrayList<ChatMessageBean?>
        var index = -1
        chatMessageList.forEachIndexed { i, chatMessageBean ->
            // 属于当前的订单
            if (chatMessageBean.orderNumber == orderId) {
                if (chatMessageBean.customMsgType == 99) {
                    index = i
                }
            }
        }

        // index: 没有匹配到订单id，不需要操作
        if (index != -1) {
            // 删除开始接诊消息
            list.removeAt(index)
            chatMessageList.clear()
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            chatAdapter?.notifyItemRemoved(index)
        }
    }

    /**
     * 我没有开始聊天，撤防或反单，自动删除历史聊天中的开始接诊消息
     */
    private fun findOrderConsultDescMsgDelete() {
        // Removes the type-99 start message of currentAcceptOrder and of the next underway
        // picture-text order that the presenter finds after it. For each order the last match in
        // the list is the one taken.
        val list = chatMessageList.clone() as ArrayList<ChatMessageBean?>
        // 对应的反单消息，如果反单id有一笔订单正在接诊，就有状态。
        var changeOrder = mPresenter.findNestImgTxtUnderwayConsult(currentAcceptOrder?.orderNo ?: "")

        // 当前操作的订单，可能先抢了反单，可能之后又被其它医生抢了。所以存在 反单不一致的情况
        var selfOrderIndex = -1  // 自己操作的订单index,可能是反单,需要修改自身状态

        var selfCancelOrderIndex = -1   // 被反单的订单index，需要修改其它接诊人员的状态

        chatMessageList.forEachIndexed { i, chatMessageBean ->
            // 属于当前的订单
            if (chatMessageBean.orderNumber == currentAcceptOrder?.orderNo) {
                if (chatMessageBean.customMsgType == 99) {
                    selfOrderIndex = i
                }
            }
        }

        changeOrder?.let { bean ->

            chatMessageList.forEachIndexed { i, chatMessageBean ->
                // 属于反单id
                if (chatMessageBean.orderNumber == bean.orderNo) {
                    if (chatMessageBean.customMsgType == 99) {
                        selfCancelOrderIndex = i
                    }
                }
            }
        }


        // 需要更改反单或正单的图标颜色，反单已有自己的接诊人员。否则需要变回正常颜色
        if (selfCancelOrderIndex >= 0 && selfOrderIndex >= 0) {
            // 删除开始接诊的消息

            // 先删除位置大的，再删除位置小的
            if (selfCancelOrderIndex > selfOrderIndex) {
                // The larger index is removed first so the smaller one still points at the right
                // row. Example: indices 3 and 7. Removing 7 and then 3 works, but removing 3 first
                // would shift the row at 7 down to 6.
                list.removeAt(selfCancelOrderIndex)
                list.removeAt(selfOrderIndex)
            } else {
                list.removeAt(selfOrderIndex)
                list.removeAt(selfCancelOrderIndex)
            }

            chatMessageList.clear()
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            // 列表刷新时，首位的可能位置不对，先删除大的，保证大数据的位置，再删除小的
            chatAdapter?.notifyItemRemoved(maxOf(selfOrderIndex, selfCancelOrderIndex))
            chatAdapter?.notifyItemRemoved(minOf(selfOrderIndex, selfCancelOrderIndex))

        } else if (selfOrderIndex >= 0) { // 反单已在正单里,只需要删除自己的开始接诊,正单图标变回正常
            // Only the current order's start message exists, so only that row is removed.
            list.removeAt(selfOrderIndex)
            chatMessageList.clear()
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            chatAdapter?.notifyItemRemoved(selfOrderIndex)
        } else if (selfCancelOrderIndex >= 0) {  // 反单未接诊，并且当前医生是反单接诊医生,反单图标变回正常
            // Only the next order's start message exists, so that single row is removed.
            list.removeAt(selfCancelOrderIndex)
            chatMessageList.clear()
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            chatAdapter?.notifyItemRemoved(selfCancelOrderIndex)
        }
    }

    /**
     * 用户退出聊天或重复接诊，需要修改所有开始接诊的消息结束或重复接诊
     * 如果取消本地所有的重复接诊暂时不做处理
     */
    private fun findOrderConsultDescMsgChangeState(status:Int) {
        // 订单类型是否是图文
        val isImgTxt = currentAcceptOrder?.goodsType == 1
        // 需要删除这个开始接诊消息
        if (isImgTxt) {
            // Picture-text start messages are removed instead of rewritten.
            findOrderConsultDescMsgDelete()
            return
        }

        var index = -1

        var bean: ChatMessageBean? = null

        chatMessageList.forEachIndexed { i, chatMessageBean ->
            // 属于当前的订单
            if (chatMessageBean.orderNumber == currentAcceptOrder?.orderNo) {
                if (chatMessageBean.customMsgType == 99) {
                    index = i
                    bean = chatMessageBean
                }
            }
        }

        // With no start message for this order there is nothing to rewrite and no row to refresh.
        if (bean == null) {
            return
        }
        // 我是提问者
        if (currentAcceptOrder?.askerId == UserInfoUtil.getUserId()){
            // 我取消接诊，有的医生有接受的订单，有的可能是无人再接
            mPresenter.changeOrderStateDesc(bean!!,currentAcceptOrder?.goodsType ?: 2, status)

        }else{
            // The presenter rewrites the start message's description from the role's point of
            // view: the asker branch above, the expert branch here. A missing goodsType is passed
            // as 2.
            mPresenter.changeExpertOrderStateDesc(bean!!,currentAcceptOrder?.goodsType ?: 2, status)
        }

        chatAdapter?.notifyItemChanged(index)

    }

    /**
     * 根据咨询状态来控制页面 显示
     */
    private fun consultUnderwayState() {
        // goodsType 1 splits by role into the expert and asker countdowns. 3 and 4 only open the
        // input, with the flower button on the asker side. Any other type changes nothing beyond
        // hiding the "my consult" link.
        tvMyConsult.visibility = View.GONE
        when (sendConsultParam?.goodsType) {
            1 -> if (sendConsultParam?.askerUserId == otherPartyId) {
                // 隐藏红花
                tvRewardFlower.visibility = View.GONE
                // 下边距为0
                (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                //关闭底部按钮
                tvFinished.visibility = View.GONE
                // 专家端 咨询中
                expertConsultTime()
            } else {
                //显示红花
                tvRewardFlower.visibility = View.VISIBLE
                // 为红花留出下边距
                (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
                // 提问方 咨询中
                nextConsultDuration = mPresenter.findNestImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                        ?: "")?.duration ?: 0
                consultCountTime()
            }
            3, 4 ->
                if (sendConsultParam?.askerUserId == otherPartyId) {
                    //隐藏红花
                    tvRewardFlower.visibility = View.GONE
                    // 底部高度为0
                    (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    consultantRunningState()
                } else {
                    //显示红花
                    tvRewardFlower.visibility = View.VISIBLE
                    // 底部高度不为0
                    (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
                    consultantRunningState()
                }
        }
        if (isFirstGoInPager) {    //第一次进入页面时恢复输入框中保存的草稿
            // A missing or empty draft is skipped. The 500ms delay runs the refill after the
            // layout changes above, then focuses the field and opens the keyboard.
            Preferences.getString(conversationId).let { 
                if (it.isNullOrEmpty()) {
                    return@let
                }
                //保存的是用#分割的多个记录，取第一条填入输入框
                val split = it.split("#")
                edtInput.postDelayed({
                    edtInput.setText(split[0])
                    //主動獲取焦點
                    edtInput.requestFocus()
                    //光标设置显示到最后
                    edtInput.setSelection(split[0].length)
                    KeyboardUtils.showKeyboard(edtInput, mContext)
                }, 500)
            }
        }
    }

    /**
     * 专家端：计算并显示咨询剩余时间
     */
    private fun expertConsultTime() {
        //当前时间
        val currentTime = Calendar.getInstance().time.time
        //进入聊天的时间（毫秒）
        val tempTime = sendConsultParam?.chatAccessTime ?: 0L
        //相差的秒数
        val secondTime = (currentTime.minus(tempTime)) / 1000
        //剩余秒数 = 咨询时长(小时) * 3600 - 已过去的秒数
        val countTime = ((sendConsultParam?.imgTxtDuration ?: 0) * 60 * 60) - secondTime
        // Time is already up, so the server decides the state and nothing is drawn here.
        if (countTime <= 0) {
            //时间已到，根据咨询id请求咨询状态
            mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
            return
        }
        tvSubTitle.visibility = View.VISIBLE
        nextConsultDuration = mPresenter.findNextImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                ?: "")//下一个即将进行的咨询时长
        //计算分钟
        val mCountTime = countTime / 60 % 60
        //计算小时
        val mCountHour: Long = countTime / 3600
        // Hours are left out only when the countdown hours plus the next consult's hours are 0.
        if (mCountHour.toInt() + nextConsultDuration == 0) {
            tvSubTitle.text = "此咨询将在${mCountTime}分钟结束"
        } else {
            tvSubTitle.text = "此咨询将在${mCountHour + nextConsultDuration}小时${mCountTime}分钟结束"
        }
        // Seeds the presenter's countdown. Its ticks come back through changeDownTimeLD and
        // countDownTimeLD.
        mPresenter.currentHourTime = mCountHour.toInt()
        mPresenter.currentMinute = mCountTime.toInt()
        mPresenter.setCountDownTimer(countTime)
        //开始咨询
        consultantRunningState()
    }

    /**
     * 咨询进行中：隐藏结束按钮
     */
    private fun consultantRunningState() {
        //隐藏结束按钮
        tvFinished.visibility = View.GONE
        acceptedConsult()
    }

    /**
     * 提问方：计算并显示咨询剩余时间，可提前结束咨询
     */
    private fun consultCountTime() {
        //当前时间
        val currentTime = Calendar.getInstance().time.time
        //进入聊天的时间（毫秒）
        val tempTime = sendConsultParam?.chatAccessTime ?: 0L
        //相差的秒数
        val secondTime = (currentTime.minus(tempTime)) / 1000
        //剩余秒数 = 咨询时长(小时) * 3600 - 已过去的秒数
        val countTime = ((sendConsultParam?.imgTxtDuration ?: 0) * 60 * 60) - secondTime
        // Same time arithmetic as expertConsultTime, but hours are always shown, and the asker
        // also gets the flower button and the early-finish button.
        if (countTime <= 0) {
            //时间已到，根据咨询id请求咨询状态
            mPresenter.getConsultStateById(sendConsultParam?.consultId ?: "")
            return
        }
        tvRewardFlower.visibility = View.VISIBLE
        // 为红花留出下边距
        (mSwipeRefresh.layoutParams as FrameLayout.LayoutParams).bottomMargin = redFlowerMarginBottom
        tvSubTitle.visibility = View.VISIBLE
        nextConsultDuration = mPresenter.findNextImgTxtUnderwayConsult(sendConsultParam?.orderNumber
                ?: "")//下一个即将进行的咨询时长
        //计算分钟
        val mCountTime = countTime / 60 % 60
        //计算小时
        val mCountHour: Long = countTime / 3600
        //设置距离结束时间
        tvSubTitle.text = "此咨询将在${nextConsultDuration + mCountHour}小时${mCountTime}分钟后结束"
        mPresenter.currentHourTime = mCountHour.toInt()
        mPresenter.currentMinute = mCountTime.toInt()
        mPresenter.setCountDownTimer(countTime)

        //显示结束按钮
        tvFinished.visibility = View.VISIBLE
        //进行中--结束咨询
        tvFinished.setOnClickListener {
            // The dialog text uses mRecordHourMunite, which the changeDownTimeLD ticks keep up to
            // date. The finish result comes back in userFinishedConsultLD.
            PublicDialog(this).setTitle("结束咨询")
                .setContent("还有${mRecordHourMunite}后咨询自动结束，如现在点击确认则不能再继续进行咨询，请慎重进行选择，确认要提前结束咨询吗")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener {
                    mPresenter.askerCancelConsult(sendConsultParam?.orderNumber ?: "")
                }
                .show()
        }
        acceptedConsult()
    }

    /**
     * 获取咨询状态
     */
    private fun getConsultStateFromServer() {
        // The loading dialog is closed by the consultChatOrderStateLD observer, whatever the
        // outcome.
        showLoadingDialog()
        mPresenter.getConsultInfoByUserId(otherPartyId)
    }

    /**
     * 注册环信消息监听
     */
    private fun addReceiveMessageListener() {
        // The listener created by the presenter feeds receiveNewMessageLD. onDestroy removes it
        // from the SDK.
        emMessageListener = mPresenter.receiveMessageListener()
        EMClient.getInstance().chatManager()?.addMessageListener(emMessageListener)
    }

    /**
     * 赠送红花
     */
    private fun showGiveFlowerDialog() {
        // The chosen flower is sent with the current order and consult ids. The giveFlower
        // observer handles the result.
        GiveFlowerDialog(this).giveFlowerCallback { flowerId ->
            mPresenter?.giveFlower(sendConsultParam?.userId ?: "", flowerId, sendConsultParam?.orderNumber
                    ?: "", sendConsultParam?.consultId ?: "")
        }.show()
    }

    /**
     * Hides the input and shows one disabled price button. Both click listeners are replaced with
     * empty ones, so earlier handlers cannot fire in this state.
     */
    private fun bottomViewNotEnable() {
        llParentState.visibility = View.VISIBLE
        llInputState.visibility = View.GONE
        tvBottomEvaluateBn.visibility = View.GONE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomPriceBn.setTextColor(Color.parseColor("#80ffffff"))
        //设置背景色
        tvBottomPriceBn.setBackgroundResource(R.drawable.gradient_7f339f_773085_alpha_50)
        tvBottomPriceBn.isEnabled = false
        tvBottomEvaluateBn.setOnClickListener { }
        tvBottomPriceBn.setOnClickListener { }
    }

    /**
     * Shows both bottom buttons, enabled and with empty listeners. Callers set the real listeners
     * right after this.
     */
    private fun bottomShowTwoView() {
        llParentState.visibility = View.VISIBLE
        llInputState.visibility = View.GONE
        tvBottomEvaluateBn.visibility = View.VISIBLE
        tvBottomPriceBn.visibility = View.VISIBLE
        tvBottomPriceBn.setTextColor(Color.parseColor("#ffffff"))
        //设置背景色
        tvBottomPriceBn.setBackgroundResource(R.color.color_773085)
        tvBottomPriceBn.isEnabled = true
        tvBottomPriceBn.setOnClickListener { }
        tvBottomEvaluateBn.setOnClickListener { }
    }

    /**
     * The asker-side waiting state: a single disabled button with a waiting label.
     */
    private fun waitForAnswered() {
        bottomViewNotEnable()
        tvBottomPriceBn.setText("待应答, 请稍等片刻")
    }

    /**
     * The expert sees a disabled "待开始" label and an enabled button to recommend other services.
     * The asker sees only the half-transparent label.
     */
    private fun phoneWaitForStart() {
        bottomViewNotEnable()
        if (mPresenter.expertId == UserInfoUtil.getUserId()) {
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#cccccc"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "待开始"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
            findViewById<TextView>(R.id.tvBottomEvaluateBn).isEnabled = false
            findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0_alpha_50)
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "待开始"
        }
    }

    /**
     * Same layout as phoneWaitForStart, with "进行中" as the label.
     */
    private fun phoneConsultProgressing() {
        bottomViewNotEnable()

        if (mPresenter.expertId == UserInfoUtil.getUserId()) {
            findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#cccccc"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "进行中"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
            findViewById<TextView>(R.id.tvBottomEvaluateBn).isEnabled = false
            findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0_alpha_50)
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "进行中"
        }
    }

    /**
     * Type 1 is the expert side, from serverReturnFinishedState, and can still recommend services.
     * Type 2 is the asker side and only shows a disabled cancelled-and-refunded label.
     */
    private fun noAcceptConsult(type: Int) {
        if (type == 1)
            bottomShowTwoView()
        else
            bottomViewNotEnable()
        if (type == 1) {
            findViewById<TextView>(R.id.tvSubTitle).text = ""
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "已退单"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "咨询已取消，已退单"
        }
    }

    /**
     * The price button keeps its placeholder until setBuyNextConsultBtnState formats it. A tap on
     * evaluate sets isNeedShowEvaluateDialog to false and refetches; observeListener47 then opens
     * the chooser, and further taps are ignored until it does.
     */
    private fun consultFinishedState() {
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#333333"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "我要评价"
        showBottomBuyState = true
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "继续咨询"
        mPresenter.getWaitEvaluateList()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setOnClickListener {
            if (!isNeedShowEvaluateDialog)
                return@setOnClickListener
            isNeedShowEvaluateDialog = false
            //展示评价界面
            mPresenter.getWaitEvaluateList()
        }
    }

    /**
     * Evaluated layout with a fixed price label instead of one taken from expertConsultLowestBean.
     */
    private fun consultJudgeState() {
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "已评价"
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "￥30/次起 继续咨询"
    }

    /**
     * One enabled full-colour button with the input hidden. Callers set its text and listener.
     */
    private fun bottomViewOneEnable() {
        findViewById<LinearLayout>(R.id.llParentState).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llInputState).visibility = View.GONE
        findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.GONE
        findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
        findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
    }

    /**
     * The button accepts the presenter's first order that needs accepting. When there is none, the
     * guard is released at once so later taps can try again.
     */
    private fun iAcceptConsult() {
        bottomViewOneEnable()
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "我要接受咨询"
        findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            // Blocks repeated taps from accepting twice. The flag is set before the order lookup,
            // and is cleared again when no order is found.
            if (isAcceptOrdering)
                return@setOnClickListener
            isAcceptOrdering = true
            currentAcceptOrder = mPresenter.getFirstNeedAcceptOrder()
            if (currentAcceptOrder == null) isAcceptOrdering = false
            if (currentAcceptOrder != null) {
                //接单
                mPresenter.expertAccessConsult(currentAcceptOrder?.id ?: "")

                val goodsContent = currentAcceptOrder?.goodsContent ?: ""
                val meetStartTime = currentAcceptOrder?.meetStartTime
                // Reminders follow the same goods-type and setting rules as the accept click in
                // the message list.
                if (currentAcceptOrder!!.goodsType == 2 && Preferences.getPhoneCalenderSetting()) {
                    //电话提醒  设置电话咨询对应信息
                    EventReminderUtils.addCalendarEvent(mContext, "phoneType", currentAcceptOrder!!.orderNo, meetStartTime, goodsContent + "-" + mPresenter.otherNickname, "")
                } else if (currentAcceptOrder!!.goodsType in 3..4 && Preferences.getOfflineCalenderSetting()) {
                    //线下咨询
                    EventReminderUtils.addCalendarEvent(mContext, "offlineType", currentAcceptOrder!!.orderNo, meetStartTime, goodsContent + "-" + mPresenter.otherNickname, "")
                }
            }
        }
    }

    /**
     * The expert's finished layout: a grey label plus the recommend-service button.
     */
    private fun expertFinishedState() {
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvSubTitle).text = ""
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "咨询已结束"
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            showRecommendConsultProduct()
        }
    }

    private fun showRecommendConsultProduct() {
        val dialog = ScrollCloseDialog()
        dialog.setTitle("请选择要发送的咨询服务", -1)
        val frag = RecommendConsultServiceFrag()
        // Needs expertConsultProductList to have arrived from expertConsultProductLD before the
        // dialog opens.
        frag.setExpertConsultProductList(expertConsultProductList!!)
        frag.setCurrentRvCallBack { dialog.setCanScrollView(it) }
        frag.setRecommendCallback {
            PublicDialog(mContext)
                .setTitle("咨询服务推荐确认")
                .setContent("确认将此咨询服务推荐给该用户吗")
                .isShowClose(true)
                .setRightListener({
                    var bean = RecommendConsultBean();
                    // goodsType 2 maps to "1" and 3 or 4 to "2"; everything else maps to "0".
                    // These match the codes the recommend-card click reads.
                    bean?.recomend_type = if (it.goodsType == 2) "1" else if (it.goodsType == 3 || it.goodsType == 4)
                        "2"
                    else "0"
                    // Price in cents shown in yuan. Example: 9900 gives "99".
                    bean?.recomend_money = StringUtil.getOrdinaryIntFloatPrice(((it.price ?: 0) / 100f).toString()).toString()
                    bean?.recomend_id = it.id.toString()
                    bean?.recomend_title = it.goodsContent
                    //是否是公益
                    bean?.isCharity = it.isCharity.toString()

                    chatSendMessageManager.sendRecommendConsultMsg(bean)
                    dialog.dismiss()
                }).setCancelOnTouchOutside(false)
                .setLeftListener {
                    dialog.dismiss()
                }
                .show()
        }
        frag.setCurrentRvCallBack { dialog.setCanScrollView(it) }
        dialog.setFragmentContent(frag)
        dialog.show(supportFragmentManager)
    }

    //发送医生推荐头条
    private fun showRecommendArticle() {
        // Article recommendations go out as type "6", carrying the article's id, title, cover and
        // online time.
        val showRecommendArticleDialog = ScrollCloseDialog()
        showRecommendArticleDialog.setTitle("请选择要发送的头条", -1)
        val recommendArticleFrag = RecommendArticleFrag()
        recommendArticleFrag.setCurrentRvCallBack { showRecommendArticleDialog.setCanScrollView(it) }
        recommendArticleFrag.setRecommendArticleCb {
            PublicDialog(mContext)
                .setTitle("头条内容推荐确认")
                .setContent("确认将此头条内容推荐给该用户吗")
                .isShowClose(true)
                .setRightListener {
                    //发送医生推荐文章，按自定义消息发送，推荐类型为6
                    val recommendConsultBean = RecommendConsultBean()
                    recommendConsultBean.recomend_type = "6"
                    recommendConsultBean.recomend_id = it.id
                    recommendConsultBean.recomend_title = it.title
                    recommendConsultBean.recomend_img = it.coverImage
                    recommendConsultBean.recomend_date = it.onlineAt
                    chatSendMessageManager.sendRecommendConsultMsg(recommendConsultBean)
                    showRecommendArticleDialog.dismiss()
                }.setCancelOnTouchOutside(false)
                .setLeftListener {
                    showRecommendArticleDialog.dismiss()
                }.show()
        }
        showRecommendArticleDialog.setFragmentContent(recommendArticleFrag)
        showRecommendArticleDialog.show(supportFragmentManager)
    }

    private fun showRecommendCourse() {
        val recommendCourseDialog = ScrollCloseDialog()
        recommendCourseDialog.setTitle("请选择要发送的课程", -1)
        val recommendArticleFrag = RecommendCourseFrag()
        recommendArticleFrag.setCurrentRvCallBack { recommendCourseDialog.setCanScrollView(it) }
        recommendArticleFrag.setRecommendArticleCb {
            PublicDialog(mContext)
                .setTitle("视频课程推荐确认")
                .setContent("确认将此视频课程推荐给该用户吗")
                .isShowClose(true)
                .setRightListener {
                    //发送医生推荐课程
                    val recommendConsultBean = RecommendConsultBean()
                    // Course type 1 is sent as recomend_type "3" and type 2 as "5", each with its
                    // id, title, price and image. Any other type sends "0" with no details.
                    when (it.type) {
                        1 -> {
                            recommendConsultBean.recomend_type = "3"
                            recommendConsultBean.recomend_id = it.videoCourse?.id
                            recommendConsultBean.recomend_title = it.videoCourse?.title
                            recommendConsultBean.recomend_money = it.videoCourse?.realPrice
                            recommendConsultBean.recomend_img = it.videoCourse?.picture

                        }
                        2 -> {
                            recommendConsultBean.recomend_type = "5"
                            recommendConsultBean.recomend_id = it.liveCourse?.id
                            recommendConsultBean.recomend_title = it.liveCourse?.title
                            recommendConsultBean.recomend_money = it.liveCourse?.price
                            recommendConsultBean.recomend_img = it.liveCourse?.coverImage
                        }
                        else -> recommendConsultBean.recomend_type = "0"
                    }
                    chatSendMessageManager.sendRecommendConsultMsg(recommendConsultBean)
                    recommendCourseDialog.dismiss()
                }.setCancelOnTouchOutside(false)
                .setLeftListener {
                    recommendCourseDialog.dismiss()
                }.show()
        }
        recommendCourseDialog.setFragmentContent(recommendArticleFrag)
        recommendCourseDialog.show(supportFragmentManager)
    }

    //用户是否已经同意了咨询邀约
    private fun acceptedConsult() {
        // Swaps the bottom status bar for the input bar. The voice button shows only when the
        // other party is the asker, so only the expert side can record.
        llParentState.visibility = View.GONE
        llInputState.visibility = View.VISIBLE
        if (sendConsultParam?.askerUserId == otherPartyId) {
            //科普医生才能发送语音
            ivRecordBtn?.visibility = View.VISIBLE
        } else {
            ivRecordBtn?.visibility = View.GONE
        }
    }

    //软件盘打开
    override fun onSoftwareOpen(height: Int) {
        // openHeight keeps the smallest open height seen. Once the keyboard is open
        // (softInitHeight set), the rest is skipped unless the new open height is smaller than the
        // last one.
        if (openHeight != 0 && openHeight > height) {
            openHeight = height
        }
        if (openHeight == 0) {
            openHeight = height
        }
        if (softInitHeight != 0 && softInitHeight <= openHeight) {
            return
        }
        if (softInitHeight == 0) {
            // Only on the first open after a close does this run, 200ms later: the send button and
            // the panel appear, and the panel height becomes openHeight − closeHeight. Example:
            // 900 and 100 give 800.
            launch {
                delay(200)
                tvSendMessage?.visibility = View.VISIBLE
                ivMoreFunction?.visibility = View.GONE
                llMoreFunction?.visibility = View.VISIBLE

                val layoutParam = llMoreFunction.layoutParams as LinearLayout.LayoutParams
                softWareHeight = openHeight - closeHeight
                if (layoutParam.height != softWareHeight) {
                    layoutParam.height = softWareHeight
                }

            }
        }
        // Recording the height marks the keyboard as open until onSoftwareClose resets it.
        softInitHeight = height
    }

    override fun onSoftwareClose(height: Int) {
        // closeHeight is always recorded, but the input area is reset only if an open was seen
        // before.
        closeHeight = height
        if (softInitHeight <= 0) {
            return
        }
        closeSoftware()
    }

    private fun closeSoftware() {
        // Puts the more toggle back in place of the send button and hides the panel, ready for the
        // next open.
        tvSendMessage?.visibility = View.GONE
        llMoreFunction?.visibility = View.GONE
        ivMoreFunction?.visibility = View.VISIBLE
        softInitHeight = 0
    }

    private fun grantPermissions() {
        // All four permissions are asked for together. If any is refused, one toast names the
        // first missing permission, in the order camera, microphone, write storage, read storage.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe {
                if (!it) {
                    if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        ToastUtils.showShortFailed(this, "未开启相机权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        ToastUtils.showShortFailed(this, "未开启麦克风权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.showShortFailed(this, "未开启存储权限，去设置中开启")
                    } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ToastUtils.showShortFailed(this, "未开启存储权限，去设置中开启")
                    }
                }
            }
    }

    /**
     * Stores the delivered list and a flag. The work runs in onResume instead of here, when the
     * screen is visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needRefreshChatMessage(chatMessageList: ArrayList<ChatMessageBean>) {
        evaluateMessageList = chatMessageList
        evaluateNum = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the evaluation state with a buy-button refresh queued, and inserts the stored
        // messages at the bottom through the same handler path as received messages.
        if (evaluateNum) {
            evaluateNum = false
            showBottomBuyState = true
            mPresenter.getWaitEvaluateList()
            val message = Message.obtain()
            message.obj = evaluateMessageList
            message.what = receiveMessageWhat
            mHandler.sendMessage(message)
        }
    }

    override fun getLayoutId() = R.layout.activity_consult_chat2

    override fun createPresenter() = ConsultChatPresenter(this)

    override fun onPause() {
        super.onPause()
        //停止声音
        try {
            // Stops voice playback when the screen leaves the foreground. Any error from the
            // player is printed and ignored.
            if (EaseChatRowVoicePlayer.getInstance(mContext).isPlaying) {
                EaseChatRowVoicePlayer.getInstance(mContext).stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Removes the keyboard provider and both SDK listeners, cancels MainScope coroutines,
        // drops the presenter's conversation and stops its countdown, so no callback reaches this
        // finished activity.
        super.onDestroy()
        closeLoadingView()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
        EMClient.getInstance().chatManager()?.removeMessageListener(emMessageListener)
        EMClient.getInstance().chatManager()?.removeConversationListener(emConversationListener)
        cancel()
        mPresenter?.conversation = null
        mPresenter?.countDownDismiss()
    }
}
