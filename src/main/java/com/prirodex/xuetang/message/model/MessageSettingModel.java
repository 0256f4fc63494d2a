/*
 * Builds the static requests for message settings: read the current settings, change one setting,
 * and mark all messages read. Each call fills a RequestParams and names the bean class to parse
 * into. It then hands over the IResponseView callback and starts the request. The methods keep no
 * state of their own.
 */
package com.prirodex.xuetang.message.model;

import android.os.Build;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.message.bean.MessageSettingHandleBean;
import com.prirodex.xuetang.message.bean.MessageSettingStatueBean;
import com.prirodex.xuetang.message.bean.MessageSettingUpdateBean;

public class MessageSettingModel extends BaseModel {
    //    一键已读
    public static void handlerAllMessageRead(IResponseView<MessageSettingHandleBean> iResView) {
         // Posts to the same read endpoint as MessageShowModel.handleMessageRead, but sends no
         // ids, only message_type 3. The device-model header joins model and OS release, so model
         // X1 and release 13 give "X1/android13".
         new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_READ_MESSAGE)
                .setMethod(RequestMethod.POST)
                .addParams("message_type", "3")
                .addHeaders("client-type","2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(MessageSettingHandleBean.class)
                .setOnResponse(iResView)
                .request();
    }

    //    获取设置状态接口
    public static void getMessageSettingStatue(IResponseView<MessageSettingStatueBean> iResView) {

        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_QUESY_SETTING)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MessageSettingStatueBean.class)
                .setOnResponse(iResView)
                .request();
    }

    //    设置状态更新接口
    public static void setMessageSettingStatue(String tag, String acceptStatus, IResponseView<MessageSettingUpdateBean> iResView) {

        // tag becomes the parameter name itself, so one call changes exactly the setting the
        // caller names; tag "a" with acceptStatus "1" posts a=1.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_UPDATE_SETTING)
                .setMethod(RequestMethod.POST)
                .addParams(tag, acceptStatus)
                .setOnResponseClass(MessageSettingUpdateBean.class)
                .setOnResponse(iResView)
                .request();
    }
}
