/*
 * Extends ResultData with a nullable list of ChildArchiveBean entries, which is null until set.
 */
package com.prirodex.xuetang.user.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChildArchiveParent: ResultData() {
    var data: ArrayList<ChildArchiveBean>? = null
}
