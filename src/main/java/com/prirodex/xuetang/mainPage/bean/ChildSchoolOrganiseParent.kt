/*
 * Extends ResultData with a nullable list of ChildSchoolOrganiseBean entries and a total count
 * that defaults to 0.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildSchoolOrganiseParent : ResultData() {

    var data: ArrayList<ChildSchoolOrganiseBean>? = null
    val totalElements:Int?=0//总个数
}
