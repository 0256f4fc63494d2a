/*
 * Holds one teacher's application to a school as a data class of non-null read-only fields, with
 * generated equals, hashCode, copy and component functions.
 */
package com.prirodex.xuetang.certification.bean

/**
 * Every property is a non-null val, so changing a value means building a new instance, for example
 * with copy.
 */
data class TeacherApplySchoolDetailBean(
        val created_at: Long,
        val created_at_date: String,
        val haveRelativeClass: Boolean,
        val head_img: String,
        val id: String,
        val reason_reason: String,
        val school_posts: String,
        val status: Int,
        val teach_subject: String,
        val teacher_name: String,
        val teacher_user_id: String,
        val telephone: String,
        val school_user_id: String,
        val school_name: String,
        val school_posts_name: String,
        val teach_subject_name: String
)
