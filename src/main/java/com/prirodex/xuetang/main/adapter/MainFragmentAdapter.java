/*
 * Supplies the five main-screen pages in a fixed order: home, learn/consult, child container,
 * messages and mine. Only the learn/consult and child container pages are given the bottom tab
 * layout. In this mode only the current page is resumed.
 */
package com.prirodex.xuetang.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirodex.xuetang.main.view.ChildContainerFragment;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.main.view.LearnOrConsultFragment;
import com.prirodex.xuetang.main.view.MainBottomLayout;
import com.prirodex.xuetang.message.view.HomeMessageFragment;
import com.prirodex.xuetang.user.minepage.MinePageFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor; the fixed order makes index 0 home and index 4 mine.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public MainFragmentAdapter(FragmentManager fm, MainBottomLayout tabLayout) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.clear();
        ChildContainerFragment jxTwoFragment = ChildContainerFragment.Companion.newInstance();
        // The child container and learn/consult pages get the bottom tab layout; home, messages
        // and mine do not.
        jxTwoFragment.setBottomView(tabLayout);
        LearnOrConsultFragment consultFragment = LearnOrConsultFragment.Companion.newInstance();
        consultFragment.setBottomView(tabLayout);
        fragments.add(HomeFragment.Companion.getInstance());
        fragments.add(consultFragment);
        fragments.add(jxTwoFragment);
        fragments.add(HomeMessageFragment.Companion.getInstance());
        fragments.add(MinePageFragment.Companion.getInstance());
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so the id follows the
        // fragment object rather than the index.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager re-check every page on each notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Returns the live list, so changes through it also change what getItem and getCount see.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
