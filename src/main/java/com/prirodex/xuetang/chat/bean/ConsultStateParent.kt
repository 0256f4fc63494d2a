/*
 * Response type extending ResultData whose data is a nullable list of consult order states.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultStateParent : ResultData() {
    var data: ArrayList<ConsultStateBean>? = null
}
