/*
 * Pager adapter with a single page that returns the UserNoPublishFragment it was given.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerTaTeacherExpertUserPublishAdapter(
        private val userNoPublishFragment: UserNoPublishFragment,
        fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at one, so createFragment is only asked for position 0.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return userNoPublishFragment
    }
}
