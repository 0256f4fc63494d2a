/*
 * Extends ResultData to carry user statistics as its data payload.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 用户统计数据
 */
class UserStatisticalParent : ResultData() {

    /**
     * Stays null unless assigned.
     */
    var data: UserStatisticalData? = null
}
