/*
 * Holds one trainee's profile: identity, contact and display fields, plus the user's role entries.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * All eleven fields are required and non-null, since none has a default.
 */
data class TraineeInfo(
    val describeInfo: String,
    val full_name: String,
    val headImg: String,
    val id: Long,
    val nickName: String,
    val roleType: Int,
    val roleTypeDefault: Int,
    val sex: Int,
    val userNumber: String,
    val userPhone: String,
    val userRoleInfo: List<MyUserInfoBean.UserRoleInfo>
) {
}
