/*
 * Saves the chosen flower count on the activity, then asks the presenter to send that many flowers
 * for this course.
 */
package com.prirodex.xuetang.live.ui.activity

/*
* 直播页点击送小红花的回调
* 返回赠送小红花的数量
* */
internal class LiveCourseRewardFlowerCallback(private val activity: LiveCourseActivity) : (Int) -> Unit {

    override fun invoke(rewardFlowerNum: Int) {
        activity.rewardFlowerNum = rewardFlowerNum//保存打赏的小红花数量
        activity.mPresenter?.rewardRedFlower(activity.liveCourseId, rewardFlowerNum)
    }
}
