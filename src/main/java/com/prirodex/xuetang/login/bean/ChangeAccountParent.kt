/*
 * Adds a nullable list of ChangeAccountBean entries to ResultData.
 */
package com.prirodex.xuetang.login.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ChangeAccountParent(
    var data: ArrayList<ChangeAccountBean>? = null
) : ResultData()
