/*
 * Feeds a ViewPager a fixed fragment list with tab titles at the same positions. The page count
 * comes from the fragment list alone, so the titles may be fewer or absent.
 */
package com.prirodex.xuetang.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A fixed list of pages, each a fragment with its tab title (titles[i] for fragments[i]).
 */
public class ContentNormalPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public ContentNormalPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the selected page resumed; off-screen
        // pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or too-short titles array gives a null title rather than an exception; for
        // example, three fragments with two titles leave page 2 untitled.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
