package com.prirodex.xuetang.discover.bean

/**
 * 推荐老师
 *
 * @property roleType 当前用户类型
 * @property headImg 推荐用户头像
 * @property schoolId 推荐用户ID
 * @property careStatus 关注状态
 * @property roleTypeDefault 默认用户类型
 * @property schoolName 推荐用户昵称
 * @property publishCount 发布总数
 * @property fansCount 粉丝数
 */
data class RecommendSchool(
    var careStatus: Int,
    var fansCount: Int,
    val headImg: String,
    val roleType: Int,
    val roleTypeDefault: Int,
    val schoolId: Long,
    val publishCount: Int,
    val schoolName: String
)
