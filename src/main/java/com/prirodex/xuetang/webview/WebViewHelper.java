package com.prirodex.xuetang.webview;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Sets up a plain WebView for the app's pages: JavaScript and DOM storage on, links open in the
 * same view, loading progress on an optional bar, the page title to an optional listener.
 */
public class WebViewHelper {

    public interface OnReceivedTitleListener {
        void onReceivedTitle(String title);
    }

    private final WebView webView;
    private ProgressBar progressBar;
    private OnReceivedTitleListener onReceivedTitleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHelper(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) return;
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onReceivedTitleListener != null) onReceivedTitleListener.onReceivedTitle(title);
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setOnReceivedTitleListener(OnReceivedTitleListener listener) {
        this.onReceivedTitleListener = listener;
    }

    /** Loads the url; a null or empty url loads nothing. */
    public void loadUrl(String url) {
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
    }
}
