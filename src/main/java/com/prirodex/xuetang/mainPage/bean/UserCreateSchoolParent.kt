/*
 * Response wrapper that adds one school payload to ResultData; it stays null until set.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 *
 * Description：用户创建的学校的返回实体类
 */
class UserCreateSchoolParent : ResultData() {
    var data: UserCreateSchoolBean? = null
}
