/*
 * Extends the plan-course adapter so that, after the parent binds each row, video rows with a
 * video course also show how many people have studied it.
 */
package com.prirodex.xuetang.plan.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity

class ClassicRecommendCourseAdapter(dataList: List<PlanCourseMultiEntity>) : PlanCourseAdapter(dataList) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // A null item returns here, before the parent binding runs.
        if (item == null) return
        super.convert(helper, item)
        if (item.itemType == VIDEO) {
            val planCourseMTO = (item as PlanCourseMultiEntity).planCourse
            if (planCourseMTO?.videoCourse != null) {
                /**精选推荐加上已学习的人数*/
                helper.setText(R.id.tv_study_num, planCourseMTO.videoCourse?.studyNumber.toString() + "人学习过")
            }
        }

    }
}
