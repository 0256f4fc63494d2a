/*
 * Holds a list of InteractChatBean items under content; null means no list.
 */
package com.prirodex.xuetang.live.bean

class InteractChatParent2Bean {
    var content: ArrayList<InteractChatBean>? = null
}
