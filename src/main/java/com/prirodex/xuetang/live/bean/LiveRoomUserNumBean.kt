package com.prirodex.xuetang.live.bean

/**
 * 直播间人数数据
 */
class LiveRoomUserNumBean(
        val totalUserPv: String? = "",//累计直播总人数
        val liveStatus: String? = ""//直播状态
)
