/*
 * Creates, edits, loads and deletes a child's school-roll class entry. save posts the entry with
 * both times formatted by DateUtil, broadcasts a RefreshArchivesEvent and tells the view it
 * succeeded. getDetail and getGrade turn the callback-style request into suspend functions with
 * suspendCoroutine. They resume with the status string "success" or "failure" and hand any data to
 * the view, which lets a coroutine run the two loads one after the other. deleteClazz posts the id
 * and notifies the view only on success.
 */
package com.prirodex.xuetang.archives.presenter

import android.content.Context

import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.SchoolRollDetailBean
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.model.AddAfterStudyModel
import com.prirodex.xuetang.archives.ui.iview.IAddSchoolRollActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ToastUtils

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.EventBus

class AddSchoolRollPresenter(mView: IAddSchoolRollActivity?) : BasePresenter<IAddSchoolRollActivity, AddAfterStudyModel>(mView) {

    override fun getModel(): AddAfterStudyModel {
        return AddAfterStudyModel()
    }


    /**
     * 保存数据
     */
    fun save(isEdit: Boolean, childId: String, childSchoolId: String, gradeName: String,
             grade: String, className: String, fromTime: String, toTime: String,
             duties: String, id: String) {
        // Uses loading slot 1, which both response callbacks close with hideLoading(1).
        mView?.showLoading(1)
        //所有参数
        var params = RequestParams()
        // Only edits send id; a create leaves it out.
        if (isEdit) {
            params.addParams("id", id)
                    .addParams("childId", childId)
                    .addParams("childSchoolId", childSchoolId)

        } else {
            params.addParams("childId", childId)
                    .addParams("childSchoolId", childSchoolId)
        }
        // toTime and fromTime must be numeric strings, because toLong() throws on empty or
        // non-digit text before any request is made; a toTime of 0 or below leaves toTime out
        // entirely.
        if (toTime.toLong() > 0) {
            params.addParams("toTime", DateUtil.longToDateYYYYMM(toTime.toLong()))
        }

        params.setUrl(if (!isEdit) GlobalUrl.API_SCHOOL_ROLL_CREATE else GlobalUrl.API_SCHOOL_ROLL_EDIT)
                .addParams("gradeName", gradeName)
                .addParams("grade", grade)
                .addParams("className", className)
                .addParams("fromTime", DateUtil.longToDateYYYYMM(fromTime.toLong()))
                .addParams("duties", duties)
                .setMethod(RequestMethod.POST)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any) {
                        super.onSuccess(data)
                        mView?.hideLoading(1)
                        // The event is posted on the default EventBus before saveSuccess, so
                        // subscribers tagged "refresh_school_list" hear of the change however the
                        // view reacts.
                        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                        mView?.saveSuccess()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        mView?.hideLoading(1)
                        ToastUtils.showShortFailed(mContext as Context, errorMsg)
                    }

                })
                .request()
    }


    /**
     * 获取详情
     */
    suspend fun getDetail(id: String): String {
        // Suspends the caller until one response callback resumes it; each path resumes exactly
        // once, since a second resume throws IllegalStateException.
        return suspendCoroutine { continuation ->
            RequestParams()
                    .setUrl(GlobalUrl.API_SCHOOLROLL_DETAIL)
                    .setMethod(RequestMethod.POST)
                    .addParams("id", id)
                    .setOnResponseClass(SchoolRollDetailBean::class.java)
                    .setOnResponse(object : IResponseView<SchoolRollDetailBean>() {
                        override fun onSuccess(data: SchoolRollDetailBean?) {
                            super.onSuccess(data)
                            // Reports success even when data is null; in that case the view gets
                            // nothing.
                            continuation.resume("success")
                            data?.let {
                                mView?.getDetailSuccess(data)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            // Failure resumes normally instead of throwing, so callers must check
                            // the returned string.
                            ToastUtils.showShortFailed(mContext as Context, errorMsg)
                            continuation.resume("failure")
                        }
                    })
                    .request()
        }
    }


    /**
     * 获取年级
     */
    suspend fun getGrade(pid: String): String {
        // Sends pid as a GET parameter and parses the reply as an array of ChildSubjectBean
        // exposed as a list.
        return suspendCoroutine { continuation ->
            RequestParams()
                    .setUrl(GlobalUrl.API_SYSTEMDICT_SELECTBYPID)
                    .setMethod(RequestMethod.GET)
                    .addParams("pid", pid)
                    .setOnResponseList(Array<ChildSubjectBean>::class.java)
                    .setOnResponse(object : IResponseView<List<ChildSubjectBean>?>() {
                        override fun onSuccess(data: List<ChildSubjectBean>?) {
                            super.onSuccess(data)
                            continuation.resume("success")
                            data?.let {
                                mView?.getGradeSuccess(it)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(mContext as Context, errorMsg)
                            // As in getDetail, the toast is shown and the coroutine continues with
                            // "failure" rather than an exception.
                            continuation.resume("failure")
                        }
                    })
                    .request()
        }
    }


    /**
     * 删除班级
     */
    fun deleteClazz(clazzId: String) {
        // Shows no loading and posts no refresh event, unlike save; on failure the view is not
        // told, and only a toast appears.
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOOLROLL_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("id", clazzId)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        mView?.deleteClazzSuccess()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext as Context, errorMsg)
                    }

                })
                .request()
    }
}
