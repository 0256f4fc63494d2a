/*
 * ResultData response whose data holds the join review state; it stays null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class ParentJoinSchoolOrOrgStateBean:ResultData(){
    var data: ParentJoinSchoolOrOrgState? = null
}
