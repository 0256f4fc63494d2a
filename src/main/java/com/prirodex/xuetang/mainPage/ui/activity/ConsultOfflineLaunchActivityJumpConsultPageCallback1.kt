/*
 * Runs after an offline consultation is launched. It opens the user's consult page with arguments
 * 1 and 2, posts a chat refresh event and closes the launching activity.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import org.greenrobot.eventbus.EventBus

class ConsultOfflineLaunchActivityJumpConsultPageCallback1(private val activity: ConsultOfflineLaunchActivity) : () -> Unit {
    override fun invoke() {
        //我的线下咨询页
        MineConsultActivity.startAction(activity, 1, 2)
        EventBus.getDefault().post(NeedRefreshChatMessage(1))
        activity.finish()
    }
}
