/*
 * A ResultData response whose nullable data field holds the list of play URLs.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

class PlayUrlParent : ResultData() {
    var data: PlayUrlParent2? = null
}
