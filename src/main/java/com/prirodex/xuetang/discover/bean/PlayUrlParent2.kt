/*
 * Holds the nullable list of PlayUrlBean entries inside PlayUrlParent.
 */
package com.prirodex.xuetang.discover.bean

class PlayUrlParent2 {
    var videoPlayDetailInfos: ArrayList<PlayUrlBean>? = null
}
