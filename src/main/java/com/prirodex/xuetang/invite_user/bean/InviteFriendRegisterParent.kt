/*
 * Extends ResultData and carries an InviteFriendRegisterBean as its data, which starts null.
 */
package com.prirodex.xuetang.invite_user.bean

import com.prirodex.xuetang.common.bean.ResultData

class InviteFriendRegisterParent : ResultData(){
    var data: InviteFriendRegisterBean? = null
}
