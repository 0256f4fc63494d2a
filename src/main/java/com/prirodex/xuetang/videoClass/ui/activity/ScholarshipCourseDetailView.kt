/*
 * Callback the presenter uses to hand the fetched AssumeRoleBean back to the screen.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface ScholarshipCourseDetailView : BaseKotlinView {

    fun assumeRoleSuccess(data: AssumeRoleBean?)

}
