/*
 * ResultData response carrying a nullable list of ConfigData entries.
 */
package com.prirodex.xuetang.cycletask.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class HasCycleTaskParent : ResultData() {
    var data:ArrayList<ConfigData>? = null
}
