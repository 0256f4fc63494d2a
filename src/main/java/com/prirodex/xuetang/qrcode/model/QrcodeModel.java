/*
 * Sends the invitation template to the server. One method posts it to the personal-user update
 * endpoint and the other to the enterprise endpoint. Both send the template as the single
 * parameter "invitation_template" and ask for the reply as a plain Object. The given IResponseView
 * receives the result.
 */
package com.prirodex.xuetang.qrcode.model;

import android.content.Context;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;

public class QrcodeModel extends BaseModel {
    /**
     * 更新个人用户的邀请码模板
     */
    public void updateUserInfo(Context context, String invitationTemplate, IResponseView view) {
        // A POST to the personal-user endpoint. The reply body is not mapped to a type, so callers
        // only learn whether the call succeeded.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("invitation_template", invitationTemplate)
                .setOnResponseClass(Object.class)
                .setOnResponse(view)
                .request();
    }

    /**
     * 更新企业用户的邀请码模板
     */
    public void updateQiYeInfo(Context context, String invitationTemplate, IResponseView view) {
        // Identical to updateUserInfo apart from the endpoint URL.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_QITE_UPDATE_INFO_POST)
                .setMethod(RequestMethod.POST)
                .addParams("invitation_template", invitationTemplate)
                .setOnResponseClass(Object.class)
                .setOnResponse(view)
                .request();
    }
}
