/*
 * Serves a fixed list of fragments to a ViewPager, with tab titles taken from a parallel list at
 * the same index. Only the fragment on screen is resumed. mTitles must be at least as long as
 * mFragments, or getPageTitle throws.
 */
package com.prirodex.xuetang.publish.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MePublishDataPagerAdapter(fm: FragmentManager, private val mFragments: List<Fragment>, private val mTitles: List<String>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Ids come from each fragment's hashCode, so a fragment keeps the same id even if its index in
     * the list changes.
     */
    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    /**
     * A fragment that is no longer in the list reports POSITION_NONE, so notifyDataSetChanged
     * removes its page; fragments still in the list keep their pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (!mFragments.contains(`object`)) {
            PagerAdapter.POSITION_NONE
        } else
            PagerAdapter.POSITION_UNCHANGED
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }
}
