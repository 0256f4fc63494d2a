/*
 * Adds no behaviour to the common ContentNormalPagerAdapter; the superclass must be fully
 * qualified because both classes share one simple name.
 */
package com.prirodex.xuetang.module.ui.adapter.channerl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The module screens' name for common.adapter.ContentNormalPagerAdapter.
 */
public class ContentNormalPagerAdapter extends com.prirodex.xuetang.common.adapter.ContentNormalPagerAdapter {

    public ContentNormalPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
