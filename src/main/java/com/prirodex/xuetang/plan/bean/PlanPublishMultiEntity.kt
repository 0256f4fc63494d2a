/*
 * Wraps one publish content item with a view type, so a multi-type list adapter can pick a layout
 * for each row, and can carry an optional time string.
 */
package com.prirodex.xuetang.plan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *  @类名：PlanPublishMultiEntity
 */
data class PlanPublishMultiEntity(
    val type: Int,
    val content: PublishContentBean,
    val time: String? =null
):MultiItemEntity{
    /**
     * Returns the type passed to the constructor unchanged, so each row's layout is set by
     * whichever constant below the caller chose.
     */
    override fun getItemType(): Int {
        return type
    }

    companion object{
        const val LIVE_COURSE = 1 //正常
        const val SCHOLARSHIP_COURSE = 2 //正常
        const val ARTICLE_CONTENT = 3 //正常

        //以下是文章类型
        const val TYPE_NO_IMG = 3 //正常
        const val TYPE_1_IMG_RIGHT = 4 //右1图,标题内容，发布时间，评论数
        const val TYPE_1_IMG_LEFT = 5 //左1图，标题内容，发布时间，评论数
        const val TYPE_3_IMG = 6 //3张图，标题内容，发布时间，评论数
        const val TYPE_BIG_IMG = 7 //大图，标题，发布时间，评论数

        const val TYPE_TIME = 100  //时间分区
    }
}
