/*
 * View callbacks for adding a child record: a completed save, a refreshed subject list, and
 * showing or hiding the add-subject button.
 */
package com.prirodex.xuetang.archives.ui.iview

import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface AddChildRecordViewInterface : BaseKotlinView {
    fun saveSuccess()
    fun updateChildSubject(list: ArrayList<ChildSubjectBean>)
    fun showAddSubjectBt()
    fun hideAddSubjectBt()
}
