/*
 * Shows a centered dialog that loads the picture-check page Constant.PICVERIFY into a
 * BridgeWebView and waits for the page to call back over the JS bridge. A "picCaptcha" message
 * carries JSON whose ticket and randstr fields go to the TCaptchaCallback before the dialog
 * closes, and "picCaptchaClose" just closes it. setTCaptchaCallback has to be called before the
 * page reports a result, because a result that arrives with no callback is dropped and the dialog
 * stays open.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.jsbridge.BridgeHandler;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.jsbridge.CallBackFunction;
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.common.webview.WVWrapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片验证对话框
 */

public class DlgTCaptcha extends Dialog {

    /**
     * Must be an Activity, since initView casts it for WVWrapper.
     */
    private Context mContext;
    private TCaptchaCallback mTCaptchaCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.webview)
    BridgeWebView webview;

    public interface TCaptchaCallback {
        void finishCallback(String ticket, String randstr);
    }

    public DlgTCaptcha(Context context) {
        super(context, R.style.MyDialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_captcha);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, this);
        Window window = this.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        // 95% of the screen width; a 1080px-wide screen gives 1026px.
        wlp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.95);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        initView();
    }


    private void initView() {

        WVWrapper wvWrapper = new WVWrapper((Activity) mContext, webview);

        webview.registerHandler("picCaptcha", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mTCaptchaCallback != null) {
                    try {
                        JSONObject temp = new JSONObject(data);
                        // optString returns an empty string for a missing field rather than
                        // throwing.
                        String ticket = temp.optString("ticket");
                        String randStr = temp.optString("randstr");
                        mTCaptchaCallback.finishCallback(ticket, randStr);
                        dismiss();
                    } catch (JSONException e) {
                        dismiss();
                    }
                }
            }
        });

        webview.registerHandler("picCaptchaClose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismiss();
            }
        });

        // Both handlers are registered before the page loads, so calls from the page find them.
        wvWrapper.loadUrl(Constant.PICVERIFY);
    }


    public void setTCaptchaCallback(TCaptchaCallback TCaptchaCallback) {
        this.mTCaptchaCallback = TCaptchaCallback;
    }

}
