/*
 * Shows a portrait-only guide screen whose view pager pages through four GuideFragment instances
 * with indices 0 to 3. onCreate inflates the layout and binds the pager with ButterKnife before
 * initView builds the pages, so the viewpager field is set by the time initView uses it.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.ui.adapter.channerl.ContentNormalPagerAdapter;
import com.prirodex.xuetang.module.ui.fragments.GuideFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航页
 */
public class GuideActivity extends BaseActivity {


    @BindView(R.id.guide_viewpager)
    ViewPager viewpager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One empty title per page, so this array has the same four entries as the fragment list
     * handed to the adapter.
     */
    private String[] titles = new String[]{"", "", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
    }

    private void initView() {
        fragments.add(GuideFragment.getInstance(0));
        fragments.add(GuideFragment.getInstance(1));
        fragments.add(GuideFragment.getInstance(2));
        fragments.add(GuideFragment.getInstance(3));
        ContentNormalPagerAdapter contentNormalPagerAdapter = new ContentNormalPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(contentNormalPagerAdapter);
    }
}
