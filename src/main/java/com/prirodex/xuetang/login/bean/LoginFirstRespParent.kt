/*
 * Adds a nullable UserInfoDataBean payload to the inherited ResultData fields.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData

// 学糖的登陆
class LoginFirstRespParent : ResultData() {
    var data: UserInfoDataBean? = null

}
