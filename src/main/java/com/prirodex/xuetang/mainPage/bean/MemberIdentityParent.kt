/*
 * Extends ResultData with a nullable list of MemberIdentityBean entries in data, null until
 * assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class MemberIdentityParent : ResultData() {
    var data: ArrayList<MemberIdentityBean>? = null
}
