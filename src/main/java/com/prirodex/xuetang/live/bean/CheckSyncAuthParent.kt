/*
 * Extends ResultData with a CheckSyncAuthBean payload that stays null until assigned.
 */
package com.prirodex.xuetang.live.bean

import com.prirodex.xuetang.common.bean.ResultData

class CheckSyncAuthParent : ResultData() {
    var data: CheckSyncAuthBean? = null
}
