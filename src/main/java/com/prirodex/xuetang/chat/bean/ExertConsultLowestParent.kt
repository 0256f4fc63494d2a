/*
 * Extends ResultData with a nullable ExpertConsultLowestBean payload named data.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ExertConsultLowestParent : ResultData() {
    var data: ExpertConsultLowestBean? = null
}
