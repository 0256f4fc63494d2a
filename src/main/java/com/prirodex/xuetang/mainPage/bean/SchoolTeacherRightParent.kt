/*
 * Extends ResultData with a SchoolTeacherRightBean payload, which is null until it is set.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class SchoolTeacherRightParent : ResultData() {
    var data: SchoolTeacherRightBean? = null
}
