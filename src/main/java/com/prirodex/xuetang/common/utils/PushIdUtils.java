/*
 * Sends the device's push id to the server in a POST to /api/user/setPushId. The call runs without
 * waiting for a result, and both the response and any error are only logged.
 */
package com.prirodex.xuetang.common.utils;

import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;

public class PushIdUtils {
    public static void updatePushId(String pushId) {
        // Nothing is returned to the caller, and a failed upload is not retried.
        new RequestParams()
                .setUrl("/api/user/setPushId")
                .setMethod(RequestMethod.POST)
                .addParams("pushId", pushId)
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponse() {
                    @Override
                    public void onSuccess(Object response) {
                        com.qiniu.android.utils.LogUtil.i("AAA","=response==>"+response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        com.qiniu.android.utils.LogUtil.i("AAA","=errorMsg==>"+errorMsg);
                    }
                }).request();
    }
}
