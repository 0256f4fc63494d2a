/*
 * Extends ResultData with a nullable list of ParentJoinSchBean records held in data.
 */
package com.prirodex.xuetang.teacher.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ParentJoinSchParentBean : ResultData() {
    var data: ArrayList<ParentJoinSchBean>? = null
}
