/*
 * Injects the bridge after every finished page load, since navigation discards page scripts. Both
 * the string and the request forms of shouldOverrideUrlLoading go through one overridable hook.
 */
package com.prirodex.xuetang.common.jsbridge;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient：每个页面加载完成后注入 JS 桥，链接跳转交给 onCustomShouldOverrideUrlLoading
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * @return true 表示已处理，WebView 不再加载该链接
     */
    protected boolean onCustomShouldOverrideUrlLoading(String url) {
        // By default no URL is intercepted, so the WebView loads every link itself.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return onCustomShouldOverrideUrlLoading(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return onCustomShouldOverrideUrlLoading(request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
