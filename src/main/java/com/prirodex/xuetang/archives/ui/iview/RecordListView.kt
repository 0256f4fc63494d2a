/*
 * View callbacks for a record list: nullable data with refresh and error flags, and removal of a
 * comment identified by record and comment ids.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.RecordInfoListData
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface RecordListView : BaseKotlinView {
    fun updateRecordList(data: RecordInfoListData?, isRefresh: Boolean, isError: Boolean)
    fun deleteCommentItemById(recordId: Long, commentId: Long)
}
