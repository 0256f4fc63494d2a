/*
 * Acts on a finished QR scan as the scanner's completion listener. It picks a branch by the parsed
 * result's type and then closes the activity on every path.
 */
package com.prirodex.xuetang.common.utils.qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.main.view.WebViewActivity;

/**
 * Handles a decoded QR code: an app uri ("app1911edu://...") goes through the uri router, a web
 * address opens in the web page, plain text is shown; the scanner then closes.
 */
public class DeCodeActivity extends BaseActivity implements OnScannerCompletionListener {

    @Override
    public void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null raw or parsed result means nothing was decoded; the failure toast shows and the
        // activity closes early.
        if (rawResult == null || parsedResult == null) {
            ToastUtils.showShortFailed(this, "未扫描到有效二维码");
            finish();
            return;
        }
        switch (parsedResult.getType()) {
            case URI:
                String uri = ((URIParsedResult) parsedResult).getURI();
                if (TextUtils.isEmpty(uri)) {
                    ToastUtils.showShortFailed(this, "未扫描到有效二维码");
                } else if (uri.startsWith("app1911edu")) {
                    AUriMgr.instance().router(this, uri);
                } else {
                    WebViewActivity.startMe(this, uri, "");
                }
                break;
            case TEXT:
                ToastUtils.showShort(((TextParsedResult) parsedResult).getText());
                break;
            // Other parsed types, such as phone numbers or e-mail addresses, show their display
            // text.
            default:
                ToastUtils.showShort(parsedResult.getDisplayResult());
                break;
        }
        // Runs after each branch, so the scanner screen never stays open once a result arrives.
        finish();
    }
}
