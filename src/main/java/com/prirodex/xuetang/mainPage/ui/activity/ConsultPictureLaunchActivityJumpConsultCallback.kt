/*
 * Leaves the consult launch screen for the user's consult list and posts an event so the chat
 * message counts refresh.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity

import org.greenrobot.eventbus.EventBus

internal class ConsultPictureLaunchActivityJumpConsultCallback(val activity: ConsultPictureLaunchActivity) : () -> Unit {
    override fun invoke() {
        MineConsultActivity.startAction(activity,
                1, 0)
        //刷新聊天更新消息数
        EventBus.getDefault().post(NeedRefreshChatMessage(1))
        // Finished last, so back navigation skips this screen.
        activity.finish()
    }
}
