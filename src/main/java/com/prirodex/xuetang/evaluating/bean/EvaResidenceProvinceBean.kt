/*
 * Response wrapper extending ResultData; data is a string list, null until set.
 */
package com.prirodex.xuetang.evaluating.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class EvaResidenceProvinceBean : ResultData() {
    var data: ArrayList<String>? = null
}
