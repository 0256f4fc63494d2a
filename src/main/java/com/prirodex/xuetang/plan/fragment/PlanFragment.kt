/*
 * Hosts the study-plan home screen: a title spacer sized to the status bar, and two tabs that swap
 * child fragments inside one container. onViewCreated sizes the spacer, adds the study child only
 * when the container is empty, and registers this fragment as the click listener for both tabs.
 * onClick matches the clicked view against each tab and replaces the container content. It then
 * makes the chosen tab's label bold with its indicator visible, and sets the other label to normal
 * with its indicator gone.
 */
package com.prirodex.xuetang.plan.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 描述： 学习计划首页
 */
class PlanFragment : Fragment(), View.OnClickListener {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置状态栏Height
        var status_bar_height = ScreenUtils.getStatusBarHeight(requireContext())
        // The title bar takes the status bar's height so the content below it starts under the
        // status bar; reassigning layoutParams makes the view lay out again with the new height.
        val params = requireView().findViewById<View>(R.id.plan_learn_titlebar).layoutParams
        params.height = status_bar_height
        requireView().findViewById<View>(R.id.plan_learn_titlebar).layoutParams = params

        // 学习计划
        if (childFragmentManager.findFragmentById(R.id.plan_container) == null) {
            childFragmentManager.beginTransaction().add(
                R.id.plan_container,
                StudyPlanFragment.newInstance(),
                STUDY_FRAGMENT
            ).commit()
        }

        requireView().findViewById<FrameLayout>(R.id.plan_learn_fl).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.plan_publish_fl).setOnClickListener(this)
    }

    /**
     * The clicked view is compared with each tab; any other view matches neither branch and
     * nothing happens.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<FrameLayout>(R.id.plan_learn_fl)) {
            // Runs only while an activity is attached. Each tap commits a new child instance, even
            // on the tab already shown, so that child starts from scratch.
            activity?.let {
                childFragmentManager.beginTransaction().replace(
                    R.id.plan_container,
                    StudyPlanFragment.newInstance(),
                    STUDY_FRAGMENT
                ).commit()
                requireView().findViewById<TextView>(R.id.plan_learn_tv)
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                requireView().findViewById<View>(R.id.plan_learn_view).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.plan_publish_tv)
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                requireView().findViewById<View>(R.id.plan_publish_view).visibility = View.GONE
            }
        } else if (v == requireView().findViewById<FrameLayout>(R.id.plan_publish_fl)) {
            activity?.let {
                childFragmentManager.beginTransaction().replace(
                    R.id.plan_container,
                    PlanPublishFragment.newInstance(),
                    PUBLISH_FRAGMENT
                ).commit()
                requireView().findViewById<TextView>(R.id.plan_learn_tv)
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                requireView().findViewById<View>(R.id.plan_learn_view).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.plan_publish_tv)
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                requireView().findViewById<View>(R.id.plan_publish_view).visibility = View.VISIBLE
            }

        }
    }

    companion object {
        /**
         * These tags go with each transaction, so the current child can be found by tag in
         * childFragmentManager.
         */
        const val STUDY_FRAGMENT = "StudyPlanFragment"
        const val PUBLISH_FRAGMENT = "PublishFragment"

        @JvmStatic
        fun newInstance() = PlanFragment()
    }
}
