/*
 * Pager adapter whose pages are the fragments of the given list, in list order.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerTeacherExpertPublishAdapter(
        private val mFragmentList: ArrayList<Fragment>,
        fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Read on each call, so the count follows the list's current size.
     */
    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment {
        // A position at or past the list's size throws IndexOutOfBoundsException.
        return mFragmentList[position]
    }
}
