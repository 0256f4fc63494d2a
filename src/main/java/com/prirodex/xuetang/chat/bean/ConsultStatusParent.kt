/*
 * Response type extending ResultData whose data holds one consult status and payment status.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultStatusParent : ResultData() {
    var data:ConsultStatusBean? = null
}
