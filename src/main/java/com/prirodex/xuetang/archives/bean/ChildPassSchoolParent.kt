/*
 * Extends ResultData with a nested payload of school records.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildPassSchoolParent: ResultData() {
   var data:ChildPassSchoolParent2? = null
}
