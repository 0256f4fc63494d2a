/*
 * Extends ResultData with a list of ChatConsultEvaluateBean entries that stays null until set.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

//学生评价弹窗数据
class ChatConsultEvaluateParent : ResultData() {
    var data: ArrayList<ChatConsultEvaluateBean>? = null
}
