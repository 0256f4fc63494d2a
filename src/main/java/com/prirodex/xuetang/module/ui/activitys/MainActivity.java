/*
 * Hosts three tab fragments in one container. Each fragment is created on first use or found again
 * by its tag, and a switch shows the chosen one and hides the rest. The tab comes from the
 * launching intent, from a new intent while the activity is on top, or from the tab bar. Every
 * switch that changes the tab after the first one notifies HomeDialogMgr. The play tag image opens
 * a web-page panel, which the close text or Back hides again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.ui.dialog.HomeDialogMgr;
import com.prirodex.xuetang.module.ui.fragments.AddCreditsFragment;
import com.prirodex.xuetang.module.ui.fragments.CenterFragment;
import com.prirodex.xuetang.module.ui.fragments.NewHomeFragment;
import com.prirodex.xuetang.widget.HomeTabLayout;

import butterknife.ButterKnife;

/**
 * The old main screen: home, get credits and mine tabs over one fragment container, and the
 * play panel (a web page) opened from the home play tag. My courses are listed on the mine tab.
 */
public class MainActivity extends BaseActivity {

    /**
     * There are four values but only three fragments: MyCourse and Mine both map to the third
     * slot.
     */
    public enum TabType {
        Home, GetCredits, MyCourse, Mine
    }

    private static final String EXTRA_TAB = "tab";

    FrameLayout frameLayout;
    ImageView img;
    WebView webView;
    ProgressBar progressBar;
    RelativeLayout ll_wv;
    ImageView iv_pan;
    TextView tv_shape;
    HomeTabLayout tabLayout;

    /** Unread messages, read by the mine tab. */
    public int messageNum;

    /**
     * Index 0 is home, 1 is get credits and 2 is the CenterFragment. A slot stays null until its
     * tab is first shown or its fragment is found by tag.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TabType curTab;

    /** Opens the main screen (on top of the task) and switches to tab. */
    public static void StartAndSwitchTab(Context context, TabType tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        // CLEAR_TOP together with SINGLE_TOP reuses a running instance and removes the screens
        // above it, so the tab arrives through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            // A context that is not an activity has no task to join, so Android requires NEW_TASK
            // here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_main);
        ButterKnife.bind(this);
        if (tabLayout != null) {
            // Bar position 2 maps to values()[3], which is Mine, so MyCourse is never chosen from
            // the bar. Positions 0 and 1 give Home and GetCredits.
            tabLayout.setOnTabSelectListener(position -> switchTab(TabType.values()[position == 2 ? 3 : position]));
        }
        iv_pan.setOnClickListener(v -> showPlayPanel());
        tv_shape.setOnClickListener(v -> ll_wv.setVisibility(View.GONE));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible until the page reports 100: for example, 60 shows it and
                // 100 hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        switchTab(tabOf(getIntent()));
        HomeDialogMgr.getInstance().onActivityCreate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchTab(tabOf(intent));
    }

    private static TabType tabOf(Intent intent) {
        Object tab = intent.getSerializableExtra(EXTRA_TAB);
        // A missing extra, or one that is not a TabType, falls back to Home.
        return tab instanceof TabType ? (TabType) tab : TabType.Home;
    }

    public TabType getCurTab() {
        return curTab;
    }

    /** Shows the fragment of tab, creating it the first time. */
    private void switchTab(TabType tab) {
        int index = tab == TabType.Home ? 0 : tab == TabType.GetCredits ? 1 : 2;
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After the activity is recreated, the fragment manager may already hold the
                // fragments under "tab0" to "tab2". Looking them up before creating any avoids
                // adding duplicates.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new NewHomeFragment() : index == 1 ? new AddCreditsFragment() : new CenterFragment();
            // commitNow adds the fragment at once, so the show and hide pass below already finds
            // it attached.
            getSupportFragmentManager().beginTransaction().add(R.id.main_frameLayout, fragments[index], "tab" + index).commitNow();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                if (i == index) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.hide(fragments[i]);
                }
            }
        }
        transaction.commitNow();
        if (tabLayout != null) {
            tabLayout.setCurrentTab(index);
        }
        // The first call, when curTab is still null, does not count as a switch, and neither does
        // choosing the current tab again.
        boolean changed = curTab != null && curTab != tab;
        curTab = tab;
        if (changed) {
            HomeDialogMgr.getInstance().onTabSwitch();
        }
    }

    /** The home page shows the play tag to signed-in users. */
    public void setHomePlayTag(int visibility) {
        // Takes a View visibility constant, such as View.VISIBLE or View.GONE.
        iv_pan.setVisibility(visibility);
    }

    private void showPlayPanel() {
        ll_wv.setVisibility(View.VISIBLE);
        webView.loadUrl(Constant.PLAY_PANEL_URL);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open play panel, and leaves the screen only when the panel is
        // already hidden.
        if (ll_wv.getVisibility() == View.VISIBLE) {
            ll_wv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
