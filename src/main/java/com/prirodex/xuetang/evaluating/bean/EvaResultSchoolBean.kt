/*
 * Response wrapper extending ResultData whose data is a nullable string list.
 */
package com.prirodex.xuetang.evaluating.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class EvaResultSchoolBean : ResultData() {
    var data: ArrayList<String>? = null
}
