package com.prirodex.xuetang.chat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.IChatClickListener
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.HaveRecommendStateBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.EventReminderUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One-on-one consult chat screen. The launch(Dispatchers.Main) calls run in this class's own
 * coroutine scope.
 */
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope {
    companion object {
        /**
         * Opens the chat with the given party id stored under the "otherPartyId" extra.
         */
        fun startAct(context: Context, otherPartyId: String) {
            val intent = Intent(context, ConsultChatActivity2::class.java)
            intent.putExtra("otherPartyId", otherPartyId)
            context.startActivity(intent)
        }

    }



    /**
     * These values must match the type codes the adapter passes to onClickFromType.
     */
    private val ITEM_CLICK_GOOD_PHOTO = 0
    private val ITEM_CLICK_GOOD_REJECT = 1
    private val ITEM_CLICK_GOOD_ACCESS = 2
    private val ITEM_CLICK_GOOD_CALENDAR_REMIND = 3
    private val ITEM_RE_CALL = 4
    private val ITEM_READ_ARTICLE = 5
    private val ITEM_READ_LIVE = 6
    private val ITEM_READ_PRODUCT = 7

    private lateinit var chatAdapter: OneOnOneAdapter

    private var chatMessageList = ArrayList<ChatMessageBean>()//聊天消息列表

    private var currentAcceptOrder: ConsultChatOrderBean? = null//当前接受的订单

    private var sendConsultParam: SendConsultParam? = null//发送咨询参数：判断咨询的用户与服务者


    private var chatSendMessageManager = ConsultSendMessageManager()

    /**
     * 是否首次进入页面，首次加载数据后置为false
     */
    private var isFirstGoInPager: Boolean = true

    private fun initRecyclerView() {

        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).setOnRefreshListener {
            if (chatMessageList.size > 0) {
                // Paging uses the last, oldest loaded message as the cursor. With an empty list
                // the request uses an empty id.
                mPresenter?.loadMoreLoadMessages(chatMessageList[chatMessageList.size - 1].msgId)
            } else {
                mPresenter?.loadMoreLoadMessages("")
            }
        }

        // The layout is reversed, so index 0 is the newest message and is drawn at the bottom. New
        // messages go in at 0, older pages are added at the end, and scrollToPosition(0) shows the
        // latest message.
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        chatAdapter = OneOnOneAdapter(chatMessageList)

        chatAdapter.setIChatClickListener(object : IChatClickListener {
            override fun onClickFromType(type: Int, chatMessageBean: ChatMessageBean) {

                when (type) {
                    ITEM_CLICK_GOOD_PHOTO -> {//查看头像
                        // If the current user is the asker, the avatar opens the expert's page
                        // with "14". Otherwise it opens the asker's page with "11".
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
                        // Offsets 30 to 41 are character positions in the sentence above. Any
                        // change to that text has to move them too, or the red span lands on the
                        // wrong words or goes past the end.
                        sure.setSpan(ForegroundColorSpan(Color.parseColor("#ee5151")), 30, 41, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        PublicDialog(this@ConsultChatActivity2)
                                .setTitle("您确认要拒绝咨询吗？")
                                .setTitleColor()
                                .setContent(sure)
                                .setButtonLeftName("再想想")
                                .setButtonRightName("确认拒绝")
                                .isShowClose(true)
                                .setRightListener {
                                    // The order is looked up before cancelling so that
                                    // expertCancelConsultLD can look it up again by this order's
                                    // number.
                                    currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(chatMessageBean.orderNumber)
                                    mPresenter.expertCancelConsult(chatMessageBean.orderNumber)
                                }
                                .show()

                    }
                    ITEM_CLICK_GOOD_ACCESS -> {//接受接待
                        // currentAcceptOrder has to be set before the accept call, because
                        // sendAcceptMessageSucLD and the calendar event below both read it.
                        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(chatMessageBean.orderNumber)
                        mPresenter.expertAccessConsult(chatMessageBean.consultId)

                        val goodsName = currentAcceptOrder?.goodsContent
                        val time = currentAcceptOrder?.meetStartTime


                        // goodType 2 is a phone consult and 3 or 4 is an offline meeting. A
                        // calendar event is added only when the matching preference is on.
                        if (chatMessageBean.goodType == 2 && Preferences.getPhoneCalenderSetting()) {//电话类型
                            EventReminderUtils.addCalendarEvent(mContext, "phoneType", chatMessageBean.orderNumber, time, goodsName + "-" + mPresenter.otherNickname, "")

                        } else if ((chatMessageBean.goodType == 3 || chatMessageBean.goodType == 4) && Preferences.getOfflineCalenderSetting()) {//线下约见
                            EventReminderUtils.addCalendarEvent(mContext, "offlineType", chatMessageBean.orderNumber, time, goodsName + "-" + mPresenter.otherNickname, "")

                        }

                    }
                    ITEM_CLICK_GOOD_CALENDAR_REMIND -> {//推荐服务
                        // Only recommend types "0", "1" and "2" open a page. Any other value, or a
                        // missing recommend info, does nothing.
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
                        // On success the recalled msgId is posted so the list redraws that item.
                        // postValue lets the SDK callback run on any thread. On error the list
                        // stays as it is.
                        EMClient.getInstance().chatManager()?.asyncRecallMessage(chatMessageBean.emMessage, object : EMCallBack {
                            override fun onSuccess() {
                                //通知列表刷新被撤回的消息
                                mPresenter?.messageRecallStateLD?.postValue(chatMessageBean.msgId)
                            }

                            override fun onError(code: Int, error: String?) {
                            }

                            override fun onProgress(progress: Int, status: String?) {
                            }
                        })
                    }
                    ITEM_READ_ARTICLE -> {//查看文章
                        // A null recommend id falls back to 0.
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


    @SuppressLint("NotifyDataSetChanged")
    private fun observeListener() {

        mPresenter?.consultChatOrderStateLD?.observe(this, Observer {
            closeLoadingView()

            if (it) {
                // Only the expert gets the recommend-service and recommend-course buttons and the
                // recommend-state query.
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


                // The first-entry flag is cleared only after a successful load; a failure leaves
                // it true.
                isFirstGoInPager = false
            } else {
                ToastUtils.showShortFailed(this, "获取数据失败")
            }
        })

        mPresenter?.mHaveRecommendStateLD?.observe(this, Observer<HaveRecommendStateBean> { bean ->
            bean?.isUserFreeTimes?.let {
                // The free-time flag is saved only when nothing is stored yet. freeTimeObtain is
                // still updated on every emission.
                if (getSharedString(ChatFragment.LM_ORDER_STATE_FREE_TIME).isNullOrEmpty()) {
                    //判断是否有免费时长，只走一次，后面从缓存中拿取
                    saveSharedString(ChatFragment.LM_ORDER_STATE_FREE_TIME, it.toString())
                }
                mPresenter?.freeTimeObtain = it
                resetDisabledEdit()
            }

        })

        /**
         * 撤销消息
         */
        mPresenter?.messageRecallStateLD?.observe(this, Observer {

            // return@forEachIndexed ends only the current element, so every entry with a matching
            // msgId is redrawn.
            chatMessageList.forEachIndexed { index, chatMessageBean ->
                if (chatMessageBean.msgId == it) {
                    chatAdapter.notifyItemChanged(index)
                    return@forEachIndexed
                }
            }
        })

        mPresenter?.chatMessageLD?.observe(this, Observer {
            // A null list means loading produced nothing; only the refresh spinner is stopped.
            if (it == null) {
                findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
                return@Observer
            }

            // The list is filled again in place rather than replaced with a new one.
            chatMessageList.clear()
            chatMessageList.addAll(it)
            val unReadCount = mPresenter?.getUnReadMsgCount("")
            if (unReadCount != null
                    && unReadCount > 0) {

                showPromptAnimation(unReadCount)

            } else {//隐藏
                findViewById<View>(R.id.tvConsultChatUnReadCount).visibility = View.INVISIBLE
            }

            // If the newest message shows a timer, the presenter recalculates the remaining time.
            if (chatMessageList.size > 0 && chatMessageList[0].displayTime) {
                mPresenter?.changeDownTime(chatMessageList[0])
            }
            chatAdapter.notifyDataSetChanged()

            launch(Dispatchers.Main) {
                findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0)
            }
        })

        /**
         * 接收新消息
         */
        mPresenter.receiveNewMessageLD.observe(this, Observer {

            when (it?.consultStatus) {
                "0" -> {//用户发送咨询
                    //显示加号距离距底部距离
                    replaceLlSendFromType(findViewById(R.id.llSend), SEND_FROM_TYPE_ADD_PERSON)
                }

                "1" -> {//专家回复消息
                    //显示加号距离距底部距离
                    replaceLlSendFromType(findViewById(R.id.llSend), SEND_FROM_TYPE_ADD)
                }
            }

            // An incoming message goes in at index 0, the bottom. The adapter is notified on the
            // main dispatcher.
            chatMessageList.add(0, it)
            launch(Dispatchers.Main) {
                chatAdapter.notifyItemInserted(0)

                findViewById<RecyclerView>(R.id.rvContent).scrollToPosition(0)
            }

            if (chatMessageList.size > 0 && chatMessageList[0].displayTime) {
                mPresenter?.changeDownTime(chatMessageList[0])
            }

        })


        /**
         * 发送消息成功
         */
        chatSendMessageManager.sendMessageSuccessLD.observe(this, Observer {

            // This assumes the message being sent sits at index 0 and is replaced there once the
            // send succeeds. An empty list throws here.
            this.chatMessageList[0] = it
            launch(Dispatchers.Main) {
                chatAdapter.notifyItemChanged(0)
            }

            //如果不是充值类型消息，发送通讯云
            if (it.consultStatus != "6") {
                mPresenter?.sendEasemobMessage(it)
            }
            if (it.consultStatus == "4") {//取消咨询
                closeChatActivity("")
            }

            // Status "11" and messages without an EMMessage never disable input. Otherwise a
            // remaining time of "0" disables it.
            if (it.consultStatus == "11" || it.emMessage == null) {//不需要发送环信

            } else {
                if (it.surplusTimerLength == "0") {//禁用
                    resetDisabledEdit(it.firstEntry ?: false)
                }
            }
        })

        /**
         * 充值消息
         */
        chatSendMessageManager.sendChargeBackLD.observe(this, Observer {
            // first carries the consult whose consultId is sent; second and third are passed
            // through as they are.
            mPresenter?.userChargeConsult(it.second, it.third, it.first?.consultId)
        })

        /**
         * 接收充值结果
         */
        mPresenter.receiveChargeBackOrderLD.observe(this, Observer {

            updateChargeMessage(it)
        })

        chatSendMessageManager.sendAcceptMessageSucLD.observe(this, Observer {
            if (it) {//订单接受成功
                currentAcceptOrder = mPresenter?.findConsultChatOrderBeanByOrderId(currentAcceptOrder?.orderNumber ?: "")

                //如果此时获取不了，则可能从列表页跳转过来的id，在订单详情获取
                if (currentAcceptOrder == null) {
                    mPresenter?.queryOrderDetail(currentAcceptOrder?.orderNumber ?: "")
                }
                updateAcceptMessage()
                setHXParam()
                getOrderState()
            }
        })

        mPresenter.expertAccessConsultLD.observe(this, Observer {
            updateAcceptMessage()
        })

        mPresenter.chatMessageMoreLD.observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
            // Older messages are skipped if their msgId is already listed. The rest are appended
            // at the end, which is the top of the screen. For example, a page of 20 with 3 already
            // present adds 17.
            it.forEachIndexed { _, chatMessageBean ->
                var isHave = false
                //判断聊天消息列表中是否有相同的id
                for (item in chatMessageList) {
                    if (item.msgId == chatMessageBean.msgId) {
                        isHave = true
                        break
                    }
                }
                if (!isHave) {
                    //更新充值和接受接待时间
                    updateChargeAcceptMessage(chatMessageBean, chatMessageList)
                    chatMessageList.add(chatMessageList.size, chatMessageBean)
                    if (chatMessageList.size > 0 && chatMessageList[0].displayTime) {
                        mPresenter?.changeDownTime(chatMessageList[0])
                    }
                }
            }
            launch(Dispatchers.Main) {

                chatAdapter.notifyDataSetChanged()
            }
        })

        /**
         * 更新消息礼物赠送数量
         */
        mPresenter.giveFlower.observe(this, Observer {
            findViewById<TextView>(R.id.tvFlowerVal).text = it.acceptGoodCounts ?: "0"

            updateGift(it)//用户端拿不到接受鲜花的数量，显示数量显示无异常

            if (!it.consultId.isNullOrEmpty()) {
                chatMessageList.forEachIndexed { index, chatMessageBean ->
                    if (chatMessageBean.consultId == it.consultId) {
                        // Gift counts are added to the existing count, not replaced.
                        // return@Observer stops after the first message with this consultId.
                        chatMessageBean.goodsGiftCounts += it.goodsGiftCounts
                        launch(Dispatchers.Main) {
                            chatAdapter.notifyItemChanged(index)
                        }
                        return@Observer
                    }
                }
            }

        })

        /**
         * 消息已读
         */
        mPresenter.messageReadStateLD.observe(this, Observer {
            if (it) {
                // Every message is marked read, then the whole list is redrawn.
                chatMessageList.forEachIndexed { _, chatMessageBean ->
                    if (chatMessageBean.msgIsUnRead) {
                        chatMessageBean.msgIsUnRead = false
                    }
                }

                chatAdapter.notifyDataSetChanged()
            }
        })

        /**
         * 更改倒计时时间
         */
        mPresenter.changeDownTimeLD.observe(this, Observer {
            if (it.surplusTimerLength == "0") {

                // With remaining time "0", input is disabled only when isCountDownTime(false)
                // returns false.
                if (mPresenter?.isCountDownTime(false) == false) {//如果不执行倒计时，则剩余时间为0
                    resetDisabledEdit()
                }
            } else {
                setEnadbledViewState()
            }
        })

        /**
         * 开启倒计时
         */
        mPresenter.countDownTimeLD.observe(this, Observer {
            if (it) {
                // When the countdown starts, the timer flag on the newest message is cleared. This
                // needs a non-empty list.
                chatMessageList[0].displayTime = false
                chatAdapter.notifyItemChanged(0)
            }
        })

        /**
         * 是否结束咨询
         */
        mPresenter.consultStatusLD.observe(this, Observer {
            it.user = UserInfoUtil.getUser()

            organizeChatMessage(it, true)


        })


        /**
         * 取消咨询超时
         */
        mPresenter.cancelConsultTimeOutLD.observe(this, Observer {
            currentAcceptOrder = mPresenter?.findConsultChatOrderBeanByOrderId(currentAcceptOrder?.orderNumber
                    ?: "")
            updateTimeOutCancelMessage()
        })

        /**
         * 是否接受咨询
         */
        mPresenter.mExpertAccessConsultLD.observe(this, Observer {
            if (it) {
                closeLoadingView()
                showContent()
                currentAcceptOrder = mPresenter?.findConsultChatOrderBeanByOrderId(currentAcceptOrder?.orderNumber
                        ?: "")
            } else {
                closeLoadingView()
            }
        })

        /**
         * 拒绝咨询
         */
        mPresenter.expertCancelConsultLD.observe(this, Observer {
            currentAcceptOrder = mPresenter?.findConsultChatOrderBeanByOrderId(currentAcceptOrder?.orderNumber
                    ?: "")
        })

        // 结束咨询回调
        mPresenter.userFinishedConsultLD.observe(this, Observer {
            if (it) {
                closeLoadingView()
                setEnadbledViewState()

            }
        })

        // 用户结束订单的回调
        mPresenter.receiveUserFinishedOrderLD.observe(this, Observer {
            if (it != null) updateConsultChargeChatStateForChater(it)
        })

        mPresenter.chatConsultEvaluateLD.observe(this, Observer {
            chatMessageList.add(0, it[0])
            launch(Dispatchers.Main) {
                chatAdapter.notifyItemChanged(0)

            }


        })

        mPresenter.expertConsultProductLD.observe(this, Observer {
            if (it.isNullOrEmpty()) {
            } else {
                // The count comes from the first product only. An empty or null list leaves the
                // text unchanged.
                findViewById<TextView>(R.id.tvFlowerVal).text = it[0].acceptGoodCounts.toString()
            }
        })

        mPresenter.exertConsultLowestLD.observe(this, Observer {
            if (it != null) {
                // consultId must be non-null here; the !! throws otherwise.
                updateConsultStateForChatter(it.consultId!!)
            }
        })

        mPresenter.goodTypeLD.observe(this, Observer {

            setFirstEntry(it)
        })
        mPresenter.expertReceiveOrderMessageLD.observe(this, Observer {

        })


        /**
         * 服务者确认超时，引导患者进行投诉回调
         */
        mPresenter.receiveTimeOutFinishedOrderLD.observe(this, Observer {
            if (it != null) {
                updateConsultStateForChatterTimeOutFinished()
            }
        })

        /**
         * 服务者确认退款超时，引导患者进行退款回调
         */
        mPresenter.receiveTimeOutChargeBackFinishedOrderLD.observe(this, Observer {
            if (it != null) {
                updateConsultStateForChatterTimeOutRefund()
            }
        })
        /**
         * 用户端和服务端确认回调
         */
        mPresenter.receiveUserConfirmFinishedOrderLD.observe(this, Observer {
            if (it != null) {
                updateConsultStateForChatterConfirmFinished()
            }
        })

    }
}
