/*
 * Response type extending ResultData whose data carries per-channel consult on/off flags and
 * rates.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultSetStateParent : ResultData() {
    var data:ConsultSetStateBean? = null
}
