/*
 * Asks the model for the video assume-role data and passes its inner payload to the bound view.
 * Only onSuccess is overridden here, and nothing reaches the view when the response is null or the
 * view is gone.
 */
package com.prirodex.xuetang.videoClass.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean
import com.prirodex.xuetang.videoClass.model.ScholarshipCourseDetailModel
import com.prirodex.xuetang.videoClass.ui.activity.ScholarshipCourseDetailView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ScholarshipCourseDetailPresenter(mView: ScholarshipCourseDetailView) : BaseKotlinPresenter<ScholarshipCourseDetailView, ScholarshipCourseDetailModel>(mView) {
    override fun getModel(): ScholarshipCourseDetailModel {
        return ScholarshipCourseDetailModel()
    }

    fun getAssumeRole() {
        getModel().getVideoAssumeRole(object : IResponseView<AssumeRoleParentBean>() {
            override fun onSuccess(data: AssumeRoleParentBean?) {
                data?.let {
                    // Passes the inner data field, which may itself be null, because the outer let
                    // checks only the response.
                    mView?.assumeRoleSuccess(it.data)
                }
            }
        })
    }
}
