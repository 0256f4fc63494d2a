/*
 * Extends ResultData with a list of ChildBean entries, which stays null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildListParent: ResultData() {
    var data: ArrayList<ChildBean>? = null
}
