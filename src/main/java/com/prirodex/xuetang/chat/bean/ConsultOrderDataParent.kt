/*
 * Extends ResultData with a nullable list of ConsultOrderData, null until assigned.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ConsultOrderDataParent : ResultData() {
    var data:ArrayList<ConsultOrderData>? = null
 }
