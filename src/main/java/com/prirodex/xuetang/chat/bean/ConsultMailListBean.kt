/*
 * Adds a ConsultMailList payload, null at first, to ResultData; only this class can reassign it.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

class ConsultMailListBean : ResultData() {

    var data: ConsultMailList? = null
        private set
}
