/*
 * Extends ResultData with a mutable, nullable list of ChildSubjectBean entries.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ChildSubjectParent : ResultData() {
    /**
     * Stays null until assigned, so readers must null-check before iterating.
     */
    var data: ArrayList<ChildSubjectBean>? = null
}
