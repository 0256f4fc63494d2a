/*
 * Fetches one page of study experience entries for a business id through a GET request and hands
 * the parsed StudyExperienceParent to the caller's callback.
 */
package com.prirodex.xuetang.live.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.live.bean.StudyExperienceParent

/**
 * 学习心得-Model.
 */
class StudyExperienceModel : BaseModel() {

    /**
     * The page size is fixed at limit 10, so the caller moves through results by changing page,
     * which is sent as given with no range check here.
     */
    fun getStudyExperienceList(businessId: String, page: Int, iResponseView: IResponseView<StudyExperienceParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_STUDY_EXPERIENCE_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(StudyExperienceParent::class.java)
                .setOnResponse(iResponseView)
                .addParams("businessId",businessId)
                .addParams("page",page)
                .addParams("limit",10)
                .request()
    }
}
