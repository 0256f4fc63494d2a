/*
 * Adds a nullable list of UserInfoNew users to ResultData.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData

// 学糖忘记密码
class LoginForgotPWDParent  : ResultData() {
    var data: ArrayList<UserInfoNew>? = null
}
