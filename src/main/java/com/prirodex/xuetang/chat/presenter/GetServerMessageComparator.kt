/*
 * Sorts ChatMessageBean items newest msgTime first: msgTime 200 precedes 100, because
 * compareValues gets its arguments swapped.
 */
package com.prirodex.xuetang.chat.presenter

import com.prirodex.xuetang.chat.bean.ChatMessageBean

class GetServerMessageComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val c1 = o1 as ChatMessageBean
        val c2 = o2 as ChatMessageBean
        return compareValues(c2.msgTime, c1.msgTime)

    }
}
