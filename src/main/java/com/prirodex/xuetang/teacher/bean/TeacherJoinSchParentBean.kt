/*
 * Response wrapper extending ResultData whose data holds the teacher join-school applications.
 */
package com.prirodex.xuetang.teacher.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

/**
 * 申请入校老师信息
 */
class TeacherJoinSchParentBean : ResultData() {
    var data: ArrayList<TeacherJoinSchBean>? = null
}
