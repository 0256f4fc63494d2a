/*
 * Builds and sends the network requests that create and edit three kinds of consult product
 * (image-and-text, phone and offline), plus two GET lookups for hot tags and selectable consult
 * times. Each method fills one RequestParams chain with a URL, an HTTP method, a response class
 * and the caller's IResponseView, then calls request(), so results reach the caller through that
 * callback and not as return values. The create and update methods follow one pattern: convert the
 * price string to cents, add the fixed fields, add optional groups only when a flag or non-empty
 * check passes, and send last. Each update variant differs from its create twin by adding the id
 * and by always sending detail and detailImage, even when they are empty.
 */
package com.prirodex.xuetang.chat.model

import com.google.gson.Gson
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeParent
import com.prirodex.xuetang.chat.bean.ConsultOfflineParam
import com.prirodex.xuetang.chat.bean.HotTagListParent
import com.prirodex.xuetang.chat.bean.ImgTxtConsultParam
import com.prirodex.xuetang.chat.bean.PhoneAcceptConsultTimeParam
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.BigDecimalUtils

/**
 * Has no fields of its own, and each method builds a fresh RequestParams, so calls do not share
 * request state and can be made in any order.
 */
class CreateConsultProductModel : BaseModel() {
    /**
     * Sends a GET with no parameters, and the parsed HotTagListParent goes to iResponseView.
     */
    fun getExpertTips(iResponseView: IResponseView<HotTagListParent>){
        RequestParams().setUrl(GlobalUrl.API_HOT_TAG_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HotTagListParent::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * Creates an image-and-text product by POST. A null price falls back to "1" before the
     * times-100 conversion with scale 0, so it is sent as 100, while "12.5" becomes 1250. Optional
     * fields are left out of the request entirely when absent, unlike in
     * updateImgTxtConsultProduct.
     */
    fun createImgTxtConsultProduct(imgTxtConsultParam: ImgTxtConsultParam,iResponseView: IResponseView<ResultData>){
        // price is sent in cents
        var price = BigDecimalUtils.multiplyDown(imgTxtConsultParam.price ?: "1","100",0)
        var params = RequestParams()
                .setUrl(GlobalUrl.API_CREATE_IMG_TXT_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("goodsContent",imgTxtConsultParam.goodsContent)
                .addParams("price",price)
                .addParams("duration",imgTxtConsultParam.duration)
                .addParams("durationDescribe",imgTxtConsultParam.durationDescribe)

        // The charity group is sent only when isCharity is exactly the string "1". Any other
        // value, null included, leaves out all four keys, isCharity itself among them, so the
        // request carries no charity flag at all.
        if (imgTxtConsultParam.isCharity == "1"){
            params.addParams("isCharity",imgTxtConsultParam.isCharity)
            params.addParams("charityStartTime",imgTxtConsultParam.charityStartTime)
            params.addParams("charityEndDate",imgTxtConsultParam.charityEndDate)
            params.addParams("purchaseLimit",imgTxtConsultParam.purchaseLimit)
        }

        // detail, targetUser and detailImage are each added only when they are non-null and
        // non-empty, so an empty string is treated the same as null and the key is omitted.
        if (!imgTxtConsultParam.detail.isNullOrEmpty()){
            params.addParams("detail",imgTxtConsultParam.detail)
        }
        if (!imgTxtConsultParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",imgTxtConsultParam.targetUser)
        }
        if (!imgTxtConsultParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",imgTxtConsultParam.detailImage)
        }

        // request() is called only after every conditional addParams above, so the optional groups
        // are part of what gets sent.
        params.request()
    }

    /**
     * Edits an existing image-and-text product by id. It uses the same price conversion, the same
     * null-to-"1" fallback and the same charity rule as the create method.
     */
    fun updateImgTxtConsultProduct(imgTxtConsultParam: ImgTxtConsultParam,iResponseView: IResponseView<ResultData>){
        var price = BigDecimalUtils.multiplyDown(imgTxtConsultParam.price ?: "1","100",0)
        var params = RequestParams()
                .setUrl(GlobalUrl.API_UPDATE_IMG_TXT_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("id",imgTxtConsultParam.id)
                .addParams("goodsContent",imgTxtConsultParam.goodsContent)
                .addParams("price",price)
                .addParams("duration",imgTxtConsultParam.duration)
                .addParams("durationDescribe",imgTxtConsultParam.durationDescribe)

        if (imgTxtConsultParam.isCharity == "1"){
            params.addParams("isCharity",imgTxtConsultParam.isCharity)
            params.addParams("charityStartTime",imgTxtConsultParam.charityStartTime)
            params.addParams("charityEndDate",imgTxtConsultParam.charityEndDate)
            params.addParams("purchaseLimit",imgTxtConsultParam.purchaseLimit)
        }
        // On update, detail is always present in the request: the real text when it is non-empty,
        // and otherwise an empty string, so the key is never missing.
        if (!imgTxtConsultParam.detail.isNullOrEmpty()){
            params.addParams("detail",imgTxtConsultParam.detail)
        }else{
            params.addParams("detail","")
        }
        // targetUser keeps the create rule and is omitted when empty, so this update never sends
        // an empty targetUser value.
        if (!imgTxtConsultParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",imgTxtConsultParam.targetUser)
        }
        // detailImage follows the same always-present rule as detail, and an empty string stands
        // in whenever there is no image value.
        if (!imgTxtConsultParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",imgTxtConsultParam.detailImage)
        }else{
            params.addParams("detailImage","")
        }

        params.request()
    }

    /**
     * Creates a phone consult product. The price comes from consultPrice, which is converted to
     * cents with a fallback of "1", and duration is fixed at "20" with the matching twenty-minute
     * description text. Neither duration value is read from the param.
     */
    fun createPhoneConsultProduct(phoneAcceptConsultTimeParam: PhoneAcceptConsultTimeParam,iResponseView: IResponseView<ResultData>){
        var consultPrice = BigDecimalUtils.multiplyDown(phoneAcceptConsultTimeParam.consultPrice ?: "1","100",0)
        // scheduleTime is serialized with Gson into a single JSON string parameter, and the
        // param's acceptPhone is sent under the key expertPhone.
        var params = RequestParams()
                .setUrl(GlobalUrl.API_CREATE_PHONE_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("goodsContent",phoneAcceptConsultTimeParam.goodsContent)
                .addParams("price",consultPrice)
                .addParams("duration","20")
                .addParams("durationDescribe","20分钟")
                .addParams("scheduleTime",Gson().toJson(phoneAcceptConsultTimeParam.scheduleTime))
                .addParams("expertPhone",phoneAcceptConsultTimeParam.acceptPhone)

        // The optional detail, targetUser and detailImage fields are omitted when null or empty,
        // as in the other create methods.
        if (!phoneAcceptConsultTimeParam.detail.isNullOrEmpty()){
            params.addParams("detail",phoneAcceptConsultTimeParam.detail)
        }
        if (!phoneAcceptConsultTimeParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",phoneAcceptConsultTimeParam.targetUser)
        }
        if (!phoneAcceptConsultTimeParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",phoneAcceptConsultTimeParam.detailImage)
        }

        params.request()
    }

    /**
     * Edits a phone product by id. It keeps the fixed "20" duration, the Gson-serialized
     * scheduleTime and the acceptPhone-to-expertPhone mapping from the create method.
     */
    fun updatePhoneConsultProduct(phoneAcceptConsultTimeParam: PhoneAcceptConsultTimeParam,iResponseView: IResponseView<ResultData>){
        var consultPrice = BigDecimalUtils.multiplyDown(phoneAcceptConsultTimeParam.consultPrice ?: "1","100",0)
        var params = RequestParams()
                .setUrl(GlobalUrl.API_UPDATE_PHONE_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("id",phoneAcceptConsultTimeParam.id)
                .addParams("goodsContent",phoneAcceptConsultTimeParam.goodsContent)
                .addParams("price",consultPrice)
                .addParams("duration","20")
                .addParams("durationDescribe","20分钟")
                .addParams("scheduleTime",Gson().toJson(phoneAcceptConsultTimeParam.scheduleTime))
                .addParams("expertPhone",phoneAcceptConsultTimeParam.acceptPhone)

        // Like the other updates, detail and detailImage are always sent, with an empty string
        // when there is no value, while targetUser is dropped when empty.
        if (!phoneAcceptConsultTimeParam.detail.isNullOrEmpty()){
            params.addParams("detail",phoneAcceptConsultTimeParam.detail)
        }else{
            params.addParams("detail","")
        }
        if (!phoneAcceptConsultTimeParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",phoneAcceptConsultTimeParam.targetUser)
        }
        if (!phoneAcceptConsultTimeParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",phoneAcceptConsultTimeParam.detailImage)
        }else{
            params.addParams("detailImage","")
        }

        params.request()
    }

    /**
     * Creates an offline consult product. The location codes, expertPhone, duration and its
     * description all come from the param, and isMore is always sent whatever its value.
     */
    fun createOfflineConsultProduct(consultOfflineParam: ConsultOfflineParam,iResponseView: IResponseView<ResultData>){
        var price = BigDecimalUtils.multiplyDown(consultOfflineParam.price ?: "1","100",0)
        var params = RequestParams()
                .setUrl(GlobalUrl.API_CREATE_OFFLINE_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("goodsContent",consultOfflineParam.goodsContent)
                .addParams("price",price)
                .addParams("provinceCode",consultOfflineParam.provinceCode)
                .addParams("cityCode",consultOfflineParam.cityCode)
                .addParams("expertPhone",consultOfflineParam.expertPhone)
                .addParams("duration",consultOfflineParam.duration)
                .addParams("durationDescribe",consultOfflineParam.durationDescribe)
                .addParams("isMore",consultOfflineParam.isMore)

        // When isMore is exactly "1", six more keys are added: actStartTime, actEndTime,
        // actAddress, enrollStartTime, enrollEndTime and maxNum. For any other value only the
        // isMore flag is sent, and none of those six keys appear.
        if (consultOfflineParam.isMore == "1") {
            params.addParams("actStartTime",consultOfflineParam.actStartTime)
            params.addParams("actEndTime",consultOfflineParam.actEndTime)
            params.addParams("actAddress",consultOfflineParam.actAddress)
            params.addParams("enrollStartTime",consultOfflineParam.enrollStartTime)
            params.addParams("enrollEndTime",consultOfflineParam.enrollEndTime)
            params.addParams("maxNum",consultOfflineParam.maxNum)
        }

        // The optional descriptive fields are sent only when non-empty, so a create request never
        // carries an empty detail, targetUser or detailImage.
        if (!consultOfflineParam.detail.isNullOrEmpty()){
            params.addParams("detail",consultOfflineParam.detail)
        }
        if (!consultOfflineParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",consultOfflineParam.targetUser)
        }
        if (!consultOfflineParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",consultOfflineParam.detailImage)
        }
        params.request()
    }

    /**
     * Edits an offline product by id, with the same fixed fields, price conversion and
     * isMore-gated group as createOfflineConsultProduct.
     */
    fun updateOfflineConsultProduct(consultOfflineParam: ConsultOfflineParam,iResponseView: IResponseView<ResultData>){
        var price = BigDecimalUtils.multiplyDown(consultOfflineParam.price ?: "1","100",0)
        var params = RequestParams()
                .setUrl(GlobalUrl.API_UPDATE_OFFLINE_CONSULT_PRODUCT)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .addParams("id",consultOfflineParam.id)
                .addParams("goodsContent",consultOfflineParam.goodsContent)
                .addParams("price",price)
                .addParams("provinceCode",consultOfflineParam.provinceCode)
                .addParams("cityCode",consultOfflineParam.cityCode)
                .addParams("expertPhone",consultOfflineParam.expertPhone)
                .addParams("duration",consultOfflineParam.duration)
                .addParams("durationDescribe",consultOfflineParam.durationDescribe)
                .addParams("isMore",consultOfflineParam.isMore)

        // The six isMore keys are added under the same exact-"1" check as in create, so switching
        // isMore away from "1" sends the flag without any of those fields.
        if (consultOfflineParam.isMore == "1") {
            params.addParams("actStartTime",consultOfflineParam.actStartTime)
            params.addParams("actEndTime",consultOfflineParam.actEndTime)
            params.addParams("actAddress",consultOfflineParam.actAddress)
            params.addParams("enrollStartTime",consultOfflineParam.enrollStartTime)
            params.addParams("enrollEndTime",consultOfflineParam.enrollEndTime)
            params.addParams("maxNum",consultOfflineParam.maxNum)
        }
        // detail and detailImage fall back to empty strings here so the update request always
        // names both keys.
        if (!consultOfflineParam.detail.isNullOrEmpty()){
            params.addParams("detail",consultOfflineParam.detail)
        }else{
            params.addParams("detail","")
        }
        if (!consultOfflineParam.targetUser.isNullOrEmpty()){
            params.addParams("targetUser",consultOfflineParam.targetUser)
        }
        if (!consultOfflineParam.detailImage.isNullOrEmpty()){
            params.addParams("detailImage",consultOfflineParam.detailImage)
        }else{
            params.addParams("detailImage","")
        }
        params.request()
    }

    /**
     * Fetches the selectable consult times by GET with no parameters, and the parsed result goes
     * to the callback as a ChoiceConsultTimeParent.
     */
    fun getChoiceConsultTime(iResponseView: IResponseView<ChoiceConsultTimeParent>){
        RequestParams()
                .setUrl(GlobalUrl.API_GET_CONSULT_TIME_LIST)
                .setOnResponseClass(ChoiceConsultTimeParent::class.java)
                .setOnResponse(iResponseView)
                .setMethod(RequestMethod.GET)
                .request()
    }
}
