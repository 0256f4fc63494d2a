/*
 * View callbacks for a training record list: loaded items, the end of data, errors, deletion by
 * position, and an empty view with a message.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface ISchoolOutLearningRecordsFragment : BaseView {
    fun getSchoolListSuccess(trainingContent: List<TrainingContent>)
    fun noMoreData()
    fun onError(msg: String)
    fun deleteSchoolSuccess(position: Int)
    fun showEmptyView(msg: String, hasData: Boolean)
}
