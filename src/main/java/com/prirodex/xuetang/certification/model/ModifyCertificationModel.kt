/*
 * Wraps three POST calls: checking whether a phone number is registered for a role, sending an SMS
 * code, and verifying that code. Each method builds a fresh RequestParams chain, sets the URL,
 * method and form fields, and relays the request layer's IResponse callbacks to the two lambdas
 * the caller passes. No state is kept between calls, so the caller must send the code before it
 * checks it. Only the registration check registers a response class, so the other two hand back an
 * untyped Any?.
 */
package com.prirodex.xuetang.certification.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.login.bean.CheckPhoneResp

class ModifyCertificationModel : BaseModel() {

    /***
     * 校验该手机号是否注册
     */
    fun checkMobilePhoneNUmber(user_phone: String,loginType : String, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: CheckPhoneResp?) -> Unit?){
        // loginType is sent as role_type, so the registration answer depends on the role.
        // CheckPhoneResp is registered as the response class, and onSuccess passes that bean to
        // sucCallBack, possibly as null.
        RequestParams()
                .setUrl(GlobalUrl.API_CHECK_USER_NAME)
                .setMethod(RequestMethod.POST)
                .addParams("user_phone", user_phone)
                .addParams("role_type",loginType)
                .setOnResponse(object : IResponse<CheckPhoneResp> {
                    override fun onSuccess(data: CheckPhoneResp?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .setOnResponseClass(CheckPhoneResp::class.java)
                .request()
    }

    /**
     * 校验短信验证码
     */
    fun checkSmsCode(user_phone: String,type : Int, sms_code: String, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit?, sucCallBack: (data: Any?) -> Unit?){
        // Sends the phone, the type and the entered code. No response class is registered, so a
        // successful check shows up as onSuccess being called, and its payload reaches sucCallBack
        // only as Any?.
        RequestParams()
                .setUrl(GlobalUrl.API_CHECH_SMS_CODE)
                .setMethod(RequestMethod.POST)
                .addParams("user_phone", user_phone)
                .addParams("type",type)
                .addParams("sms_code", sms_code)
                .setOnResponse(object : IResponse<Any> {
                    override fun onSuccess(data: Any?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .request()
    }

    /***
     * 发送短信
     * user_phone	用户手机号码
     */
    fun sendSmg(userPhone:String,type:String,ticket:String,randstr:String, failedCallBack: (errorCode: Int, errorMsg: String?) -> Unit, sucCallBack: (data: Any?) -> Unit){
        // ticket and randstr are sent as given, alongside phone and type. Success and failure are
        // relayed as in the other two calls, with the code and message from onFailure passed on
        // unchanged.
        RequestParams()
                .setUrl(GlobalUrl.API_SEND_SMS)
                .setMethod(RequestMethod.POST)
                .addParams("user_phone",userPhone)
                .addParams("type",type)
                .addParams("ticket",ticket)
                .addParams("randstr",randstr)
                .setOnResponse(object : IResponse<Any> {
                    override fun onSuccess(data: Any?) {
                        sucCallBack?.invoke(data)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        failedCallBack?.invoke(code, errorMsg)
                    }
                })
                .request()
    }
}
