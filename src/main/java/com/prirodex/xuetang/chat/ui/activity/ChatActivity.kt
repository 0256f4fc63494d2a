/*
 * Declares the chat detail screen and gives it a companion helper that launches it. startAct packs
 * the conversation id, both users' info strings, both avatar URLs, the caller's user id and an
 * optional history message id into string Intent extras.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class ChatActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initData(savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * 跳转聊天详情
         * @param context
         * @param conversationId 会话id
         * @param fromUserInfo 对方用户属性 json
         * @param toUserInfo 我的用户属性 json 用户id  名称
         */
        fun startAct(
            context: Context,
            conversationId: String,
            fromUserInfo: String,
            toUserInfo: String,
            selfHeadUrl: String,
            otherHeadUrl: String,
            selfUserId: String,
            historyMsgId: String = ""
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            // The extra keys are plain string literals, so they must match the names used when the
            // screen reads them back.
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("fromUserInfo", fromUserInfo)
            intent.putExtra("toUserInfo", toUserInfo)
            intent.putExtra("selfHeadUrl", selfHeadUrl)
            intent.putExtra("otherHeadUrl", otherHeadUrl)
            intent.putExtra("selfUserId", selfUserId)
            // Always put, even when the caller keeps the default value.
            intent.putExtra("historyMsgId", historyMsgId)
            context.startActivity(intent)
        }

    }


}
