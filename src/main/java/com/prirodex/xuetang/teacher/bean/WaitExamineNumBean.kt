/*
 * Response wrapper extending ResultData; data maps string keys to pending-review counts stored as
 * strings.
 */
package com.prirodex.xuetang.teacher.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.HashMap

/**
 * 待审核信息数量bean
 */
class WaitExamineNumBean : ResultData() {
    var data: HashMap<String, String>? = null
}
