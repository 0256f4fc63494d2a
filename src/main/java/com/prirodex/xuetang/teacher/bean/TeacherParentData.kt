/*
 * Response wrapper extending ResultData whose data holds a TeacherBean list.
 */
package com.prirodex.xuetang.teacher.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class TeacherParentData : ResultData() {
    var data: ArrayList<TeacherBean>? = null
}
