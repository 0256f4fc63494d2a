/*
 * Sends the edited fields of an after-school study entry to the server and, on success, tells the
 * rest of the app to refresh. save builds one POST with a fixed businessType of "1" and sends the
 * name argument as the schoolName parameter.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.model.AddAfterStudyModel
import com.prirodex.xuetang.archives.ui.iview.ITainingAgencyActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

import org.greenrobot.eventbus.EventBus

/**
 * 课外|输出数据给后台
 */
class TrainingAgencyPresenter(mView: ITainingAgencyActivity) :
    BasePresenter<ITainingAgencyActivity, AddAfterStudyModel>(mView) {

    override fun getModel(): AddAfterStudyModel {
        return AddAfterStudyModel()
    }

    /**
     * id selects the entry to update, and status is sent as studyType.
     */
    fun save(id: String,
             childId: String,
             status: String,
             fromTime: String,
             toTime: String,
             name: String) {
        RequestParams().setUrl(GlobalUrl.API_CHILDEXTRACLEARN_UPDATE)
                .addParams("id", id)
                .addParams("childId", childId)
                .addParams("schoolName", name)
                .addParams("fromTime", fromTime)
                .addParams("toTime", toTime)
                .addParams("studyType", status)
                .addParams("businessType", "1")
                .setMethod(RequestMethod.POST)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any) {
                        super.onSuccess(data)
                        // Posted before saveSuccess is called, so subscribers to the
                        // refresh_out_learning_list key get the event ahead of the view's success
                        // handling.
                        EventBus.getDefault().post(RefreshArchivesEvent("refresh_out_learning_list"))
                        mView?.saveSuccess()
                    }

                    // Adds nothing beyond the base class handling; no event is posted and
                    // saveSuccess is not called.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                    }
                }).request()

    }
}
