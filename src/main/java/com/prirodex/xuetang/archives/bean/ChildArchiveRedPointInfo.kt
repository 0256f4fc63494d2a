/*
 * Result payload that groups the per-child counter details under one user id; both fields can be
 * set only inside the class.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChildArchiveRedPointInfo : ResultData() {

    var childMsgList: ArrayList<ChildArchiveRedPointDetail>? = null
        private set
    var userId: Long = 0
        private set
}
