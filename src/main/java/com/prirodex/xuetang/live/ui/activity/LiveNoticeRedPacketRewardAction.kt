/*
 * Passes a red packet reward event on to the activity's redPacketReward.
 */
package com.prirodex.xuetang.live.ui.activity

/** 红包打赏事件 */
private class LiveNoticeRedPacketRewardAction(private val activity: LiveNoticeActivity):() -> Unit {
    override fun invoke() = activity.redPacketReward()//红包打赏
}
