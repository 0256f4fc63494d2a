/*
 * Receives WeChat's callbacks: onCreate and onNewIntent pass the incoming intent to the SDK, which
 * calls onResp on this object. Only successful responses go further. An authorization is
 * recognised before any share, and each is posted as its own event on the default EventBus.
 */
package com.prirodex.xuetang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.login.eventbus.WXEvent;
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers an authorization or a share here. A granted authorization goes on the event bus
 * as a WXEvent for the login screen whose state it carries; a done share as a WXShareEventBusBean.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @BindView(R.id.pay_result_statusBar)
    View payResultStatusBar;

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        ButterKnife.bind(this);
        wxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
        // The activity closes as soon as the first intent has been handed over, so the pay_result
        // layout is bound but not kept on screen.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every non-OK code, a cancel or a refusal among them, stops here and posts nothing, so
        // listeners hear only of success.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        // An auth response is recognised by its class and checked first; a share result is
        // recognised only by its command type.
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new WXEvent((SendAuth.Resp) resp));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new WXShareEventBusBean());
        }
    }
}
