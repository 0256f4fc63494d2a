/*
 * Holds the fields of one achievement to save, including score info and images as strings and the
 * exam time as a Long.
 */
package com.prirodex.xuetang.archives.bean

class SaveAchievementBean(
        val id: String?,
        val child_id: String?,
        val school_name: String,
        val grade: String,
        val class_name: String?,
        val score_info_json: String,
        val exam_type: String,
        val exam_time: Long,
        val images: String?,
        //家长感悟
        val parent_experience: String?,
        val permission_type: Int
)
