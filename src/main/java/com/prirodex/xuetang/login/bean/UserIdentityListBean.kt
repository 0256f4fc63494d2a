/*
 * Wraps a ResultData response carrying a nullable list of LoginResp.LoginRoleBean entries.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData

class UserIdentityListBean : ResultData() {
        var data: ArrayList<LoginResp.LoginRoleBean>? = null
}
