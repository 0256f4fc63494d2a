/*
 * Extends ResultData, so course items are reached through data and then content.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class HomeLiveCourseParentBean : ResultData() {
    var data: HomeLiveCourseParent2Bean? = null
}
