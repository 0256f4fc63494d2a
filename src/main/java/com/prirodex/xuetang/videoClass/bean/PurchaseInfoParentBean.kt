/*
 * Adds a nullable PurchaseInfoBean payload to ResultData; it stays null until assigned.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class PurchaseInfoParentBean : ResultData() {
    var data: PurchaseInfoBean? = null
}
