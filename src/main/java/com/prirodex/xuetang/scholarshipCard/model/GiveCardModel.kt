/*
 * Supports giving a card away: fetch a card definition by id, and fetch the share link for passing
 * the card on. Both are GET requests on a fresh RequestParams with the response class and callback
 * set before request(); the model keeps no state between calls.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.CardGiveFriendBean

class GiveCardModel : BaseModel() {

    //卡详情
    fun getCardDetail(cardDefinitionId: String?, iResponseView: IResponseView<CardDefinition>) {
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLAR_CARD_DETAIL_DETINE)
                .setMethod(RequestMethod.GET)
                .addParams("cardDefinitionId", cardDefinitionId)
                .setOnResponseClass(CardDefinition::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    //赠送给他人H5链接
    fun getGiveCardShareUrl(paramsMap: java.util.HashMap<String, Any>?, iResponseView: IResponseView<CardGiveFriendBean>) {
        // No parameter is added here, so the query is made only of the caller's optional map.
        RequestParams()
                .setUrl(GlobalUrl.API_MYSCHOLARCARD_GIVECARD)
                .setMethod(RequestMethod.GET)
                .addAllParams(paramsMap)
                .setOnResponseClass(CardGiveFriendBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
