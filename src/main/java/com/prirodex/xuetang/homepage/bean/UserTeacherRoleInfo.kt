/*
 * Five strings give school, post, subject and two user ids; the ids are strings, not numbers.
 */
package com.prirodex.xuetang.homepage.bean

data class UserTeacherRoleInfo(
    val school_name: String,
    val school_posts_name: String,
    val school_user_id: String,
    val teach_subject_name: String,
    val teacher_user_id: String
)
