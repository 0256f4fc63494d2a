/*
 * Runs paged name searches for schools, for the teachers of a school and for the parents of a
 * school, and sends every result to the same view callback, searchSchoolSuccess. Before that, each
 * result type copies its own name, id and avatar fields into the shared name, baseId and
 * headerIcon properties, so the view can render all three types the same way. School search builds
 * its request directly, while teacher and parent search go through the model. All three share one
 * startPage counter.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.bean.SelectSchoolItemBean
import com.prirodex.xuetang.archives.model.ChildArchivesModel
import com.prirodex.xuetang.archives.ui.iview.ISelectSchoolView
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.teacher.bean.FamilyParentData
import com.prirodex.xuetang.teacher.bean.TeacherParentData

class SelectSchoolPresenter(mView: ISelectSchoolView) :
    BasePresenter<ISelectSchoolView, ChildArchivesModel>(mView) {
    /**
     * Shared by all three searches: a refresh in any of them resets it, and each successful
     * non-null result advances it, so switching search type without isRefresh continues from the
     * other search's page.
     */
    private var startPage = 1
    override fun getModel(): ChildArchivesModel {
        return ChildArchivesModel()
    }

    /**
     * Asks for 20 schools per page by name. When data is null the view is not called and the page
     * does not advance, so the next call asks for the same page again.
     */
    fun searchSchool(tag: String, isRefresh: Boolean) {
        if (isRefresh) {
            startPage = 1
        }
        RequestParams().setUrl(GlobalUrl.API_USER_CHILD_GET_SCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("school_name", tag)
                .addParams("page", startPage)
                .addParams("limit", 20)
                .setOnResponseList(Array<SelectSchoolItemBean>::class.java)
                .setOnResponse(object : IResponseView<List<SelectSchoolItemBean>>() {
                    override fun onSuccess(data: List<SelectSchoolItemBean>?) {
                        super.onSuccess(data)
                        if (data != null) {
                            data.forEach {
                                it.name = it.school_name
                                it.baseId = it.id
                                it.headerIcon = it.head_img
                            }
                            mView?.searchSchoolSuccess(data, isRefresh)
                            startPage++
                        }
                    }
                }).request()
    }

    /**
     * Pages the same way as searchSchool, but the model sets the page size. Only data.data is
     * used, and a null wrapper or a null list leaves both the view and the page untouched.
     */
    fun searchTeacher(tag: String, schoolId: String, isRefresh: Boolean) {
        if (isRefresh) {
            startPage = 1
        }
        mModel.getSchoolTeacherList(tag, schoolId, startPage,
                object : IResponseView<TeacherParentData>() {
                    override fun onSuccess(data: TeacherParentData?) {
                        val teachers = data?.data
                        if (teachers != null) {
                            teachers.forEach {
                                it.name = it.teacher_name
                                it.baseId = it.id
                                it.headerIcon = it.head_img
                            }
                            mView?.searchSchoolSuccess(teachers, isRefresh)
                            startPage++
                        }
                    }
                })
    }

    /**
     * Mirrors searchTeacher for parents, copying parent_name into name before reporting through
     * the same searchSchoolSuccess callback.
     */
    fun searchParent(tag: String, schoolId: String, isRefresh: Boolean) {
        if (isRefresh) {
            startPage = 1
        }
        mModel.getSchoolParentList(tag, schoolId, startPage,
                object : IResponseView<FamilyParentData>() {
                    override fun onSuccess(data: FamilyParentData?) {
                        val parents = data?.data
                        if (parents != null) {
                            parents.forEach {
                                it.name = it.parent_name
                                it.baseId = it.id
                                it.headerIcon = it.head_img
                            }
                            mView?.searchSchoolSuccess(parents, isRefresh)
                            startPage++
                        }
                    }
                })
    }

}
