/*
 * Holds a guide event's type, status, child id and org step as mutable properties, defaulting to
 * empty or zero.
 */
package com.prirodex.xuetang.userguide

class UserGuideEventBusBean {
    /**
     * 引导类型
     */
    var type = ""
        set
    /**
     * 引导状态
     */
    var status = ""
        set
    /**
     * 孩子 id
     */
    var childId: String? =null
        set
    /**
     *机构步骤
     */
    var mineSchoolOrgStep = 0
        set
}
