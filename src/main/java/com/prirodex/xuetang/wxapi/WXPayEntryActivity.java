/*
 * Receives WeChat payment callbacks and shows a result screen. onCreate binds the layout views and
 * hands the launching intent to the WeChat API, which calls back onReq or onResp on this handler.
 * It then sizes the status-bar spacer and wires the buttons, and onNewIntent repeats the hand-off
 * for any later intent. A successful response reveals the result panel and posts study, pay and
 * buy-record events on EventBus, while a failure shows a toast and closes the screen. When the
 * shared ApiConfig.payType is "2", analytics events are added and onCreate finishes the activity
 * right away.
 */
package com.prirodex.xuetang.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.eventbus.BuyRecordEvent;
import com.prirodex.xuetang.module.eventbus.PayEvent;
import com.prirodex.xuetang.module.eventbus.StudyEvent;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.titlebar.TitleBarUtils;
import com.prirodex.xuetang.widget.StateButton;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String logTag = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Created in onCreate from the app id; onNewIntent depends on it already being set.
     */
    private IWXAPI wxApi;
    /**
     * Holds this activity so the anonymous click listeners can start other screens with it.
     */
    private Context context;

    @BindView(R.id.pay_result_img)
    ImageView img;
    @BindView(R.id.pay_result)
    LinearLayout linearLayout;
    @BindView(R.id.pay_result_more)
    StateButton more;
    @BindView(R.id.pay_result_study)
    StateButton study;
    @BindView(R.id.tv_convention)
    TextView tv_convention;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Binding comes before handleIntent because the onResp callback it can trigger uses
        // linearLayout and more.
        ButterKnife.bind(this);
        context = this;
        wxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
        initStatusBar();
        initListeners();
        // With payType "2" the activity finishes right after the intent is handled, so only the
        // toast and the posted events remain visible to the user.
        if(TextUtils.equals(ApiConfig.payType,"2")){
        finish();
        }
    }

    private void initListeners() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event, then switches MainActivity to its Home tab.
                AnalyticsUtils.onEvent("spay","ghome","click","");
                MainActivity.StartAndSwitchTab(context, MainActivity.TabType.Home);
            }
        });

        study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The study button does nothing but close this screen.
                finish();
            }
        });

        //下划线
        tv_convention.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_convention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startMe(context, Constant.PAY_CONVENTION_URL, "");
            }
        });
    }

    private void initStatusBar() {
        TitleBarUtils.setStatusBar(this, 50, null);
        int statusBarHeight = TitleBarUtils.getStatusBarHeight(this);//获取状态栏高度

        // Setting height on the existing params object is enough here, because the first layout
        // pass has not run yet when onCreate calls this.
        ViewGroup.LayoutParams params = findViewById(R.id.pay_result_statusBar).getLayoutParams();
        params.height = statusBarHeight;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are only logged and toasted, and none of the request's data is read.
        LogUtils.log("tag","onReq: 成功");
        ToastUtils.show("支付成功");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("tag","onPayFinish, errCode = " + resp.errCode+resp.errStr);

        // errCode 0 is the SDK's success code, so every other value, including a user cancel,
        // takes the failure branch.
        if(resp.errCode == 0){
            //支付成功
            if(TextUtils.equals(ApiConfig.payType,"2")){
            AnalyticsUtils.onEvent("chargec","sucess","click","");
              }
                ToastUtils.show("支付成功");

                linearLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);

                // All three events carry "1" and are posted on the default bus whether or not
                // payType is "2".
                EventBus.getDefault().post(new StudyEvent("1"));
                EventBus.getDefault().post(new PayEvent("1"));
            EventBus.getDefault().post(new BuyRecordEvent("1"));
        }else {
            if(TextUtils.equals(ApiConfig.payType,"2")){
            AnalyticsUtils.onEvent("chargec","fail","click","");
            }
                ToastUtils.show("支付失败");
                // On failure the screen closes at once, so the result panel is never shown.
                finish();
            //支付失败
        }
    }

    @OnClick(R.id.pay_result_back)
    public void onViewClicked() {
        // Wired to the back view by the binding class rather than in initListeners.
        finish();
    }
}
