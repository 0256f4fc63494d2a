/*
 * Removes a reward view from the activity's root layout when its animation finishes, so a played
 * reward leaves no view behind.
 */
package com.prirodex.xuetang.live.ui.activity

import android.animation.Animator
import android.view.View

class LiveNoticeRewardAnimationListener(private val activity: LiveNoticeActivity, private val rewardView: View): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {
        // The safe call skips the removal when getActivityRoot returns null. On Android,
        // cancelling an animator also fires onAnimationEnd.
        activity.getActivityRoot()?.removeView(rewardView)//动画结束将activityRoot中移除
    }
}
