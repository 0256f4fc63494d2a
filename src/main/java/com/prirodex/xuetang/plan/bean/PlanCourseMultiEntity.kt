/*
 * Wraps each PlanCourseDetail as a list row whose itemType picks a layout constant from
 * PlanCourseAdapter. getMultiEntityList walks the details in order. It sets the type from
 * courseType and, for articles, from the cover image type. The adapter then reads that type back
 * through getItemType.
 */
package com.prirodex.xuetang.plan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter

class PlanCourseMultiEntity(
    var planCourse: PlanCourseDetail
) : MultiItemEntity {

    companion object {
        /**
         * 课程列表数据解析
         */
        fun getMultiEntityList(
            data: List<PlanCourseDetail>,
            isMainNewPublishArticle: Boolean = false
        ): ArrayList<PlanCourseMultiEntity> {
            // Every input yields exactly one entity, so output size and order match the input.
            val list = ArrayList<PlanCourseMultiEntity>()
            data.forEach {
                val entity = PlanCourseMultiEntity(it)
                // Any unlisted courseType, such as 0 or 5, leaves itemType at its default of 0.
                when (it.courseType) {
                    -1 -> {
                        // -1 is passed through unchanged as the row type.
                        entity.itemType = -1
                    }
                    1 -> {
                        // 文章
                        val coverImageType = it.articleDTO?.cover_image_type
                        // A missing articleDTO makes coverImageType null, so it falls through to
                        // the no-image layout, as does a value like 2.
                        if (coverImageType == 1) {
                            //封面 1张图
                            if (isMainNewPublishArticle) {
                                //首页 最新文章
                                entity.itemType = PlanCourseAdapter.ARTICAL_1_IMG_RIGHT
                            } else {
                                // Only the home page's newest-article list puts the single cover
                                // image on the right.
                                entity.itemType = PlanCourseAdapter.ARTICAL_1_IMG_LEFT
                            }
                        } else if (coverImageType == 3) {
                            //封面 3张 小图
                            entity.itemType = PlanCourseAdapter.ARTICAL_3_IMG
                        } else if (coverImageType == 4 || coverImageType == 5) {
                            //封面 大图
                            entity.itemType = PlanCourseAdapter.ARTICAL_BIG_IMG
                        } else {
                            //封面 不显示图
                            entity.itemType = PlanCourseAdapter.ARTICAL_NO_IMG
                        }
                    }
                    2 -> {
                        // 视频
                        entity.itemType = PlanCourseAdapter.VIDEO
                    }
                    3 -> {
                        // 直播
                        entity.itemType = PlanCourseAdapter.LIVE
                    }
                    // Any non-null studyStatus, whatever its value, marks the scholarship video as
                    // in progress.
                    4 -> {
                        // 奖学金视频
                        entity.itemType =
                            if (it.videoCourse?.mycourseInfo?.studyStatus != null) PlanCourseAdapter.SCHOLARSHIP_LEARNING
                            else PlanCourseAdapter.SCHOLARSHIP
                    }
                }
                list.add(entity)
            }
            return list
        }
    }

    /**
     * The getter is renamed on the JVM so it does not clash with the overridden getItemType below.
     */
    @get:JvmName("itemTypeValue") var itemType: Int = 0
    override fun getItemType() = itemType
}
