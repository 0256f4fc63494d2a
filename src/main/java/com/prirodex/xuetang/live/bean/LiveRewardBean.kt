package com.prirodex.xuetang.live.bean

/**
 * 直播间打赏实体类
 */
data class LiveRewardBean(
        var userName: String? = "",//用户名
        var headImage: String? = "",//用户头像
        var amount: String? = "",//打赏数量
        var type: String? = ""//打赏类型
)
