/*
 * Adds a list of InSchoolRecordBean to ResultData, with the list null until assigned.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData
import java.util.ArrayList

class InSchoolRecordParent: ResultData() {
    var data: ArrayList<InSchoolRecordBean>? = null
}
