/*
 * Wraps a ResultData response whose data field holds the followed school and organisation counts.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class MyCareSchoolOrganiseParent : ResultData() {
    var data: MyCareSchoolOrganiseBean? = null
}
