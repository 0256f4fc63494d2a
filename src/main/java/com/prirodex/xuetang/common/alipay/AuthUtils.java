package com.prirodex.xuetang.common.alipay;

import android.content.Context;

import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat authorization. The state sent with the request comes back in the SendAuth.Resp, so each
 * screen knows the answer is its own: binding (wxState) or login by account, by one-key or by SMS.
 */
public class AuthUtils {

    public static final String wxState = "bind_wechat";
    public static final String wxLoginAccState = "wechat_auth_login_acc";
    public static final String wxLoginAliState = "wechat_auth_login_ali";
    public static final String wxLoginSmsState = "wechat_auth_login_sms";

    public static void WechatAuth(Context context) {
        WechatAuth(context, wxState);
    }

    public static void WechatAuth(Context context, String state) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        api.registerApp(Constant.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }
}
