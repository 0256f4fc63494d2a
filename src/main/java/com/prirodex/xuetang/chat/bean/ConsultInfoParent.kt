/*
 * Response wrapper extending ResultData; data holds one ConsultationInfoBean, null until assigned.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultInfoParent:ResultData(){
    var data:ConsultationInfoBean?=null
}
