package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Response of a follow request.
 */
class AddFollowResultParentBean : ResultData() {
    var data: AddFollowResultBean? = null
}
