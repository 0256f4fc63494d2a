/*
 * Orders ChatMessageBean items latest msgTime first; equal times compare as 0, so a stable sort
 * keeps their input order.
 */
package com.prirodex.xuetang.chat.presenter

import com.prirodex.xuetang.chat.bean.ChatMessageBean

class ReceiveMessageComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val d1 = o1 as ChatMessageBean
            val d2 = o2 as ChatMessageBean
            return compareValues(d2.msgTime, d1.msgTime)
        }
    }
