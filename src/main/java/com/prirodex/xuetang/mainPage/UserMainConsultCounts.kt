package com.prirodex.xuetang.mainPage

/**
 * 升级为家长，关注专业/老师/机构数量回显
 */
class UserMainConsultCounts {
    var workYears="" //机构/老师，工作年限
    var buyNum="" //老师
    /**
     * Nullable even though it defaults to 0, so readers must handle null.
     */
    var appraiseRate:Float? = 0.0F//老师
    var replyRate:Float? = 0.0F //老师
}
