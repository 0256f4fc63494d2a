/*
 * Extends ResultData and carries a nullable ArrayList of strings as its data, which starts null.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class NewInviteUserBean : ResultData() {
    var data: ArrayList<String>? = null
}
