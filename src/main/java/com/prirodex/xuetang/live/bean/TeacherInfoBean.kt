/*
 * Plain data class for teacher profile fields, all nullable strings defaulting to empty, giving
 * value equality and copy.
 */
package com.prirodex.xuetang.live.bean

data class TeacherInfoBean(
        var createdAt: String? = "",
        var contactInfo: String? = "",
        var isDelete: String? = "",
        var headImage: String? = "",
        var name: String? = "",
        var id: String? = "",
        var briefIntroduction: String? = "",
        var title: String? = "",
        var userId: String? = "",
        var updatedAt: String? = ""
)
