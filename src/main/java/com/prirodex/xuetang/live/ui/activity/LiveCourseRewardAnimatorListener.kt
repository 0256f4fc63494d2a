/*
 * Removes the animated reward view from the activity root once its animation ends, so finished
 * rewards leave no view behind. Repeat, cancel and start events are ignored.
 */
package com.prirodex.xuetang.live.ui.activity

import android.animation.Animator
import android.view.View

class LiveCourseRewardAnimatorListener(private val activity: LiveCourseActivity,
                                       private val rewardView: View) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.getActivityRoot()?.removeView(rewardView)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
