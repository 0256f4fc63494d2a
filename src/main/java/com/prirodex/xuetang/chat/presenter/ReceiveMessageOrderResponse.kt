/*
 * On success with a non-empty order list, hands the orders to the presenter and prepends a prompt
 * for each message whose askerUserId is not the current user. It then posts the first item's
 * orderNumber and the whole list; a null or empty list posts nothing.
 */
package com.prirodex.xuetang.chat.presenter

import com.prirodex.xuetang.chat.bean.ChatMessageBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderParent
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.UserInfoUtil

class ReceiveMessageOrderResponse(val presenter: ConsultChatPresenter,val chatMessageList:ArrayList<ChatMessageBean>):IResponseView<ConsultChatOrderParent>() {
    override fun onSuccess(data: ConsultChatOrderParent?) {
        if (data?.data?.isNullOrEmpty() == false) {
            presenter.findUnderwayConsult(data.data!!)

            // 遍历副本，循环中会向列表头部插入提示消息
            for (message in chatMessageList.toList()) {
                if (message.askerUserId != UserInfoUtil.getUserId()) {
                    val addMessage = presenter.addReceiveExpertOrderStateDesc(message)
                    //接受咨询信息提示
                    if (addMessage != null) {
                        // Each prompt goes to index 0, so prompts end up in reverse order:
                        // qualifying messages A then B give pB, pA, A, B.
                        chatMessageList.add(0, addMessage)
                    }
                }
            }

            //有咨询订单
            presenter.expertReceiveOrderMessageLD.postValue(chatMessageList[0].orderNumber)
            presenter.receiveNewMessageLD.postValue(chatMessageList)
        }
    }

}
