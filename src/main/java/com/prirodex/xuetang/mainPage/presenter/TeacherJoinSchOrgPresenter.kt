/*
 * Loads the schools and organisations a teacher has joined through TeacherJoinOrgModel and lets
 * the teacher leave one. getJoinSch fetches a single page for mTeacherJoinSchLD and then always
 * starts getJoinOrg, so one call fills both lists. Organisations are paged through mNextPage into
 * mTeacherJoinOrgLD and mTeacherJoinOrgMoreLD. Failures post null for the lists and false for the
 * exit.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.mainPage.bean.TeacherJoinSchOrgBean
import com.prirodex.xuetang.mainPage.bean.TeacherJoinSchOrgParent
import com.prirodex.xuetang.mainPage.model.TeacherJoinOrgModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * @Description:    教师加入的学校机构
 */
class TeacherJoinSchOrgPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<TeacherJoinOrgModel>(mContext) {

    private var mNextPage: Int = 1

    val mTeacherJoinSchLD = MutableLiveData<ArrayList<TeacherJoinSchOrgBean>>()
    val mTeacherJoinOrgLD = MutableLiveData<ArrayList<TeacherJoinSchOrgBean>>()
    val mTeacherJoinOrgMoreLD = MutableLiveData<ArrayList<TeacherJoinSchOrgBean>>()
    val exitSchoolOrganiseLD = MutableLiveData<Boolean>()

    override fun getModel(): TeacherJoinOrgModel {
        return TeacherJoinOrgModel()
    }

    fun getJoinSch(teacherUserId: String) {
        mModel.getJoinSchOrOrg(teacherUserId, "1", 1, object : IResponseView<TeacherJoinSchOrgParent>() {
            override fun onSuccess(data: TeacherJoinSchOrgParent?) {
                mTeacherJoinSchLD.value = data?.data
                // This call is chained from both callbacks, so the organisation list loads whether
                // or not the school request succeeded.
                getJoinOrg(teacherUserId)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mTeacherJoinSchLD.value = null
                getJoinOrg(teacherUserId)
            }
        })
    }

    fun getJoinOrg(teacherUserId: String) {
        // The counter is reset so that a reload starts from the first page and load-more then
        // continues from it.
        mNextPage = 1
        mModel.getJoinSchOrOrg(teacherUserId, "2", mNextPage, object : IResponseView<TeacherJoinSchOrgParent>() {
            override fun onSuccess(data: TeacherJoinSchOrgParent?) {
                mTeacherJoinOrgLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mTeacherJoinOrgLD.value = null
            }
        })
    }

    fun getJoinOrgMore(teacherUserId: String) {
        // The pre-increment advances the counter before the request is sent. After getJoinOrg the
        // counter is 1, so this call asks for page 2. The counter stays advanced even when a page
        // comes back empty.
        mModel.getJoinSchOrOrg(teacherUserId, "2", ++mNextPage, object : IResponseView<TeacherJoinSchOrgParent>() {
            override fun onSuccess(data: TeacherJoinSchOrgParent?) {
                mTeacherJoinOrgMoreLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mTeacherJoinOrgMoreLD.value = null
                // Rolls back the pre-increment so that a retry asks for the same page again.
                mNextPage--
            }
        })
    }

    /**
     * 教师退出学校或机构
     */
    fun exitSchoolOrganise(id: String) {
        // The response body is ignored, and only success or failure reaches exitSchoolOrganiseLD.
        mModel.teacherExitSchool(id,object : IResponseView<Any>() {
            override fun onSuccess(data: Any?) {
                exitSchoolOrganiseLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                exitSchoolOrganiseLD.value = false
            }

        })
    }

}
