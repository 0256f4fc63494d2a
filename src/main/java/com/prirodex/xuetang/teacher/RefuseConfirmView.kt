/*
 * Success callbacks for accepting or refusing an application, implemented by
 * RefuseConfirmActivity.
 */
package com.prirodex.xuetang.teacher

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface RefuseConfirmView : BaseView {
    fun accessOperateSuccessful()
    fun refuseOperateSuccessful()
}
