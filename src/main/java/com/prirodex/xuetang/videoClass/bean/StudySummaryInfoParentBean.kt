/*
 * Response wrapper on ResultData whose data holds a StudySummaryInfoBean, null until set.
 */
package com.prirodex.xuetang.videoClass.bean

import com.prirodex.xuetang.common.bean.ResultData

class StudySummaryInfoParentBean : ResultData(){

    var data: StudySummaryInfoBean? = null

}
