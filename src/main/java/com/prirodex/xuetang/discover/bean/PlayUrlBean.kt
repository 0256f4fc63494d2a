/*
 * A single playable URL entry. It can be null and defaults to empty.
 */
package com.prirodex.xuetang.discover.bean

class PlayUrlBean {
    var playURL: String? = ""
}
