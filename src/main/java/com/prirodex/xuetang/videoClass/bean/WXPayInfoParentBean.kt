/*
 * Extends ResultData with one nullable data field for the payment fields, null until assigned.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class WXPayInfoParentBean : ResultData() {
    var data: WXPayInfoBean? =null
}
