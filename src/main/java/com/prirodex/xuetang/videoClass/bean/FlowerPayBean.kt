package com.prirodex.xuetang.videoClass.bean

/**
 * Outcome of paying a course with flowers: status true on success; otherwise code -1 for too few
 * flowers, or msg from the server.
 */
class FlowerPayBean {
    var status: Boolean = false
    var msg: String? = ""
    var code: Int = 0
}
