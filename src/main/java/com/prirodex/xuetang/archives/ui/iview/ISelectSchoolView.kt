/*
 * A single callback that delivers school search results together with a refresh flag.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean

interface ISelectSchoolView : BaseView {
    fun searchSchoolSuccess(list: List<SchoolInviteBaseBean>, isRefresh: Boolean)
}
