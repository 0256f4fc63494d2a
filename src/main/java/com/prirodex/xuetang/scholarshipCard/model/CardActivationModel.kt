/*
 * Sends the card-activation requests: one posts a card number to activate it, the other looks up a
 * card's definition by that same number. Both build a new RequestParams, set the URL, the method,
 * the one "cardNumber" parameter, the response class and the callback, then call request(). No
 * state is shared, so the calls may come in any order.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList

open class CardActivationModel : BaseModel() {

    //激活卡
    fun activeCard(cardNumber: String, iResponseView: IResponseView<MineCardList>) {
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLARCARD_ACTIVE_CARD)
                .setMethod(RequestMethod.POST)
                .addParams("cardNumber", cardNumber)
                .setOnResponseClass(MineCardList::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Uses GET where activeCard uses POST, and its callback expects a CardDefinition rather than a
     * MineCardList.
     */
    fun getDefinitionByCardNo(cardNumber: String, iResponseView: IResponseView<CardDefinition>) {
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLARCARD_GET_DEFINITION_CARD_NO)
                .setMethod(RequestMethod.GET)
                .addParams("cardNumber", cardNumber)
                .setOnResponseClass(CardDefinition::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}
