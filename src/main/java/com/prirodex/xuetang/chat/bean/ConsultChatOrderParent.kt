/*
 * Response wrapper extending ResultData; data holds the returned list of ConsultChatOrderBean
 * orders.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultChatOrderParent :ResultData(){
    var data: java.util.ArrayList<ConsultChatOrderBean>? = null
}
