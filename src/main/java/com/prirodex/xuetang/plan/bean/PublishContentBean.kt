package com.prirodex.xuetang.plan.bean

import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse

/**
 *  @类名：PublishContentBean
 */
data class PublishContentBean(
    val courseType: Int,
    val liveCourse: LiveFeatureContent,
    val videoCourse: VideoCourse,
    val aritcle: ArticleListData,
    val onlineTime:Long
)
