/*
 * Starts the red packet reward flow again through the activity.
 */
package com.prirodex.xuetang.live.ui.activity

/*
* 直播页红包打赏的回调，再次调起红包打赏
* */
internal class LiveCourseRedPacketRewardAction(private val activity: LiveCourseActivity) : () -> Unit {

    override fun invoke() {
        activity.redPacketReward()
    }
}
