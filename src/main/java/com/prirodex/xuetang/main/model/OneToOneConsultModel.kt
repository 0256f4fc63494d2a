/*
 * Sends the requests for one-to-one consultation screens: expert tabs, a paged expert list, an
 * expert's Q&A and a marquee list. Each method builds its own RequestParams chain and finishes
 * with request(), and the parsed reply goes to the caller's IResponseView. The expert list adds
 * navigateId and provinceCode only when they are non-empty, so one method serves both filtered and
 * unfiltered views. The class keeps no state apart from the shared LIMIT constant.
 */
package com.prirodex.xuetang.main.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.main.bean.ConsultMainBean
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.bean.ConsultThreeTabBean
import com.prirodex.xuetang.user.bean.HorseRaceLampBean

/**
 * 一对一咨询model
 */
open class OneToOneConsultModel : BaseModel() {

    /**
     * Sends top 6 as a fixed value with every call.
     */
    fun getConsultThreeTab(iResponseView: IResponseView<ConsultThreeTabBean>) {
        RequestParams().setUrl(GlobalUrl.API_CONSULT_EXPERT_LIST_NAVIGATE)
            .setMethod(RequestMethod.GET)
            .addParams("top", 6)
            .setOnResponseClass(ConsultThreeTabBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getConsultRecommendExpert(
        navigateId: String,
        provinceCode: String,
        page: Int,
        iResponseView: IResponseView<ConsultRecommendExpertBean>
    ) {
        // 20 experts per page with placeType 2. The optional filters below are added to this same
        // builder before it is sent.
        val param = RequestParams().setUrl(GlobalUrl.API_CONSULT_EXPERT_LIST_RECOMMEND_EXPERT)
            .setMethod(RequestMethod.POST)
            .addParams("page", page)
            .addParams("limit", 20)
            .addParams("placeType", 2)
            .setOnResponseClass(ConsultRecommendExpertBean::class.java)
            .setOnResponse(iResponseView)
        // When present, navigateId is converted with toInt(), so a non-numeric, non-empty string
        // throws NumberFormatException before any request is made. An empty value leaves the
        // filter out entirely.
        if (!StringUtil.isEmpty(navigateId)) {
            param.addParams("navigateId", navigateId.toInt())
        }
        // An empty provinceCode leaves the parameter out, so the list is not limited to a
        // province.
        if (!StringUtil.isEmpty(provinceCode)) {
            param.addParams("provinceCode", provinceCode)
        }
        param.request()
    }

    /**
     * The userId argument is sent under the key "expertId", with LIMIT (10) items per page.
     */
    fun getMainConsult(userId: String, page: Int, iResponseView: IResponseView<ConsultMainBean>) {
        RequestParams().setUrl(GlobalUrl.API_CONSULT_GET_ASK_AND_ANSWER)
            .addParams("expertId", userId)
            .addParams("page", page)
            .addParams("limit", LIMIT)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultMainBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * Identical to ArticleModel.getMarqueeList: the reply is parsed as an array and returned as a
     * List.
     */
    fun getMarqueeList(iResponse: IResponseView<List<HorseRaceLampBean>>) {
        RequestParams().setUrl(GlobalUrl.GET_MARQUEE_LIST)
            .setMethod(RequestMethod.POST)
            .setOnResponseList(Array<HorseRaceLampBean>::class.java)
            .setOnResponse(iResponse)
            .request()
    }

    companion object {
        /**
         * Page size for getMainConsult, the only method here that reads it. Other methods
         * hard-code their sizes.
         */
        const val LIMIT = 10
    }
}
