/*
 * Response wrapper that adds a nullable list of children to ResultData's fields.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultSelectChildBean: ResultData(){
    var data: ArrayList<ConsultSelectChild>? = null
}
