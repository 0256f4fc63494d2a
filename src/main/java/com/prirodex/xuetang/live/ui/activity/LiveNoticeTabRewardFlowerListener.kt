/*
 * Records the chosen flower count on the activity, using the tab id as the count, and asks the
 * presenter to send that many flowers if a presenter is set.
 */
package com.prirodex.xuetang.live.ui.activity

/** 打赏小红花数量回调 */
private class LiveNoticeTabRewardFlowerListener(private val activity: LiveNoticeActivity): (Int) -> Unit {
    override fun invoke(tabId: Int) {
        activity.rewardFlowerNum = tabId
        activity.mPresenter?.rewardRedFlower(activity.courseId, tabId) //打赏小红花
    }
}
