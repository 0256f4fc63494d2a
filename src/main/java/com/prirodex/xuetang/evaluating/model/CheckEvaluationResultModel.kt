/*
 * Loads data for the evaluation result screen: a school list filtered by province and stage, and
 * the detail of one evaluation by id. Both are single GET requests whose parsed reply goes
 * straight to the passed view.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.evaluating.bean.EvaResultSchoolBean

class CheckEvaluationResultModel : BaseModel() {

    /**
     * 获取学校
     */
    fun getChildSchool(province: String, stage: String, iResponseView: IResponseView<EvaResultSchoolBean>) {
        // province and stage are sent unchanged as query parameters; the reply's data is a list of
        // strings.
        RequestParams()
                .setUrl(GlobalUrl.API_ASSESS_GET_SCHOOL)
                .setMethod(RequestMethod.GET)
                .addParams("province", province)
                .addParams("stage", stage)
                .setOnResponseClass(EvaResultSchoolBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取测评详情
     */
    fun getAssessInfo(id: String, iResponseView: IResponseView<EvaDetailBean>) {
        // id selects the evaluation; the reply becomes an EvaDetailBean whose data holds one
        // EvaDetail.
        RequestParams()
                .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_INFO)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(EvaDetailBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}
