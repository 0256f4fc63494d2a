/*
 * View callbacks for a school-roll form: the detail and the grade list arrive as non-null data,
 * while save and class deletion only signal completion.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.SchoolRollDetailBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface IAddSchoolRollActivity : BaseView {
    fun getDetailSuccess(data: SchoolRollDetailBean)
    fun getGradeSuccess(data: List<ChildSubjectBean>)
    fun saveSuccess()
    fun deleteClazzSuccess()
}
