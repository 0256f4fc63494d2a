/*
 * Hosts a ViewPager2 of course-list pages with a TabLayout. The number of pages and the tab titles
 * both come from the planLearnTab string array. Positions 0–2 map to fixed pages, and every later
 * position shows other courses. The TabLayoutMediator is attached in initData and detached in
 * onDetach. Most presenter callbacks are empty: failures show a toast, and a live item opens the
 * live page.
 */
package com.prirodex.xuetang.plan.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.plan.adapter.WeekWarnAdapter
import com.prirodex.xuetang.plan.presenter.PlanLearnPresenter
import com.prirodex.xuetang.plan.task.PlanLearnTask
import com.prirodex.xuetang.plan.view.PlanLearnViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * 学习计划页面
 */
class StudyPlanFragment : BaseKotlinFragment<PlanLearnPresenter>(), PlanLearnViewInterface, WeekWarnAdapter.PlanLearnWarnCallBack{

    private var mViewPageAdapter: ViewPageAdapter? = null
    /**
     * This must be set before the adapter is attached, because getItemCount reads its size.
     */
    private lateinit var tabItemData: Array<String>
    private var mediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(): StudyPlanFragment {
            return StudyPlanFragment()
        }
        val TAG: String = StudyPlanFragment::class.java.simpleName
    }

    override fun initData(savedInstanceState: Bundle?) {
        LogUtil.LogE(TAG,"initData")
        // getItemCount uses this array's length; createFragment builds the page at each position.
        tabItemData = resources.getStringArray(R.array.planLearnTab)
        mViewPageAdapter = ViewPageAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.plan_learn_other_vp).adapter = mViewPageAdapter
        // The mediator names each tab from tabItemData at the same position as its page.
        mediator = TabLayoutMediator(requireView().findViewById(R.id.plan_learn_other_tl), requireView().findViewById(R.id.plan_learn_other_vp)){
                tab,position ->
            tab.text = tabItemData[position]
        }
        mediator?.attach()
        // The pager does not save or restore its own view state across recreation.
        requireView().findViewById<ViewPager2>(R.id.plan_learn_other_vp).isSaveEnabled = false
        initListener()
    }

    override fun createPresenter(): PlanLearnPresenter {
        return PlanLearnPresenter(this)
    }

    override fun showEmptyView() {
    }

    private fun initListener() {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_study_plan2
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching stops the mediator from syncing the tabs once the fragment leaves its host.
        mediator?.detach()
    }

    override fun showDataFailed(error: String) {
        ToastUtil.showToast(error)
    }

    override fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>) {
    }

    override fun jumpToDetail(bean: LiveFeatureContent, isDetail: Boolean) {
        // mContext!! throws if the context is null when an item is tapped.
        JumpCourseDetailUtils.jumpToLivePage(mContext!!, bean.id.toString())
    }

    inner class ViewPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        init {
            LogUtil.LogE(TAG,"ViewPageAdapter ------>")
        }

        /**
         * Example: four array entries give positions 0 to 3, and position 3 falls to the else
         * branch.
         */
        override fun getItemCount(): Int = tabItemData.size

        //创建fragment
        override fun createFragment(position: Int): BaseKotlinFragment<out BaseKotlinPresenter<out BaseKotlinView, PlanLearnTask>> {
           // Creates a new instance for this position. Tab order: today's course (type 1, today),
           // live courses, video courses (type 0), other courses (type 1).
           return when (position) {
               0 -> PlanVideoFragment.newInstance(1,true)
               1 -> PlanLiveCourseFragment.newInstance()
               2 -> PlanVideoFragment.newInstance(0)
               else -> PlanVideoFragment.newInstance(1)
           }
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
            // Asks for a fresh layout pass each time a page is bound.
            holder.itemView.requestLayout()
        }

        override fun getItemId(position: Int): Long {
            // Ids equal positions, so each id stays within 0 until getItemCount and matches the
            // adapter's default containsItem check.
            return position.toLong()
        }

    }

}
