/*
 * Loads and acts on join-school applications for teachers and parents. It keeps four separate
 * paged lists: the waiting methods request type 1 and the refused methods request type 2. Each
 * first-page method resets its own counter and reports data or an empty state to the view. The
 * matching load-more method moves that counter forward before asking the model, and moves it back
 * when the page is empty or the request fails. Approve and delete calls hand the list position
 * back to the view on success.
 */
package com.prirodex.xuetang.teacher.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.teacher.bean.ParentJoinSchParentBean
import com.prirodex.xuetang.teacher.bean.TeacherJoinSchParentBean
import com.prirodex.xuetang.teacher.fragment.ExamineView
import com.prirodex.xuetang.teacher.model.JoinSchExamineModel

class ExaminePresenter(mView: ExamineView) :
    BasePresenter<ExamineView, JoinSchExamineModel>(mView) {
    /**
     * Page last requested for each list; each starts at 1 and only its own first-page and
     * load-more methods change it, so paging one list never shifts another.
     */
    private var teacherWaitNextPage = 1
    private var teacherRefuseNextPage = 1
    private var parentWaitNextPage = 1
    private var parentRefuseNextPage = 1

    override fun getModel(): JoinSchExamineModel {
        return JoinSchExamineModel()
    }

    //获取老师待审核
    fun getTeacherWaitExamine() {
        // Resetting here means the next getTeacherWaitExamineMore asks for page 2, whatever was
        // loaded before a refresh; this request itself passes no page.
        teacherWaitNextPage = 1
        mModel.getTeacherExamineList(type = 1, iResponseView = object : IResponseView<TeacherJoinSchParentBean>() {
            override fun onSuccess(parentBean: TeacherJoinSchParentBean) {
                // A null list and an empty list both go to hasNoData, and refreshFinished follows
                // in either branch so every successful response ends the refresh.
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getTeacherExamineSuccess(parentBean.data!!)
                } else {
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })
    }

    //获取老师待审核更多
    fun getTeacherWaitExamineMore(nextPage: Int) {
        // The counter advances before the request: with teacherWaitNextPage at 1, this asks for
        // page 2 and leaves the counter at 2.
        teacherWaitNextPage++
        mModel.getTeacherExamineList(page = teacherWaitNextPage, type = 1, iResponseView = object : IResponseView<TeacherJoinSchParentBean>() {
            override fun onSuccess(parentBean: TeacherJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getTeacherExamineMoreSuccess(parentBean.data!!)
                } else {
                    // An empty page steps back, so the counter returns from 2 to 1 and a later
                    // load-more asks for page 2 again rather than skipping to 3.
                    teacherWaitNextPage -= 1
                    mView?.hasNoMoreData()
                }
                mView?.loadFinished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failed request rolls back the same way and still ends the load-more indicator,
                // so the same page is asked for on the next attempt.
                teacherWaitNextPage -= 1
                mView?.loadFinished()
            }
        })
    }

    //获取老师已拒绝
    fun getTeacherRefuseExamine() {
        // Same flow as the waiting list but with type 2 and its own counter, reporting through the
        // same view callbacks.
        teacherRefuseNextPage = 1
        mModel.getTeacherExamineList(type = 2, iResponseView = object : IResponseView<TeacherJoinSchParentBean>() {
            override fun onSuccess(parentBean: TeacherJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getTeacherExamineSuccess(parentBean.data!!)
                } else {
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })
    }

    //获取老师已拒绝更多
    fun getTeacherRefuseExamineMore(nextPage: Int) {
        // Mirrors the teacher waiting load-more on teacherRefuseNextPage: increment first,
        // decrement on an empty page or failure.
        teacherRefuseNextPage++
        mModel.getTeacherExamineList(page = teacherRefuseNextPage, type = 2, iResponseView = object : IResponseView<TeacherJoinSchParentBean>() {
            override fun onSuccess(parentBean: TeacherJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getTeacherExamineMoreSuccess(parentBean.data!!)
                } else {
                    teacherRefuseNextPage -= 1
                    mView?.hasNoMoreData()
                }
                mView?.loadFinished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                teacherRefuseNextPage -= 1
                mView?.loadFinished()
            }
        })
    }

    //获取家长待审核
    fun getParentWaitExamine() {
        // Parent lists follow the teacher pattern but go through getParentExamineList and report
        // through the parent success callbacks.
        parentWaitNextPage = 1
        mModel.getParentExamineList(type = 1, iResponseView = object : IResponseView<ParentJoinSchParentBean>() {
            override fun onSuccess(parentBean: ParentJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getParentExamineSuccess(parentBean.data!!)
                } else {
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })
    }

    //获取家长待审核更多
    fun getParentWaitExamineMore(nextPage: Int) {
        // Example: after a refresh parentWaitNextPage is 1, so this requests page 2; an empty or
        // failed reply puts it back to 1.
        parentWaitNextPage++
        mModel.getParentExamineList(page = parentWaitNextPage, type = 1, iResponseView = object : IResponseView<ParentJoinSchParentBean>() {
            override fun onSuccess(parentBean: ParentJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getParentExamineMoreSuccess(parentBean.data!!)
                } else {
                    parentWaitNextPage -= 1
                    mView?.hasNoMoreData()
                }
                mView?.loadFinished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                parentWaitNextPage -= 1
                mView?.loadFinished()
            }
        })
    }

    //获取家长已拒绝
    fun getParentRefuseExamine() {
        parentRefuseNextPage = 1
        mModel.getParentExamineList(type = 2, iResponseView = object : IResponseView<ParentJoinSchParentBean>() {
            override fun onSuccess(parentBean: ParentJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getParentExamineSuccess(parentBean.data!!)
                } else {
                    mView?.hasNoData()
                }
                mView?.refreshFinished()
            }
        })
    }

    //获取家长已拒绝更多
    fun getParentRefuseExamineMore(nextPage: Int) {
        // Same increment-then-roll-back paging as the other load-more methods, on
        // parentRefuseNextPage.
        parentRefuseNextPage++
        mModel.getParentExamineList(page = parentRefuseNextPage, type = 2, iResponseView = object : IResponseView<ParentJoinSchParentBean>() {
            override fun onSuccess(parentBean: ParentJoinSchParentBean) {
                if (parentBean.data != null && parentBean.data!!.isNotEmpty()) {
                    mView?.getParentExamineMoreSuccess(parentBean.data!!)
                } else {
                    parentRefuseNextPage -= 1
                    mView?.hasNoMoreData()
                }
                mView?.loadFinished()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                parentRefuseNextPage -= 1
                mView?.loadFinished()
            }
        })
    }


    //老师通过审核
    fun teacherApplyAccess(position: Int, applyId: String) {
        // Sends operation 1 with an empty reason string; on success the view gets the position
        // passed in, not data from the response.
        mModel.applyOperateTeacher(1, "", applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.accessOperateSuccessful(position)
            }
        })
    }

    //家长通过审核
    fun parentApplyAccess(position: Int, applyId: String) {
        mModel.applyOperateParent(1, "", applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.accessOperateSuccessful(position)
            }
        })
    }

    //删除老师拒绝审核
    fun deleteTeacherRefuse(applyId: String, position: Int) {
        // applyId is sent to the model, while position only travels back to the view so it can
        // update that row after success.
        mModel.deleteRefuseTeacher(applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.deleteRefuseSuccess(position)
            }
        })
    }

    //删除家长拒绝审核
    fun deleteParentRefuse(applyId: String, position: Int) {
        // Same as the teacher delete but through deleteRefuseParent; both report through
        // deleteRefuseSuccess.
        mModel.deleteRefuseParent(applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.deleteRefuseSuccess(position)
            }
        })
    }
}
