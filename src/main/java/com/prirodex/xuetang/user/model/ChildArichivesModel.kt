/*
 * Sends three requests about child archives: fetching the archive list and cancelling a follow as
 * a parent or as a teacher. Each method builds its own RequestParams chain, keeps no state, and
 * passes the parsed result straight to the caller's IResponseView. Both cancel methods post to the
 * same endpoint and differ only in their parameters.
 */
package com.prirodex.xuetang.user.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.user.bean.ChildArchiveParent

class ChildArichivesModel : BaseModel() {

    /**
     * A GET with no parameters; the response is parsed into one ChildArchiveParent and handed
     * unchanged to the caller's callback.
     */
    fun getChildArchiveList(iResponseView: IResponseView<ChildArchiveParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CHILD_ARCHIVES_LIST)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildArchiveParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 家长取消关注
     */
    fun cancelParentFollow(familyId: String, iResponseView: IResponseView<ResultData>) {
        // Sends only familyId; unlike cancelTeacherFollow it adds no action parameter to the
        // shared cancel endpoint.
        RequestParams()
            .setUrl(GlobalUrl.API_CANCEL_PARENT_BABY_ARCHIVES)
            .addParams("familyId", familyId)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 老师取消关注
     */
    fun cancelTeacherFollow(relativeId: String, iResponseView: IResponseView<ResultData>) {
        // Uses the same URL as cancelParentFollow but sends the relation id under "id" and a fixed
        // action of "2", so the two calls differ only in their parameters.
        RequestParams()
            .setUrl(GlobalUrl.API_CANCEL_PARENT_BABY_ARCHIVES)
            .addParams("id", relativeId)
            .addParams("action", "2")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}
