/*
 * Extends ResultData with a nullable AccessChildRoleBean payload, null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class AccessChildRoleParent:ResultData() {

    var data: AccessChildRoleBean? = null
}
