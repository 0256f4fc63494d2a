package com.prirodex.xuetang.teacher

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

//教师加入校组织 等待审核

interface TeacherJoinSchExamineView : BaseView {

}
