/*
 * Fetches one page of a child's archive records of a given type, and the result goes to the
 * caller's IResponseView.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.RecordListBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class RecordListModel : BaseModel() {

    /**
     * 获取档案列表（记录）
     * @param childId 孩子ID
     * @param recordType 孩子档案类型（0-动态 1-习惯 2-健康 3-运动 4-情感 5-性格 6-天赋特长 7-成长评语 8-成绩）
     */
    fun getRecordList(
        childId: String?,
        recordType: Int?,
        currentRecordPage: Int,
        iResponseView: IResponseView<RecordListBean>
    ) {
        // The caller owns paging and passes currentRecordPage, and the page size is fixed at 10.
        // childId and recordType go out even when null, and the endpoint path is written out here
        // instead of coming from GlobalUrl.
        RequestParams().setUrl("/api/child/getDocListV2")
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .addParams("type", recordType)
            .addParams("page", currentRecordPage)
            .addParams("limit", 10)
            .setOnResponseClass(RecordListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}
