/*
 * Stores a red packet reward on the activity, then asks the presenter to send it.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.live.presenter.LiveCoursePresenter

/*
* 直播页点击红包，点击发送按钮时(返回当前选择的红包金额，不为空)
* */
internal class LiveCourseRedPacketAmountCallback(private val activity: LiveCourseActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.rewardType = 1//打赏类型为1，红包
        activity.isLiveReward = true//是否是直播中打赏
        // Converts the amount text to 分, so "1.5" becomes 150.0. Text that is not a number makes
        // Float.valueOf throw NumberFormatException.
        activity.rewardPacketNum = (java.lang.Float.valueOf(it) * 100)//保存红包金额（单位：分）
        (activity.mPresenter as LiveCoursePresenter).rewardRedPacket(
            activity.liveCourseId,
            activity.rewardPacketNum
        )
    }
}
