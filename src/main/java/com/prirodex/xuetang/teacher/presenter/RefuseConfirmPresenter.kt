/*
 * Sends a final decision on a teacher or parent join-school application together with a typed
 * reason, then tells the view which outcome succeeded. Both approve methods pass operation code 1
 * and both refuse methods pass 2. Only success is reported to the view.
 */
package com.prirodex.xuetang.teacher.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.teacher.RefuseConfirmView
import com.prirodex.xuetang.teacher.model.RefuseConfirmModel

class RefuseConfirmPresenter(mView: RefuseConfirmView) :
    BasePresenter<RefuseConfirmView, RefuseConfirmModel>(mView) {
    override fun getModel(): RefuseConfirmModel {
        return RefuseConfirmModel()
    }

    //老师确认通过
    fun teacherApplyAccess(reason: String, applyId: String) {
        // Unlike ExaminePresenter's approval, the reason text is forwarded here, and the view
        // callback takes no position.
        mModel.applyOperateTeacher(1, reason, applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.accessOperateSuccessful()
            }
        })
    }

    //老师确认拒绝
    fun teacherApplyRefuse(reason: String, applyId: String) {
        // Code 2 with the given reason; success calls refuseOperateSuccessful instead of the
        // approve callback.
        mModel.applyOperateTeacher(2, reason, applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.refuseOperateSuccessful()
            }
        })
    }

    //家长确认通过
    fun parentApplyAccess(reason: String, applyId: String) {
        mModel.applyOperateParent(1, reason, applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.accessOperateSuccessful()
            }
        })
    }

    //家长确认拒绝
    fun parentApplyRefuse(reason: String, applyId: String) {
        mModel.applyOperateParent(2, reason, applyId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                mView?.refuseOperateSuccessful()
            }
        })
    }
}
