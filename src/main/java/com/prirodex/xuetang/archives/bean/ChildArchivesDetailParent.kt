/*
 * Extends ResultData with a nullable data payload that stays null until assigned.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

class ChildArchivesDetailParent : ResultData() {

    var data: ChildArchivesDetailBean? = null
}
