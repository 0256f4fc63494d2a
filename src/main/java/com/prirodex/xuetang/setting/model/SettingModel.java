/*
 * Settings-screen model with two network calls. One fetches the certification application status
 * for an id; the other updates only the admin_name field of the profile. Results reach the caller
 * through the IResponse passed to each call, and a separate CallBackData listener can be stored
 * with setOnCallData.
 */
package com.prirodex.xuetang.setting.model;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;

public class SettingModel extends BaseModel {
    private CallBackData callBackData;

    /**
     * Listener shape for delivering either a certification bean or an error code with its message.
     */
    public interface CallBackData {
        void callData(UnitCertificationBean bean);

        void onError(int code, String msg);
    }


    public void findCertApplyInfo(String id, IResponse<UnitCertificationBean> response) {
        new RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(UnitCertificationBean.class)
                .setOnResponse(response)
                .request();
    }

    /**
     * Sends admin_name on its own, without the nowRole parameter that the EditInfoModel updates
     * attach.
     */
    public void updateAdminName(String admin_name, IResponse<Object> responseView) {
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("admin_name", admin_name)
                .setOnResponseClass(Object.class)
                .setOnResponse(responseView)
                .request();
    }

    public void setOnCallData(CallBackData icallBack) {
        this.callBackData = icallBack;
    }
}
