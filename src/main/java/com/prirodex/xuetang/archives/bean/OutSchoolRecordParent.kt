/*
 * Response wrapper that adds the out-of-school record counts to ResultData as data.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

class OutSchoolRecordParent : ResultData() {
    var data: OutSchoolRecordBean? = null
}
