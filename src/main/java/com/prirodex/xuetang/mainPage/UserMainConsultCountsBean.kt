/*
 * Response wrapper whose data field holds a UserMainConsultCounts and starts as null.
 */
package com.prirodex.xuetang.mainPage

import com.prirodex.xuetang.common.bean.ResultData

class UserMainConsultCountsBean:ResultData() {
    var data:UserMainConsultCounts?=null
}
