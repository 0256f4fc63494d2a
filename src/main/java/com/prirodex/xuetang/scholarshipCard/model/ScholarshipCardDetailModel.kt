/*
 * Loads what the card detail page shows: a card definition by id and a paged list of the courses
 * the card contains. Both are GET requests on a fresh RequestParams with the response class and
 * callback set before request(); only the course list uses the LIMIT constant.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition

open class ScholarshipCardDetailModel : BaseModel() {
    companion object {
        /**
         * Sent as "limit" with each course-list call, so each page asks for at most 4 courses.
         */
        const val LIMIT = 4
    }

    //获取奖学卡包含的所有课程(卡详情页)
    fun getCoursesOfCard(cardDefinitionId: String, page: Int, iResponseView: IResponseView<VideoCourseCommonResultBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_MYSCHOLARCARD_GET_COURSESOFCARD)
                .setMethod(RequestMethod.GET)
                .addParams("limit", LIMIT)
                .addParams("cardDefinitionId", cardDefinitionId)
                .addParams("page", page)
                .setOnResponseClass(VideoCourseCommonResultBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    //在奖学卡详情那里的卡信息
    fun getDetailCardDefineBeforePurchase(cardDefinitionId: String, iResponseView: IResponseView<CardDefinition>) {
        // Same endpoint and cardDefinitionId parameter as GiveCardModel.getCardDetail, but here
        // the id is non-null.
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLAR_CARD_DETAIL_DETINE)
                .setMethod(RequestMethod.GET)
                .addParams("cardDefinitionId", cardDefinitionId)
                .setOnResponseClass(CardDefinition::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
