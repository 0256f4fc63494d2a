/*
 * Wraps callback-based archive requests so coroutine callers can await them, and forwards the
 * returned data to IChildArchivesActivity. getChildArchivesDetail and access suspend until their
 * callback resumes them with "success" or "failure". The caller only learns which way the request
 * went; the data itself reaches the view through its methods. deleteChild is not suspending and
 * reports only through the view.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.bean.AccessBean
import com.prirodex.xuetang.archives.bean.ChildArchivesDetail
import com.prirodex.xuetang.archives.model.ChildArchivesModel
import com.prirodex.xuetang.archives.ui.iview.IChildArchivesActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChildArchivesPresenter(mView: IChildArchivesActivity) : BasePresenter<IChildArchivesActivity, BaseModel>(mView) {

    override fun getModel(): BaseModel? {
        // Returns a new ChildArchivesModel on each call, typed as the plain BaseModel.
        return ChildArchivesModel();
    }


    /**
     * 获取孩子档案
     */
    suspend fun getChildArchivesDetail(childId: String?) = suspendCoroutine<String> { continuation ->
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_BY_ID_WITH_ARCHIVES).setMethod(RequestMethod.GET)
            .addParams("id", childId)
            .addParams("showCurrentSch", 1)
            .setOnResponseClass(ChildArchivesDetail::class.java)
            .setOnResponse(object : IResponseView<ChildArchivesDetail>() {
                override fun onSuccess(data: ChildArchivesDetail?) {
                    super.onSuccess(data)
                    // The continuation is resumed before the view is notified, and it is resumed
                    // with "success" even when data is null. In that case the view receives
                    // nothing.
                    continuation.resume("success")
                    if (data != null) {
                        mView?.getChildArchivesDetailSuccess(data)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // A failure both resumes the caller with "failure" and passes the error
                    // message to the view.
                    continuation.resume("failure")
                    mView?.onError(errorMsg)
                }
            }).request()
    }

    /**
     * 删除孩子档案
     */
    fun deleteChild(childId: String?, smsCode: String) {
        // Sends the child id together with the SMS code as a POST; the result reaches the caller
        // only through the view callbacks.
        RequestParams().setUrl(GlobalUrl.API_CHILD_DELETE).setMethod(RequestMethod.POST).addParams("id", childId)
            .addParams("smsCode", smsCode)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)

                    // deleteChildSuccess is called only when the response body is non-null, so a
                    // successful reply with an empty body produces no callback at all.
                    if (data != null) {
                        mView?.deleteChildSuccess()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)

                    mView?.onError(errorMsg)

                }
            }).request()
    }

    /**
     * 获取幼儿档案的权限信息
     */
    suspend fun access(childId: String?) = suspendCoroutine<String> { continuation ->
        RequestParams().setUrl(GlobalUrl.API_childdoc_accessChildRoleInfo).setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .setOnResponseClass(AccessBean::class.java)
            .setOnResponse(object : IResponseView<AccessBean>() {
                // As with the detail request, the caller is resumed with "success" even when data
                // is null, and accessSuc is then skipped.
                override fun onSuccess(data: AccessBean?) {
                    super.onSuccess(data)
                    continuation.resume("success")
                    if (data != null) {
                        mView?.accessSuc(data)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // Unlike getChildArchivesDetail, a failure here calls nothing on the view, so
                    // the caller learns of it only from the "failure" result.
                    continuation.resume("failure")

                }
            }).request()
    }

}
