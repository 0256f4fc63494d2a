/*
 * Feeds a ViewPager with fragments and matching tab titles, both looked up by the same position.
 * The lists come either from the four-argument constructor or, after the two-argument constructor,
 * from setTAF, which has to run before the pager asks for its count or pages.
 */
package com.prirodex.xuetang.teacher.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {

    Context mContext;
    public TabViewPagerAdapter(FragmentManager fm, Context appCtx, List<Fragment> data, List<String> tabTitle) {
        super(fm);
        mContext = appCtx;
        mTabTitle = tabTitle;
        fragments = data;
    }

    List<String> mTabTitle;
    List<Fragment> fragments;

    public TabViewPagerAdapter(FragmentManager fm, Context appCtx) {
        super(fm);
        mContext = appCtx;
    }

    /**
     * Both lists are kept as given. They must be the same length, since getCount uses fragments
     * while getPageTitle indexes mTabTitle with those positions.
     */
    public void setTAF(List<String> tabTitle, List<Fragment> data) {
        mTabTitle = tabTitle;
        fragments = data;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for position i, so the
        // list supplies ready-made instances.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle.get(position);
    }
}
