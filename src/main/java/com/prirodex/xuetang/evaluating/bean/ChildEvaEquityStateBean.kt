/*
 * ResultData response adding one ChildEvaEquityState payload, null until assigned.
 */
package com.prirodex.xuetang.evaluating.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildEvaEquityStateBean : ResultData() {

    var data: ChildEvaEquityState? = null

}
