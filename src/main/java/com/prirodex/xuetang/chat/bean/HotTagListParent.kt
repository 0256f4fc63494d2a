/*
 * Extends ResultData with a nullable list of HotTagListBean entries that starts as null.
 */
package com.prirodex.xuetang.chat.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class HotTagListParent : ResultData() {
    var data: ArrayList<HotTagListBean>? = null
}
