/*
 * Sends the management requests for the current user's consult products: listing them by consult
 * type, deleting, topping, setting main-page display, reordering, and opening or closing a consult
 * type. It also fetches guide entries and marks one as hidden. Each method builds one
 * RequestParams chain and calls request(), and results go to the passed IResponseView except in
 * setConsultExampleHide, which attaches none. Methods that need the user id read it from
 * UserInfoUtil.getUserId() at call time rather than taking it as an argument.
 */
package com.prirodex.xuetang.chat.model

import com.prirodex.xuetang.chat.bean.ConsultProductParent
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.userguide.UserGuideBean

class ImgTxtConsultServiceSetModel : BaseModel() {
    /**
     * Lists the products of one consultType for the user id read at call time, and consultType is
     * sent as an int, unchanged.
     */
    fun getConsultProductList(consultType: Int, iResponseView: IResponseView<ConsultProductParent>){
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_PRODUCT_LIST)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ConsultProductParent::class.java)
                .addParams("userId",UserInfoUtil.getUserId())
                .addParams("consultType",consultType)
                .request()
    }

    /**
     * Sends only the product id, and whether the delete succeeded is reported solely through the
     * ResultData callback.
     */
    fun deleteConsultProduct(id: String, iResponseView: IResponseView<ResultData>){
        RequestParams()
                .setUrl(GlobalUrl.API_DELETE_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .addParams("id",id)
                .request()
    }

    /**
     * Posts just the product id to the topping endpoint, with the same single-parameter shape and
     * callback handling as deleteConsultProduct.
     */
    fun toppingConsultProduct(id: String, iResponseView: IResponseView<ResultData>){
        RequestParams()
                .setUrl(GlobalUrl.API_TOPPING_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .addParams("id",id)
                .request()
    }

    /**
     * This endpoint keys the product as goodsId, while delete and topping use id, and showStatus
     * is passed through as an int.
     */
    fun setShowMainPager(goodsId: String, showStatus: Int, iResponseView: IResponseView<ResultData>){
        RequestParams()
                .setUrl(GlobalUrl.API_SET_SHOW_MAIN_PAGER_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .addParams("goodsId",goodsId)
                .addParams("showStatus",showStatus)
                .request()
    }

    /**
     * consultType is sent under the key type, not consultType, together with the isOpen int.
     */
    fun setConsultStatus(consultType: Int, isOpen: Int, iResponseView: IResponseView<ResultData>){
        RequestParams().setUrl(GlobalUrl.API_SET_CONSULT_STATUS_STATE)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .addParams("type",consultType)
                .addParams("isOpen",isOpen)
                .request()
    }

    /**
     * Uses GET with limit fixed at 1000, so one call asks for up to 1000 guide entries for the
     * current user instead of paging through them.
     */
    fun getConsultExampleList(iResponseView: IResponseView<UserGuideBean>){
        RequestParams()
                .setUrl(GlobalUrl.API_USER_GUIDE_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("uId",UserInfoUtil.getUserId())
                .addParams("limit",1000)
                .setOnResponseClass(UserGuideBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Marks the guide entry at index for the current user. No IResponseView is set and the
     * response class is Any, so the caller receives no result or error.
     */
    fun setConsultExampleHide(index: String){
        RequestParams()
                .setUrl(GlobalUrl.API_USER_GUIDE_CONFIRM)
                .setMethod(RequestMethod.GET)
                .addParams("uId",UserInfoUtil.getUserId())
                .addParams("index",index)
                .setOnResponseClass(Any::class.java)
                .request()
    }

    /**
     * goodsIds carries the new order as one string built by the caller and is sent unchanged
     * alongside consultType.
     */
    fun setDragSort(consultType: String,goodsIds: String,iResponseView: IResponseView<ResultData>){
        RequestParams().setUrl(GlobalUrl.API_SET_DRAG_MOVE)
                .addParams("consultType",consultType)
                .addParams("goodsIds",goodsIds)
                .setMethod(RequestMethod.POST)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .request()
    }
}
