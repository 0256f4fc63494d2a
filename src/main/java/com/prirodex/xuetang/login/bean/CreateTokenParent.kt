/*
 * Adds a nullable CreateTokenBean data field to the inherited ResultData fields.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData

class CreateTokenParent : ResultData() {
    var data: CreateTokenBean? = null
}
