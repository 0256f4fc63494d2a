/*
 * Wraps a RequestConsultOrder as the data of a ResultData response.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class RequestConsultOrderBean : ResultData() {
    var data: RequestConsultOrder? = null
}
