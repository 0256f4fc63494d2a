package com.prirodex.xuetang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.HomeEventBusBean;
import com.prirodex.xuetang.databinding.ActivityMainBinding;
import com.prirodex.xuetang.main.adapter.MainFragmentAdapter;
import com.prirodex.xuetang.main.presenter.MainPresenter;
import com.prirodex.xuetang.main.view.MainBottomLayout;
import com.prirodex.xuetang.main.view.MainView;
import com.prirodex.xuetang.main.view.NoSwipeViewPager;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: five tabs (home, consult, child, message, mine, in MainFragmentAdapter's
 * order) in a pager above the bottom bar. Callers open it on a tab, and on the home tab
 * optionally on one of the home page's own tabs.
 */
public class NewMainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainView {
    public static final int TAB_HOME = 0;
    public static final int TAB_CONSULT = 1;
    public static final int TAB_CHILD = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    private static final String KEY_TAB = "tab";
    private static final String KEY_HOME_TAB = "homeTab";

    /** The page a share was started from, so only that page rewards the finished share. */
    public static int shareFromPager = 0;

    private NoSwipeViewPager viewPager;
    private MainBottomLayout bottomLayout;

    /** Brings the main screen back to the front on the given tab. */
    public static void StartAndSwitchTab(Context context, int tab) {
        StartAndSwitchTab(context, tab, -1);
    }

    /** As StartAndSwitchTab(context, tab), opening the home page's tab homeTab too. */
    public static void StartAndSwitchTab(Context context, int tab, int homeTab) {
        Intent intent = new Intent(context, NewMainActivity.class);
        intent.putExtra(KEY_TAB, tab);
        intent.putExtra(KEY_HOME_TAB, homeTab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the main screen on the given tab in a fresh task, closing every other screen. */
    public static void StartNewTask(Context context, int tab) {
        Intent intent = new Intent(context, NewMainActivity.class);
        intent.putExtra(KEY_TAB, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bottomLayout = MainBottomLayout.getInstance(this);
        bottomLayout.setId(View.generateViewId());
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        viewPager = new NoSwipeViewPager(this, null);
        viewPager.setId(View.generateViewId());
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pagerParams.addRule(RelativeLayout.ABOVE, bottomLayout.getId());
        mBinding.rlMainRoot.addView(viewPager, pagerParams);
        mBinding.rlMainRoot.addView(bottomLayout, bottomParams);

        viewPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), bottomLayout));
        viewPager.bindBottom(bottomLayout);
        switchTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        switchTab(intent);
    }

    private void switchTab(Intent intent) {
        int tab = intent.getIntExtra(KEY_TAB, TAB_HOME);
        if (tab < TAB_HOME || tab > TAB_MINE) tab = TAB_HOME;
        viewPager.setCurrentItem(tab, false);
        bottomLayout.updateButtonCheck(tab);
        int homeTab = intent.getIntExtra(KEY_HOME_TAB, -1);
        if (tab == TAB_HOME && homeTab >= 0) {
            // The home page keeps this and opens the tab when it resumes.
            HomeEventBusBean bean = new HomeEventBusBean();
            bean.setFrom(0);
            bean.setPosition(homeTab);
            EventBus.getDefault().postSticky(bean);
        }
    }

    /** The main screen stays when the other screens are closed. */
    @Override
    public Boolean thisMainClose() {
        return false;
    }
}
