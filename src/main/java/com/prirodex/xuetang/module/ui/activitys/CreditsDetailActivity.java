/*
 * Shows two tabbed pages of CreditsDetailFragment, created with types 1 and 2, in a ViewPager. Tab
 * entities are built from titles, and the same titles array is passed to the pager adapter. A tab
 * listener and a page listener keep the CommonTabLayout and the ViewPager pointing at the same
 * position in both directions.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.main.bean.TabEntity;
import com.prirodex.xuetang.module.ui.adapter.channerl.ContentNormal1PagerAdapter;
import com.prirodex.xuetang.module.ui.fragments.CreditsDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class CreditsDetailActivity extends BaseActivity {

    /**
     * Index i in titles must match index i in fragments, because tabs and pages are paired by
     * position.
     */
    String[] titles = {"奖学金余额记录", "提现记录"};
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl_tab)
    CommonTabLayout tabLayout;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_detail);
        ButterKnife.bind(this);
        baseHeader("奖学金明细");
        initView();
    }


    private void initView() {
        for (int i = 0; i < titles.length; i++) {
            // One tab entity per title, both passed 0 for the two numeric arguments; two titles
            // give two tabs.
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        //奖学金
        fragments.add(CreditsDetailFragment.getInstance(1));
        //提现记录
        fragments.add(CreditsDetailFragment.getInstance(2));

        // The same titles array is given to the pager adapter, so the tabs and pages use one
        // source of labels.
        ContentNormal1PagerAdapter pagerAdapter = new ContentNormal1PagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(pagerAdapter);
        tabLayout.setTabData(mTabEntities);
        // Tapping a tab moves the pager; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping the pager updates the selected tab; only onPageSelected acts.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the first page.
        vp.setCurrentItem(0);

    }

}
