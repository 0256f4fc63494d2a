/*
 * Fetches the card definitions offered for purchase in one GET request whose only caller input is
 * the page number.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinitionBean

open class ScholarshipCardBuyModel : BaseModel() {

    //获取奖学卡购买列表
    fun getScholarCardListForPurchase(page: Int, iResponseView: IResponseView<CardDefinitionBean>) {
        // limit 1000, isShow 1 and onlineStatus 1 are constants, so two calls with the same page
        // send identical queries.
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLARCARD_LIST_PURCHASE)
                .setMethod(RequestMethod.GET)
                .addParams("limit", 1000)
                .addParams("isShow", 1)
                .addParams("onlineStatus", 1)
                .addParams("page", page)
                .setOnResponseClass(CardDefinitionBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}
