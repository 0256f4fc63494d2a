/*
 * Summary holding activity and system notification data, four interaction messages and two counts,
 * all read-only.
 */
package com.prirodex.xuetang.message.bean

class HomeMessageBean {
    val actMsg: MessageActNotificationBean.DataBean? = null
    val commentMsg: InteractMessageBean? = null
    val consultAddressBookCount: Int? = null
    val count: Int = 0
    val flowerMsg: InteractMessageBean? = null
    val followMsg: InteractMessageBean? = null
    val sysMsg: MessageSysNotificationBean.DataBean? = null
    val thumbsMsg: InteractMessageBean? = null
}
