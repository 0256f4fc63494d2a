/*
 * Extends ResultData with a list of recent course records, which stays null until assigned.
 */
package com.prirodex.xuetang.statistics.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class LatelyStudyCourseParent : ResultData(){
     var data: ArrayList<LatelyStudyCourseBean>? = null

}
