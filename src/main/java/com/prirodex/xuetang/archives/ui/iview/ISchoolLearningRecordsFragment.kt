/*
 * View callbacks for a school record list: loaded rows with a refresh flag, errors and an
 * empty-state toggle.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface ISchoolLearningRecordsFragment : BaseView {
    fun getSchoolListSuccess(list: ArrayList<Roll>, isRefresh: Boolean)
    fun onError(msg: String)
    fun noDataView(noData: Boolean)
    /**
     * Receives the position of the deleted entry, not its id.
     */
    fun deleteSchoolSuccess(position: Int)
}
