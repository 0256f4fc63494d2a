/*
 * Holds the name of a school the user created, plus a join flag.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 *
 * Description： 用户创建的学校信息
 */
class UserCreateSchoolBean {
    var schoolName: String? = null//学校名字
    /**
     * Defaults to 0 when no value is set.
     */
    var isJoin: Int? = 0
}
