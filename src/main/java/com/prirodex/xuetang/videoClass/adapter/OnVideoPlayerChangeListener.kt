/*
 * Callback that receives the CourseCatalogsBean, possibly null, when the video player changes.
 */
package com.prirodex.xuetang.videoClass.adapter

import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean

interface OnVideoPlayerChangeListener {
    fun onVideoPlayerChange(courseCatalogsBean: CourseCatalogsBean?)
}
