/*
 * Holds chat registration fields; each is nullable with a default, and roleType starts at -1.
 */
package com.prirodex.xuetang.chat.bean

data class ChatRegisterBean(var password: String? = "",
                            var headImg: String? = "",
                            var nickName: String? = "",
                            var roleType: Int? = -1,
                            var userNumber: String? = "")
