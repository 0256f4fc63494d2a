/*
 * Adds a nullable live room user count record to ResultData.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class LiveRoomUserNumParent : ResultData() {
    var data: LiveRoomUserNumBean? = null
}
