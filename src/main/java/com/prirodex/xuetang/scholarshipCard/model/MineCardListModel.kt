/*
 * Reads the user's own cards: a count for each card category, and one page of cards from the list
 * picked by type. Each call builds a fresh RequestParams with GET, a response class and a callback
 * before request(); only the list call takes arguments that shape the request.
 */
package com.prirodex.xuetang.scholarshipCard.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountBean
import com.prirodex.xuetang.scholarshipCard.bean.MineCardListBean

class MineCardListModel : BaseModel() {

    companion object {
        const val LIMIT = 10
    }

    //获取各张奖学卡的数量
    fun getMyCardCount(iResponseView: IResponseView<MineCardCountBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_MYSCHOLARCARD_MYCARD_COUNT)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MineCardCountBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取列表
     *
     * @param type 1：可用卡 2：已完课卡 3：已转赠卡 4：已过期卡，其他值按可用卡处理
     */
    fun getMineCardList(type: Int, page: Int, iResponseView: IResponseView<MineCardListBean>) {
        // The type only selects the endpoint and is not sent itself; for example type 3 selects
        // API_MYSCHOLARCARD_MYGIVED_CARD, and type 0 takes the else branch.
        var url = ""
        when (type) {
            1 -> url = GlobalUrl.API_MYSCHOLARCARD_MYAVAILABLE_CARD      //可用
            2 -> url = GlobalUrl.API_MYSCHOLARCARD_MYCONVERTED_CARD    //已完课卡
            3 -> url = GlobalUrl.API_MYSCHOLARCARD_MYGIVED_CARD         //已转赠卡
            4 -> url = GlobalUrl.API_MYSCHOLARCARD_MYEXPIRED_CARD      //已过期卡
            else -> url = GlobalUrl.API_MYSCHOLARCARD_MYAVAILABLE_CARD
        }
        // Only the page number is sent; no limit goes with it.
        RequestParams()
                .setUrl(url)
                .setMethod(RequestMethod.GET)
                .addParams("page", page)
                .setOnResponseClass(MineCardListBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


}
