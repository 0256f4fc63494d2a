/*
 * Sends the network calls behind starting a consultation. These fetch the consulted item's
 * details, a user's stats, the parent's children to choose from and the user's virtual flower
 * count, look up a consultation and create an order. Each method builds one RequestParams chain
 * ending in request(); the reply is parsed into the class given to setOnResponseClass and passed
 * to the caller's callback. The two order methods post to the same pre-create endpoint, one from
 * three named fields and one from a map the caller builds.
 */
package com.prirodex.xuetang.mainPage.model

import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChildBean
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.user.bean.UserWithStatsBean

import java.util.HashMap

class ConsultLaunchModel : BaseModel() {
    /**
     * @param id
     */
    fun getGoodsDetail(id: String, iResponseView: IResponseView<ConsultType>) {
        // Sends the caller's id under the key id and parses the reply as ConsultType.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_GOOD_DETAIL)
                .addParams("id", id)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultType::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取用户信息
     * userId
     */
    fun getUserAggregateInfo(userId: String, iResponseView: IResponseView<UserWithStatsBean>) {
        // Uses a literal path instead of a GlobalUrl constant and sends the user's id under the
        // key id.
        RequestParams()
                .setUrl("/api/user/getWithStats")
                .addParams("id", userId)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserWithStatsBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * type is fixed at 1 for every call, and userId comes from the caller.
     */
    fun getMyChildList(userId: String, iResponseView: IResponseView<ConsultSelectChildBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_CHILD_PARENT_CHILD_LIST)
                .addParams("userId", userId)
                .addParams("type", 1)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultSelectChildBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    fun sendMessage(consultNumber: String, response: IResponseView<ConsultInfoParent>) {
        // A GET that looks up consultation info, sending consultNumber under the key consultId.
        RequestParams()
                .setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ConsultInfoParent::class.java)
                .setOnResponse(response)
                .addParams("consultId",consultNumber)
                .request()
    }

    /**
     * 查询用户虚拟鲜花数量
     */
    fun getUserFlowerCount(response: IResponseView<FlowerMarketUserFlowerNumBean>) {
        // Takes no request parameters; the reply is parsed as FlowerMarketUserFlowerNumBean.
        RequestParams()
                .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
                .setOnResponse(response)
                .request()
    }

    /**
     * 创建图文下单接口
     */
    fun createConsultPictureOrder(goodId: String, moreContent: String, childrenInfo: String, response: IResponseView<RequestConsultOrderBean>) {
        // moreContent and childrenInfo are sent as the strings given, so any serialising of the
        // chosen children happens in the caller.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_INFO_PRE_CREATE)
                .setMethod(RequestMethod.POST)
                .addParams("goodId", goodId)
                .addParams("moreContent", moreContent)
                .addParams("childrenInfo", childrenInfo)
                .setOnResponseClass(RequestConsultOrderBean::class.java)
                .setOnResponse(response)
                .request()
    }

    /**
     * 创建商品下单接口
     */
    fun createConsultProductOrder(mParams: HashMap<String, Any>, response: IResponseView<RequestConsultOrderBean>) {
        // addAllParams adds every entry of mParams, so the caller's map decides the whole body.
        // The endpoint is shared with createConsultPictureOrder, which sends goodId, moreContent
        // and childrenInfo instead.
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_INFO_PRE_CREATE)
                .setMethod(RequestMethod.POST)
                .addAllParams(mParams)
                .setOnResponseClass(RequestConsultOrderBean::class.java)
                .setOnResponse(response)
                .request()
    }

}
