/*
 * Adds a count payload to ResultData; data stays null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildSchoolOrganiseCountParent : ResultData() {
    var data : ChildSchoolOrganiseCountBean? = null
}
