/*
 * Stores a typed red packet amount on the activity as a type 1 live reward counted in cents, then
 * asks the presenter to send it.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.live.presenter.LiveCoursePresenter

/** 红包打赏金额回调监听器 */
private class LiveNoticeRedPacketAmountListener(private val activity: LiveNoticeActivity):(String) -> Unit  {
    override fun invoke(amount: String) {
        activity.rewardType = 1//红包
        activity.isLiveReward = true
        // For example, "1.5" becomes 150.0, and text that is not a number makes toFloat throw.
        activity.rewardPacketNum = amount.toFloat()*100 //单位分
        (activity.mPresenter as LiveCoursePresenter).rewardRedPacket(activity.courseId, activity.rewardPacketNum) //请求后台
    }
}
