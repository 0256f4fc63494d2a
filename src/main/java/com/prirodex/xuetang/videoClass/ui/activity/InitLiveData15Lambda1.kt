/*
 * Swaps the ivOneClickSync floating button's image by state: true sets the max logo and, 500 ms
 * later, calls moveHideZero on the button; false sets only the min logo.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.view.DragFloatActionButton

import kotlin.jvm.internal.Lambda

/**
 * 课程同步悬浮按钮状态改变监听
 */
internal class InitLiveData15Lambda1(private val activity: PurchaseCourseDetailActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

        override fun invoke(state: Boolean) {
                // 根据状态设置悬浮按钮图片
                val imageRes = if (state) {
                        // The posted runnable runs after setImageResource below, which happens
                        // synchronously in this call.
                        activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).postDelayed({
                                activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).moveHideZero()
                        }, 500)
                        R.mipmap.live_video_course_sync_max_logo
                } else {
                        R.mipmap.live_video_course_sync_min_logo
                }
                activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setImageResource(imageRes)
        }
}
