/*
 * Pairs a phone with its user list and a manager flag.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

data class ChangeAccountBean(
    var userPhone: String? = "",
    var userDTOS: ArrayList<MyUserInfoBean>? = null,
    var isManagerAccount: Boolean = false
)
