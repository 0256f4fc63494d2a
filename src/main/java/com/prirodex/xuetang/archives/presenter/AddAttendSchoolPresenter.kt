/*
 * Sends the create, update, detail and delete requests for a child's school record and reports
 * each result to IAddAttendSchoolActivity. Each method builds a RequestParams chain, POSTs it, and
 * handles the reply in an IResponseView callback. On success the result goes to the view. On
 * failure a short toast is shown. getDetail wraps its request as a suspend call so a coroutine can
 * wait for the reply.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.bean.SchoolDetailBean
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.model.AddAfterStudyModel
import com.prirodex.xuetang.archives.ui.iview.IAddAttendSchoolActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.EventBus

class AddAttendSchoolPresenter(mView: IAddAttendSchoolActivity) :
    BasePresenter<IAddAttendSchoolActivity, AddAfterStudyModel>(mView) {

    override fun getModel(): AddAfterStudyModel {
        return AddAfterStudyModel()
    }

    fun getSectionList() {

    }

    /**
     * mParam is sent as the request parameters unchanged, and isEdit only chooses the URL: false
     * creates, true updates. Loading indicator 1 is hidden in both the success and the failure
     * callback.
     */
    fun saveSchool(mParam: HashMap<String, Any?>, isEdit: Boolean) {
        mView?.showLoading(1)
        RequestParams().setUrl(
            if (!isEdit) {
                GlobalUrl.API_CHILD_SCHOOL_CREATE
            } else {
                GlobalUrl.API_CHILD_SCHOOL_UPDATE
            }
        )
            .addAllParams(mParam)
            .setMethod(RequestMethod.POST)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    super.onSuccess(data)
                    mView?.hideLoading(1)
                    // Tells EventBus subscribers to reload the school list before the view learns
                    // the save succeeded.
                    EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                    mView?.saveSchoolSuccess()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mView?.hideLoading(1)
                    ToastUtils.showShortFailed(mContext, errorMsg)
                }
            }).request()
    }

    /**
     * Returns only "success" or "failure". The SchoolDetailBean itself reaches the view through
     * getDetailSuccess, so callers read the outcome from the string and the data from the view. No
     * loading indicator is used here.
     */
    suspend fun getDetail(id: String?): String {
        return suspendCoroutine { cont ->
            RequestParams().setUrl(GlobalUrl.API_CHILDSCHOOLINFO_DETAIL)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponseClass(SchoolDetailBean::class.java)
                .setOnResponse(object : IResponseView<SchoolDetailBean>() {
                    override fun onSuccess(data: SchoolDetailBean?) {
                        super.onSuccess(data)
                        // Each callback resumes the continuation exactly once. The data may be
                        // null and is passed on as is.
                        cont.resume("success")
                        mView?.getDetailSuccess(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                        cont.resume("failure")
                    }
                }).request()
        }
    }

    /**
     * Unlike saveSchool, this shows no loading indicator, and on failure the view is not told,
     * only a toast appears.
     */
    fun deleteSchool(schoolId: String) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_SCHOOL_DELETE)
            .setMethod(RequestMethod.POST)
            .addParams("id", schoolId)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    mView?.deleteSchoolSuccess()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(mContext, errorMsg)
                }
            }).request()
    }


}
