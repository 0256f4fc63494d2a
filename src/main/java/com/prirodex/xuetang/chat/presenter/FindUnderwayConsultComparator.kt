/*
 * Sorts ConsultChatOrderBean items newest startTimeStamp first, since compareValues gets its
 * arguments swapped; other element types fail the cast.
 */
package com.prirodex.xuetang.chat.presenter

import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean

class FindUnderwayConsultComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val c1 = o1 as ConsultChatOrderBean
        val c2 = o2 as ConsultChatOrderBean
        return compareValues(c2.startTimeStamp, c1.startTimeStamp)
    }
}
