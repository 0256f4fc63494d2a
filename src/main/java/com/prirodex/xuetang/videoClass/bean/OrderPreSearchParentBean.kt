package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Reply of the order pre-query; data stays null when the reply carries none.
 */
class OrderPreSearchParentBean : ResultData() {
    var data: OrderPreSearchBean? = null
}
