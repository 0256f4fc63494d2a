package com.prirodex.xuetang.chat.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.OneOnOneAdapter
import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Chat screen for consultation orders.
 */
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope {

    private var chatMessageList: ArrayList<ChatMessageBean> = arrayListOf()
    private var chatAdapter: OneOnOneAdapter? = null

    // 是否加载了本地数据
    private var isLoadLocalMessage = false

    private var otherPartyId = ""
    // 抢单之后的订单
    private var currentAcceptOrder: ConsultChatOrderBean? = null
    // 保存订单自定义参数，例如修改订单状态
    private var sendConsultParam: SendConsultParam? = null

    private var chatSendMessageManager: ConsultSendMessageManager = ConsultSendMessageManager()

    // 当前接诊订单是 电话或图文，切换回图文或电话
    private var currentConsultChatOrderBean: ConsultChatOrderBean? = null


    /**
     * 退单：删除开始接诊消息，修改订单状态后重新计算订单信息
     */
    private fun chargeBackOrderState() {
        // This runs before the status changes, and it only reads currentAcceptOrder.orderNo.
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
    private fun changeParamInit(consultChatOrderBean: ConsultChatOrderBean?) {
        currentConsultChatOrderBean = consultChatOrderBean
        sendConsultParam = mPresenter.changeConsultChatOrder(consultChatOrderBean)
        // The manager is given the same parameter object the presenter returned, so later sends
        // use the updated order.
        chatSendMessageManager.setSendConsultParam(sendConsultParam)
    }

    /**
     * 我退出聊天，此时聊天状态是 您 已退出本次接诊。结束页面不可点击发送按钮
     */
    private fun selfReturnFinishedState() {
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
        // Hide the more-functions panel only when it is showing.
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
            // A status outside these lists leaves the screen as it is, apart from closing the
            // keyboard.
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
        closeKeyboardMoreFunc()

        findViewById<TextView>(R.id.tvMyConsult).visibility = View.GONE

        // 对方是提问者
        if (sendConsultParam?.askerUserId == otherPartyId) {
            // In both branches 0 waits, 1 is in progress and 6 is waiting to start. Only status 0
            // differs by role.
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
    private fun changeParamLoadMessage(consultChatOrderBean: ConsultChatOrderBean?) {
        currentConsultChatOrderBean = consultChatOrderBean
        sendConsultParam = mPresenter.changeConsultChatOrder(currentConsultChatOrderBean)
        chatSendMessageManager!!.setSendConsultParam(sendConsultParam)
        // Local messages load only once per activity; later switches just replace the parameters.
        if (!isLoadLocalMessage) {
            isLoadLocalMessage = true
            mPresenter.loadLocalMessages()
        }
    }


    /**
     * 根据订单号，删除对应订单的开始接诊消息
     */
    private fun findOrderConsultDescMsgDelete(orderId: String?) {
        // Removal happens on a copy, and chatMessageList is then cleared and refilled, so the list
        // object itself is never reassigned.
        val list = chatMessageList.clone() as ArrayList<ChatMessageBean?>
        var index = -1
        // The loop never stops early, so if several type-99 messages share the order number, only
        // the last one is removed.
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
            // Every element comes from chatMessageList, which holds no nulls, so the cast back to
            // non-null elements holds.
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            chatAdapter?.notifyItemRemoved(index)
        }
    }

    /**
     * 我没有开始聊天，撤防或反单，自动删除历史聊天中的开始接诊消息
     */
    private fun findOrderConsultDescMsgDelete() {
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
            list.removeAt(selfOrderIndex)
            chatMessageList.clear()
            chatMessageList.addAll(list as Collection<ChatMessageBean>)
            chatAdapter?.notifyItemRemoved(selfOrderIndex)
        } else if (selfCancelOrderIndex >= 0) {  // 反单未接诊，并且当前医生是反单接诊医生,反单图标变回正常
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

        // bean stays null exactly when no type-99 message matches, so index is valid whenever the
        // code below runs.
        if (bean == null) {
            return
        }
        // 我是提问者
        if (currentAcceptOrder?.askerId == UserInfoUtil.getUserId()){
            // 我取消接诊，有的医生有接受的订单，有的可能是无人再接
            mPresenter.changeOrderStateDesc(bean!!,currentAcceptOrder?.goodsType ?: 2, status)

        }else{
            mPresenter.changeExpertOrderStateDesc(bean!!,currentAcceptOrder?.goodsType ?: 2, status)
        }

        chatAdapter?.notifyItemChanged(index)

    }
}
