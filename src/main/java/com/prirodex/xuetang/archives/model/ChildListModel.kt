/*
 * Requests that list a user's children and that send the setSeeChildArchivesState POST for one
 * child. Both are stateless and report through the caller's IResponseView.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean

class ChildListModel : BaseModel() {

    // 获取我的孩子或孩子的列表
    fun getMyChildList(
        userId: String,
        type: Int? = 1,
        iResponseView: IResponseView<MineOrFriendChildBean>
    ) {
        // type defaults to 1 but comes before iResponseView, so a caller that leaves it out must
        // name the callback, e.g. getMyChildList(id, iResponseView = view); an explicit null is
        // passed to addParams as it is.
        RequestParams().setUrl(GlobalUrl.API_CHILD_PARENT_CHILD_LIST)
            .addParams("userId", userId)
            .addParams("type", type)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MineOrFriendChildBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 删除孩子档案
     */
    fun setSeeChildArchivesState(
        childId: String,
        iResponseView: IResponseView<ResultData>
    ) {
        RequestParams().setUrl(GlobalUrl.API_CHILDDOC_DELETE_DARLING_CHILD)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .addParams("childId", childId)
            .request()
    }
}
