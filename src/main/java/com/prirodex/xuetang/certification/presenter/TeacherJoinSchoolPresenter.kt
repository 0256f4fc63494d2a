/*
 * Connects a TeacherJoinSchoolView to the base presenter and provides TeacherJoinSchoolModel for
 * its model slot.
 */
package com.prirodex.xuetang.certification.presenter

import com.prirodex.xuetang.certification.model.TeacherJoinSchoolModel
import com.prirodex.xuetang.certification.view.TeacherJoinSchoolView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class TeacherJoinSchoolPresenter(mView: TeacherJoinSchoolView) : BasePresenter<TeacherJoinSchoolView, TeacherJoinSchoolModel>(mView) {

    /**
     * Each call returns a separate, newly made model.
     */
    override fun getModel(): TeacherJoinSchoolModel {
        return TeacherJoinSchoolModel()
    }
}
