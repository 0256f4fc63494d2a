package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.live.presenter.LiveCoursePresenter

/** 打赏小红花数量回调 */
private class LiveNoticeTabRewardFlowerListener(private val activity: LiveNoticeActivity): (Int) -> Unit {
    /**
     * tabId is the flower count itself; it is saved before the request.
     */
    override fun invoke(tabId: Int) {
        activity.rewardFlowerNum = tabId
        (activity.mPresenter as LiveCoursePresenter?)?.rewardRedFlower(activity.courseId, tabId) //打赏小红花
    }
}
