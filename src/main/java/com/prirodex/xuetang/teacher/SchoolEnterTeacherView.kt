/*
 * Callback contract for reporting whether entering a teacher succeeded.
 */
package com.prirodex.xuetang.teacher

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface SchoolEnterTeacherView : BaseView {
    //添加结果
    fun operateState(state: Boolean?)
}
