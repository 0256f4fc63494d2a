/*
 * Wraps the invite-friend and flower-reward endpoints as GET requests that return nothing and
 * report only through the caller's IResponseView. Every method follows the same chain: a new
 * RequestParams gets a URL from GlobalUrl, the GET method, any query parameters, the class to
 * parse the body into and the callback, then request() sends it. The class keeps no state; the
 * only shared input is the current user id, which several methods read from UserInfoUtil at call
 * time.
 */
package com.prirodex.xuetang.invite_user.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.invite_user.bean.FlowerExchangeCshBean
import com.prirodex.xuetang.invite_user.bean.FlowerExchangeCshParent
import com.prirodex.xuetang.invite_user.bean.InviteFriendRegisterParent
import com.prirodex.xuetang.invite_user.bean.InviteUserParent
import com.prirodex.xuetang.invite_user.bean.NewInviteUserBean
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean

class InviteFriendRegisterModel : BaseModel() {
    /**
     * Fetches the invite activity details with no query parameters. The casts let one untyped
     * RequestParams serve every response type, so the class given to setOnResponseClass has to
     * match the callback's type parameter.
     */
    fun getInviteActivity(iResponseView: IResponseView<InviteFriendRegisterParent>) {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_ACTIVITY_INFO)
                .setOnResponseClass(InviteFriendRegisterParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .setMethod(RequestMethod.GET)
                .request()
    }

    fun getNewInviteUser(iResponseView: IResponseView<NewInviteUserBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_NEW_INVITE_USER)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(NewInviteUserBean::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    /**
     * The "time" parameter holds the current epoch milliseconds, so requests made in different
     * milliseconds carry different query strings.
     */
    fun getFlowerNumber(iResponseView: IResponseView<UserFlowersNumberBean>) {
        RequestParams().setUrl(GlobalUrl.API_FLOWER_USER_USERFLOWERSNUMBER)
                .setMethod(RequestMethod.GET)
                .addParams("time", System.currentTimeMillis())
                .setOnResponseClass(UserFlowersNumberBean::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    /**
     * The user id is read when the request is built, so each call sends whatever UserInfoUtil
     * returns at that moment.
     */
    fun getFlowerExchangeCash(iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_FLOWER_EXCHANGE_CASH)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExchangeCshParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    fun getInviteUserFlowerNum(iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_INVITE_USER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExchangeCshParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    fun getOrderAmountNum(iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_ORDER_AMOUNT_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExchangeCshParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    fun getOrderFlowerNum(iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_ORDER_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExchangeCshParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    /**
     * Unlike the current-user calls, the caller supplies both userId and type, and the body is
     * parsed as FlowerExchangeCshBean rather than the Parent wrapper.
     */
    fun getInviteAllFlowerNum(userId: String, type: String, iResponseView: IResponseView<FlowerExchangeCshBean>) {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_ALL_FLOWER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("type", type)
                .addParams("userId", userId)
                .setOnResponseClass(FlowerExchangeCshBean::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    /**
     * Same parameters and response class as getInviteAllFlowerNum, sent to the invite order count
     * URL.
     */
    fun getInviteOrderNum(userId: String, type: String, iResponseView: IResponseView<FlowerExchangeCshBean>) {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_ORDER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("type", type)
                .addParams("userId", userId)
                .setOnResponseClass(FlowerExchangeCshBean::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }

    /**
     * Counts invitations for the current user. getInviteFriendNum passes null here, so its request
     * carries userId alone.
     */
    fun getInviteUserNum(type: String?, iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_USER_NUM)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(FlowerExchangeCshParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .apply {
                    // "type" is only sent when given
                    if (!type.isNullOrEmpty()) {
                        // apply returns its receiver, so request() runs on the same builder
                        // whether or not type was added.
                        addParams("type", type)
                    }
                }
                .request()
    }

    /**
     * Loads the invited users of the given userId, which comes from the caller rather than from
     * UserInfoUtil.
     */
    fun getInviteUserList(userId: String, iResponseView: IResponseView<InviteUserParent>) {
        RequestParams().setUrl(GlobalUrl.API_GET_INVITE_USER_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("userId", userId)
                .setOnResponseClass(InviteUserParent::class.java as Class<Any>)
                .setOnResponse(iResponseView as IResponse<Any>)
                .request()
    }


}
