/*
 * Response wrapper extending ResultData; data holds one EvaDetail, null until set.
 */
package com.prirodex.xuetang.evaluating.bean

import com.prirodex.xuetang.common.bean.ResultData

class EvaDetailBean : ResultData() {
    var data: EvaDetail? = null
}
