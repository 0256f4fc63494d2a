/*
 * Shows a web page whose URL and optional title arrive as Intent extras. startMe builds the
 * Intent, and onCreate binds the views, shows the given title and hands loading to WebViewHelper
 * along with the progress bar. Titles that the page reports through the helper replace the header
 * only when the caller gave no title. The back button hides the keyboard and closes the screen
 * with a slide-out animation.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.webview.WebViewHelper;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_progressbar)
    ProgressBar progressbar;
    @BindView(R.id.customCourse_webView)
    WebView webView;
    @BindView(R.id.friend_statusBar)
    View statusBar;
    @BindView(R.id.hr_title)
    TextView hrTitle;
    private WebViewHelper wvWrapper;
    private Context mContext;
    /**
     * Title passed by the caller; it decides whether titles reported by the page may overwrite the
     * header.
     */
    private String titleDefault;

    /**
     * Returns without starting anything when url is null or empty; title may be null.
     */
    public static void startMe(Context context, String url,String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_enter);
        ButterKnife.bind(this);
        mContext = this;
        hrTitle.setText("");
        titleDefault = getIntent().getStringExtra("title");
        // A missing title extra shows as an empty header rather than the text "null".
        hrTitle.setText(titleDefault == null ? "" : titleDefault);

        wvWrapper = new WebViewHelper(webView);
        wvWrapper.setProgressBar(progressbar);
        // Loading is started only after the listener is set, so a title reported early is not
        // lost.
        wvWrapper.setOnReceivedTitleListener(title -> onReceivedTitle(title));
        wvWrapper.loadUrl(getIntent().getStringExtra("url"));
    }


    @OnClick(R.id.hr_back)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(getWindow().getDecorView());
        ActivityUtils.finishWithSlideOut(this);
    }

    private void onReceivedTitle(String title) {
        // Page titles apply only when no title was passed: startMe(ctx, url, "") lets the page
        // title show, while "Help" keeps "Help" in the header.
        if (title != null && TextUtils.isEmpty(titleDefault)) {
            hrTitle.setText(title);
        }
    }
}
