/*
 * Holds one training-course record as plain fields. As a MultiItemEntity, it lets a multi-type
 * list adapter choose a row layout for each record.
 */
package com.prirodex.xuetang.archives.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TrainingCourses(
    val activityRecord: String,
    val awardRange: String,
    val awardRangeId: Int,
    val businessType: Int,
    val childId: String,
    val createdAt: String,
    val fromTime: String,
    val hobbyType: String,
    val id: String,
    val images: String,
    val isTrainingCourse: Int,
    val parentId: String,
    val permissionType: Int,
    val schoolName: String,
    val studyType: Int,
    val trainingCourseId: String,
    val trainingCourseType: Int,
    val updatedAt: String
) : MultiItemEntity {
    /**
     * The row type is trainingCourseType as it stands, so records with the same value share a
     * layout.
     */
    override fun getItemType(): Int
        = trainingCourseType
}
