/*
 * Extends ResultData with a list of current-school entries, which stays null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildCurrentReadSchoolParent : ResultData() {
    var data:ArrayList<ChildCurrentReadSchoolBean>? = null
}
