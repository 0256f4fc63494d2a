package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.ExpertConsultLowestBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.view.EaseVoiceRecorderView
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.PermissionUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope by MainScope() {

    companion object{
        fun startAct(context: Context, otherPartyId: String) {
            var intent = Intent(context, ConsultChatActivity2::class.java)
            // The extra key must stay "otherPartyId"; initParamValue reads it back under that name
            // and falls back to "" when it is absent.
            intent.putExtra("otherPartyId", otherPartyId)
            context.startActivity(intent)
        }
    }

    /**
     * While the more-function panel is open, an ACTION_DOWN outside both the panel and the llMore
     * area closes it and is consumed. The tap that closes the panel never reaches the view
     * underneath.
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
        // Bounds are screen coordinates from getLocationOnScreen, matching the rawX/rawY values
        // passed in. They use the measured size, so a view that was never measured has zero width
        // and height.
        val top = IntArray(2)
        targetView.getLocationOnScreen(top)
        val left = top[0]
        val topY = top[1]
        val right = left + targetView.measuredWidth
        val bottom = topY + targetView.measuredHeight
        // Both edges count as inside. For a view at (0, 1500) measured 1080x600, y from 1500 to
        // 2100 and x from 0 to 1080 all match.
        return curY in topY..bottom && curX >= left && curX <= right
    }


    private var currentAcceptOrder: ConsultChatOrderBean? = null
    private var currentConsultChatOrderBean: ConsultChatOrderBean? = null
    private var chatAdapter: OneOnOneAdapter? = null
    private var emMessageListener: EMMessageListener? = null
    private var redFlowerMarginBottom = 0 //冒泡红花飞出的Y轴终值
    private var moreFucInitHeight = 0 //更多功能区域的初始高度
    private var softInitHeight = 0//软件盘的初始高度

    private var sendConsultParam: SendConsultParam? = null
    private var nextConsultDuration = 0

    private var isJump2BuyConsult = false
    private var otherPartyId = ""
    private var conversationId = ""
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    private var softWareHeight = 0   //软件盘的高度
    private var isLoadLocalMessage = false
    private var chatMessageList = ArrayList<ChatMessageBean>()
    private val chatMessageListTemp = ArrayList<ChatMessageBean>()
    private var isShowSoftware = true//是否显示文字键盘  （文字/语音）
    private var chatSendMessageManager = ConsultSendMessageManager()
    /**
     * These codes route messages in mHandler's callback and must stay distinct from one another.
     */
    private var receiveMessageWhat = 0x1110
    private var sendMessageWhat = 0x1111
    private var readStateWhat = 0x1112
    var withdrawMessageWhat=0x1113
    var withdrawMessageFialedWhat=0x1114
    private var isRegisterReceiveMsg: Boolean = false
    private var mCurrentHour: Int = 0
    private var mCurrentMinute: Int = 0
    private var openHeight: Int = 0
    private var closeHeight: Int = 0

    private var expertConsultLowestBean: ExpertConsultLowestBean? = null
    private var expertConsultProductList: ArrayList<ConsultType>? = null
    private var showBottomBuyState = false
    private var evaluateMessageList:ArrayList<ChatMessageBean>? = null
    private var isAcceptOrdering=false    //标志位，用于标记是否正在咨询接单
    private var mRecordHourMunite = ""
    private var evaluateNum = false  //记录专家要不要评价过的标志位
    private var isFirstGoInPager = true//标志位，记录是否是首次进该页面
    private var isUserFinishedConsult = false

    /***********   聊天消息内容回调   **********/
    internal var mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == receiveMessageWhat) {
                // chatMessageList is kept newest-first. Received batches go in at index 0, and the
                // list then scrolls to position 0 to show them.
                val receiveMsgList = msg.obj as ArrayList<ChatMessageBean>
                if (receiveMsgList.isNotEmpty()) {
                    var emMessage=receiveMsgList[0].getEmMessage()
                    // Only the first message of the batch is checked. The conversation is marked
                    // read when that message came from conversationId.
                    if (emMessage?.getFrom()==conversationId){
                        mPresenter?.getConversation()?.markAllMessagesAsRead()
                    }
                    chatMessageList.addAll(0, receiveMsgList)
                    chatAdapter?.notifyItemRangeInserted(0, receiveMsgList.size)
                    findViewById<RecyclerView>(R.id.rvContent).post { findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0) }
                }
            } else if (msg.what == sendMessageWhat) {
                //发送消息
                val send = msg.obj as ChatMessageBean
                // A sent message also goes in at index 0, the same newest-first order used for
                // received ones.
                chatMessageList.add(0, send)
                chatAdapter?.notifyItemRangeInserted(0, 1)
                findViewById<RecyclerView>(R.id.rvContent).post { findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0) }
            } else if (msg.what == readStateWhat) {
                //读状态
                for (bean in chatMessageList) {
                    bean.setReadState(true)
                }
                mPresenter?.getConversation()?.markAllMessagesAsRead()//记得要设置本地已读
                chatAdapter?.notifyDataSetChanged()
            }else if (msg.what ==withdrawMessageWhat){
                //更新撤回消息
                var msgId=msg.obj as String
                // The recall works on a copy that is filtered and then written back into the same
                // list instance, which the adapter keeps in use. Every entry with the recalled
                // msgId is removed; if none matches, the list is unchanged.
                chatMessageListTemp.clear()
                chatMessageListTemp.addAll(chatMessageList)
                // removeIf is only available from API 24, so older devices remove entries through
                // the iterator instead.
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
                ToastUtils.showShortFailed(mContext,"撤回失败")
            }
            true
    })

    //是否需要显示评价
    private var isNeedShowEvaluateDialog = true
    private var chatConsultEvaluateList: ArrayList<ChatConsultEvaluateBean> = ArrayList()
    private var isAlreadyGetEvaluateList = false
    private var isPhoneOfflineState = -1





    override fun initData(savedInstanceState: Bundle?) {
        //初始的模式
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // initParamValue runs first so that otherPartyId and the pixel sizes are set before the
        // later steps.
        initParamValue()
        initSoftwareProvider()
        addViewClickListener()
        initRecyclerView()
        observeListener()
        getConsultStateFromServer()
        grantPermissions()
    }
    private fun initParamValue() {
        redFlowerMarginBottom = ScreenUtils.dip2px(this, 30f)
        moreFucInitHeight = ScreenUtils.dip2px(this, 224f)
        intent?.apply {
            otherPartyId = this.getStringExtra("otherPartyId") ?: ""
        }
    }
    /**
     * 设置环信参数
     */
    private fun setHXParam() {
        // If the presenter is missing, conversationId falls back to "", and that empty id is what
        // the send manager and conversation lookup then receive.
        conversationId = mPresenter?.getConversationId() ?: ""
        chatSendMessageManager.setToChatUserName(conversationId)
        findViewById<TextView>(R.id.tvTitle).text = "${mPresenter.getOtherNickname()}"
        initHXReadState()

    }
    /**
     * 设置当前会话并监听会话的已读状态
     */
    private fun initHXReadState() {
        // Any exception while binding the conversation or registering the listener is only
        // printed, so the page keeps running without read receipts.
        try {
            if (mPresenter != null) {
                mPresenter!!.setConversation(EMClient.getInstance()?.chatManager()?.getConversation(conversationId))
            }
            //给这个会话添加监听器,当会话中消息的已读状态变更时监听
            EMClient.getInstance().chatManager()?.addConversationListener(object : EMConversationListener {
                override fun onConversationUpdate() {
                }

                override fun onConversationRead(from: String?, to: String?) {
                    // Events whose from equals conversationId are ignored. Other events mark every
                    // shown message read and also mark the local conversation read.
                    if (from != conversationId) {
                        mHandler.sendEmptyMessage(readStateWhat)
                        (mPresenter as ConsultChatPresenter).getConversation()?.markAllMessagesAsRead()//记得要设置本地已读
                    }
                }
            })
            // This sends a read acknowledgement for the whole conversation as soon as it is bound.
            EMClient.getInstance().chatManager()?.ackConversationRead(conversationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun initSoftwareProvider() {
        softwareHeightProvider = SoftwareHeightProvider(this).setHeightListener(this).init()
    }
    /**
     * 注册事件
     */
    private fun addViewClickListener() {
        //显示更多功能
        findViewById<ImageView>(R.id.ivMoreFunction).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.llMoreFunction).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.llMoreFunction).visibility = View.GONE
            } else {
                // softWareHeight stays 0 until the height provider reports a keyboard height.
                // Until then the panel keeps its layout height; afterwards it takes the keyboard's
                // height, so opening it does not shift the input bar.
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

            // Switching to voice mode also closes the more-function panel and the keyboard.
            // Switching back to text only restores the input field and does not reopen the
            // keyboard.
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
            // Empty input is rejected with a toast. Whitespace-only text still counts as content
            // and is sent.
            if (findViewById<EditText>(R.id.edtInput).text.isNullOrEmpty()) {
                ToastUtils.showShortFailed(it.context, "发送内容为空")
                return@setOnClickListener
            }
            // The text is read before the field is cleared, because clearing it first would send
            // an empty string.
            chatSendMessageManager.sendTextMessage(findViewById<EditText>(R.id.edtInput).text.toString())
            findViewById<EditText>(R.id.edtInput).setText("")
            KeyboardUtils.hideKeyboard(it.context,findViewById<EditText>(R.id.edtInput))
        }

        //打开相册
        findViewById<LinearLayout>(R.id.llImage).setOnClickListener {
            // Below KitKat this click does nothing at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // A result of 0 is treated as granted; any other value goes to checkPermission
                // instead of opening the album.
                if (PermissionUtils.checkCameraPermission()==0){
                    chatSendMessageManager.openAlbum(this)
                }else{
                    checkPermission()
                }
            }

        }

        //打开摄像
        findViewById<LinearLayout>(R.id.llTakePhoto).setOnClickListener {
            if (PermissionUtils.checkCameraPermission()==0){
                chatSendMessageManager.openTakePhoto(this)
            }else{
                checkPermission()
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



}
