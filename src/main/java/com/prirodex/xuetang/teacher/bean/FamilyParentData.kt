/*
 * Response wrapper whose data list holds parent records, or is null if unset.
 */
package com.prirodex.xuetang.teacher.bean

import com.prirodex.xuetang.common.bean.ResultData

class FamilyParentData : ResultData() {
    var data: ArrayList<ParentData>? = null
}
