/*
 * Adds a nullable MyUserInfoBean payload to the inherited ResultData fields.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.user.bean.MyUserInfoBean

// 我的——展示个人信息
class MyInfoDetailBean : ResultData() {
    var data: MyUserInfoBean? = null
}
