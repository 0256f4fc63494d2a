/*
 * Loads the data for a child's archive page: one tab's activity list, the child's basic profile,
 * and the archive PDF result. Each call is an independent GET keyed by the child id, and its
 * result goes to the caller's IResponseView.
 */
package com.prirodex.xuetang.archives.model

import com.prirodex.xuetang.archives.bean.ChildArchivesDetailParent
import com.prirodex.xuetang.archives.bean.SchoolLearningRecordsBeanNew
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams

class ChildCreateArchivesModel : BaseModel() {


    /**
     * 获取动态列表
     * @param type 孩子动态类型（ 0=全部动态 1=参加的集体活动、2=家庭生活化学习、3=学校
     * 程式化学学习（含测试）、 4=重要事件、5=完成的任务、6=阅读打卡、7=日常出游、8=指定动态（存
     * 在数据库中）、9=参与的科学实验）
     */
    fun getTabList(type: Int, childId: String, iResponseView: IResponseView<SchoolLearningRecordsBeanNew>) {
        // Only page 1 is ever requested, with LIMIT (10) entries, so callers get only the first
        // page of a tab; type picks the tab using the codes in the KDoc.
        RequestParams().setUrl(GlobalUrl.API_CHILD_NEWS_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("limit", LIMIT)
            .addParams("page", 1)
            .addParams("type", type)
            .addParams("childId", childId)
            .setOnResponseClass(SchoolLearningRecordsBeanNew::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    // 请求基本资料信息
    fun getChildInfo(childId: String, iResponseView: IResponseView<ChildArchivesDetailParent>) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_BY_ID_WITH_ARCHIVES)
            .setMethod(RequestMethod.GET)
            .addParams("id", childId)
            .setOnResponseClass(ChildArchivesDetailParent::class.java)
            .setOnResponse(iResponseView).request()
    }
    //获取档案PDF
    fun getChildPdfInfo(childId: String, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_CHILD_GET_BY_ID_WEB_CREATEPDF)
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    companion object {
        /**
         * Page size used by getTabList.
         */
        const val LIMIT = 10
    }
}
