/*
 * Extends ResultData and carries an InviteUserParent2 as its data, which starts null.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

class InviteUserParent : ResultData() {
    var data: InviteUserParent2? = null
}
