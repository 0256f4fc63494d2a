/*
 * Response type extending ResultData whose data field carries one round-pricing ConsultRoundBean.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultRoundParent:ResultData() {
    var data:ConsultRoundBean? = null
}
