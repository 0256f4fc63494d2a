/*
 * Extends ResultData with a nullable data field, and the teacher list itself sits inside
 * ChildTeacherParent2.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

//患儿教师信息列表
class ChildTeacherParent : ResultData() {

    var data: ChildTeacherParent2? = null

}
