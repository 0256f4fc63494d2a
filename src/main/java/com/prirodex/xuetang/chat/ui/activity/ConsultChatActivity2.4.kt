package com.prirodex.xuetang.chat.ui.activity

import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.HaveRecommendStateBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope

// This file holds one section of the consult chat activity: the handlers that react to
// recommendation state, chat message loading and receiving, chargeback and order state.
// Members used here but declared in other sections:
//   private fun getOrderState()
//   private fun chargeBackOrderState()
//   private fun changeParamInit(consultChatOrderBean: ConsultChatOrderBean)
//   private fun findOrderConsultDescMsgChangeState(status: Int)
//   private fun consultUnderwayState()
//   private fun addReceiveMessageListener()
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener,
    CoroutineScope {

    private var chatAdapter: OneOnOneAdapter? = null
    private var nextConsultDuration: Int = 0
    private var chatMessageList: ArrayList<ChatMessageBean> = arrayListOf()

    /** 接收消息事件 */
    private var receiveMessageWhat: Int = 4368
    /**
     * Each event needs its own what value, because mHandler tells the three message kinds apart
     * only by this code.
     */
    private var sendMessageWhat: Int = 4369

    /** 撤回消息事件 */
    var withdrawMessageWhat = 4371

    private var isRegisterReceiveMsg: Boolean = false

    private var currentAcceptOrder: ConsultChatOrderBean? = null

    // 发送的参数
    private var sendConsultParam: SendConsultParam? = null

    private var mCurrentHour: Int = 0
    private var mCurrentMinute: Int = 0
    private var mRecordHourMunite: String = ""

    lateinit var mHandler: Handler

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
            activity.chatMessageList.clear()
            activity.chatMessageList.addAll(data)

            activity.mPresenter?.conversation?.markAllMessagesAsRead()

            activity.chatAdapter?.notifyDataSetChanged()

            // Posting defers the scroll until the RecyclerView has handled the data change above.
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
        // The list is handed to mHandler rather than applied here, so received messages are
        // handled in queue order alongside send and withdraw events.
        val message = Message.obtain()
        message.obj = data
        message.what = activity.receiveMessageWhat
        activity.mHandler.sendMessage(message)
    }

    /**
     * 发送消息成功
     */
    private fun onSendMessage(activity: ConsultChatActivity2, data: ChatMessageBean) {
        // The time string is set on the bean before it is queued, so the handler receives it
        // already filled in.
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
        activity.chargeBackOrderState()
    }

    /**
     * 退单
     */
    private fun onChargeBackOrder(activity: ConsultChatActivity2, data: String) {
        // currentAcceptOrder must be replaced before chargeBackOrderState runs, which reads it.
        activity.currentAcceptOrder = activity.mPresenter.findConsultChatOrderBeanByOrderId(data)

        activity.chargeBackOrderState()
    }

    /**
     * 开启咨询
     */
    private fun onOrderStateChecked(activity: ConsultChatActivity2, data: Boolean) {
        // A false result leaves every state untouched.
        if (data) {
            // When the accepted order is the one this screen was opened with, the status is set
            // from its goodsType (1 for goodsType 1, 6 otherwise) and the order state is queried
            // again.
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

                    if (activity.sendConsultParam?.status == "1" && activity.sendConsultParam?.goodsType == 1) {
                        activity.currentAcceptOrder?.status = 1
                        // A null duration counts as 0, so the subtitle then shows the current hour
                        // and minute unchanged.
                        activity.nextConsultDuration = activity.currentAcceptOrder?.duration ?: 0
                        // Only the hour count grows by the order duration; the minutes stay as
                        // they are. With mCurrentHour 1, duration 2 and mCurrentMinute 30 this
                        // gives "3小时30分钟".
                        activity.mRecordHourMunite = (activity.mCurrentHour + activity.nextConsultDuration).toString() + "小时" + activity.mCurrentMinute + "分钟"
                        activity.findViewById<TextView>(R.id.tvSubTitle).text = "此咨询将在" + activity.mRecordHourMunite + "后结束"
                        return
                    } else if (activity.sendConsultParam?.status == "1" && (activity.sendConsultParam?.goodsType == 3 || activity.sendConsultParam?.goodsType == 4)) {
                        activity.currentAcceptOrder?.status = 1
                        // currentAcceptOrder cannot be null here, because its goodsType already
                        // matched 1, so the !! does not throw.
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                    } else {
                        activity.currentAcceptOrder?.status = 1
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                        activity.consultUnderwayState()
                    }
                } else if (activity.currentAcceptOrder?.goodsType == 3 || activity.currentAcceptOrder?.goodsType == 4) {
                    activity.findOrderConsultDescMsgChangeState(status = 6)

                    if (activity.sendConsultParam?.status == "1" && activity.sendConsultParam?.goodsType == 1) {
                        activity.currentAcceptOrder?.status = 6
                        activity.changeParamInit(activity.currentAcceptOrder!!)
                        return
                    } else if (activity.sendConsultParam?.status == "1" && (activity.sendConsultParam?.goodsType == 3 || activity.sendConsultParam?.goodsType == 4)) {
                        // A goodsType 3 or 4 order opened with status "1" is left with its current
                        // status and parameters.
                        return
                    }

                    activity.currentAcceptOrder?.status = 6
                    activity.changeParamInit(activity.currentAcceptOrder!!)
                    activity.consultUnderwayState()
                } else {
                    // A null currentAcceptOrder also ends up here; its status assignment is then
                    // skipped by the safe call.
                    activity.findOrderConsultDescMsgChangeState(status = 6)
                    activity.currentAcceptOrder?.status = 6

                    // Under a status "1" parameter with goodsType 1, 3 or 4, the order state is
                    // not queried again.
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

}
