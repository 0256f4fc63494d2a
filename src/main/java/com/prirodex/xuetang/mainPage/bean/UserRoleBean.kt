/*
 * Holds authentication statuses for the parent, teacher, school teacher, expert and license roles,
 * plus the auth source; each defaults to -10.
 */
package com.prirodex.xuetang.mainPage.bean

class UserRoleBean(
    //家长
    var parent_auth_status: Int? = -10,

    //老师
    var teacher_auth_status: Int? = -10,

    //学校老师
    var teacher_school_auth_status: Int? = -10,

    //专家
    var teach_expert_auth_status: Int? = -10,

    //执照
    var  license_auth_status: Int? = -10,
    //认证来源
    var   auth_source: Int? = -10
)
