/*
 * EMCallBack for withdrawing a chat message that reports its outcome through the activity's
 * mHandler. On success it posts the message id under withdrawMessageWhat; on failure it posts an
 * empty withdrawMessageFialedWhat.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.os.Message
import com.hyphenate.EMCallBack
import com.prirodex.xuetang.chat.bean.ChatMessageBean

internal class WithdrawMessageCallback(
    private val activity: ConsultChatActivity2,
    private val chatMessageBean: ChatMessageBean
) :
    EMCallBack {

    override fun onSuccess() {

        val msg = activity.mHandler.obtainMessage()
        msg.what = activity.withdrawMessageWhat
        msg.obj = chatMessageBean.msgId
        activity.mHandler.sendMessage(msg)
    }

    override fun onError(code: Int, error: String?) {
        // The error code and text are dropped; only the failure code reaches the handler.
        activity.mHandler.sendEmptyMessage(activity.withdrawMessageFialedWhat)

    }
}
