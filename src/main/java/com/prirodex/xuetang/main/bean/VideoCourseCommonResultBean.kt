/*
 * Wraps one page of video course results inside the shared ResultData envelope.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class VideoCourseCommonResultBean(
    val `data`: VideoCourseCommonResult
):ResultData()
