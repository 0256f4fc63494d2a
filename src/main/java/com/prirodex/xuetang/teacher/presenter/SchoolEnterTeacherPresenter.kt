/*
 * Submits a teacher's details for joining a school through the model and forwards the resulting
 * operation state to the view.
 */
package com.prirodex.xuetang.teacher.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.teacher.SchoolEnterTeacherView
import com.prirodex.xuetang.teacher.model.SchoolEnterTeacherModel

class SchoolEnterTeacherPresenter(mView: SchoolEnterTeacherView) :
    BasePresenter<SchoolEnterTeacherView, SchoolEnterTeacherModel>(mView) {
    override fun getModel(): SchoolEnterTeacherModel {
        return SchoolEnterTeacherModel()
    }

    //加入学校老师信息提交
    fun submitData(
        teacherName: String, schoolPosts: String?, teachSubject: String?,
        telephone: String, isOrganise: Boolean
    ) {
        // schoolPosts and teachSubject may be null and are passed on unchanged; the trailing
        // lambda receives the model's result, and the view call does nothing when mView is null.
        mModel.schoolInputTeacherInfo(
            teacherName,
            schoolPosts,
            teachSubject,
            telephone,
            isOrganise
        ) { operateState ->
            mView?.operateState(operateState)
        }
    }
}
