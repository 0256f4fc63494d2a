/*
 * Holds one remark on a post as a data class, so equality, copy and toString all come from these
 * constructor values.
 */
package com.prirodex.xuetang.discover.bean

/**
 * Only hasThumbUp, likeNum and the two trailing nickname fields are var, so they can change after
 * construction; the nickname fields default to an empty string and accept null.
 */
data class DynamicRemark(
        val businessId: String,
        val canDelete: Boolean,
        val childClass: String,
        val childSchoolName: String,
        val commentNum: Int,
        val createdAt: String,
        val fatherId: String,
        var hasThumbUp: Boolean,
        val headImg: String,
        val id: Int,
        val isAnonym: Double,
        var likeNum: Int,
        val darlingNickName: String,
        val nickName: String,
        val remark: String,
        val remarkImgPath: String,
        val remarkUserId: Long,
        val replyId: String,
        val replyNickName: String,
        val replyRoleType: Int,
        val replyRoleTypeDefault: Int,
        val roleType: Int,
        val roleTypeDefault: Int,
        var markDarlingNickName: String? = "",
        var replyDarlingNickName: String? = ""
)
