/*
 * View callbacks for a school detail that may be null, a completed save and a completed delete.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.SchoolDetailBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface IAddAttendSchoolActivity : BaseView {
    fun getDetailSuccess(data: SchoolDetailBean?)
    fun saveSchoolSuccess()
    fun deleteSchoolSuccess()
}
