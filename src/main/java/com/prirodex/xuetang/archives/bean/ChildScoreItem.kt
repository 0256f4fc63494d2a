package com.prirodex.xuetang.archives.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 学生成绩实体类
 */
@Parcelize
data class ChildScoreItem(
    val child_id: String,
    val class_name: String,
    val created_at: Long,
    val exam_time: Long,
    val exam_type: String,
    val grade: String,
    val id: String,
    val images: String?,
    val is_delete: Int,
    val parent_experience: String,
    val parent_id: String,
    val permission_type: Int,
    val school_name: String,
    val score_info_json: String,
    val subjectInfo: List<SubjectInfo>,
    val updated_at: Long
) : Parcelable
