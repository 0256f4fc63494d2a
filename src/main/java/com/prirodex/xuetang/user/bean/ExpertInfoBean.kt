/*
 * Immutable user profile whose role code sits in roleTypeDefault; all fields are required.
 */
package com.prirodex.xuetang.user.bean

data class ExpertInfoBean(
        val id: String,
        val userNumber: String,
        val userPhone: String,
        val nickName: String,
        val headImg: String, /*图片URL*/
        val roleTypeDefault: Int /*角色id  1：老师,2：专家 ，3：机构，4：指导师*/
)
