/*
 * Adds nothing to the common ContentNormalPagerAdapter; the constructor hands the fragment
 * manager, fragments and tab titles straight to it.
 */
package com.prirodex.xuetang.module.ui.adapter.channerl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The credits screen's name for common.adapter.ContentNormalPagerAdapter.
 */
public class ContentNormal1PagerAdapter extends com.prirodex.xuetang.common.adapter.ContentNormalPagerAdapter {

    public ContentNormal1PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
