/*
 * Shows two recommendation lists, one from the platform and one from the user's school, each in
 * its own RecyclerView. Each list has a "more" link that opens the full list.
 * PlanCourseRecommendPresenter loads both lists, then calls refreshPlatformCourseList or
 * refreshSchoolCourseList with the result. A non-empty result swaps in a new adapter. An empty
 * result clears the current adapter and shows an empty view. initData prepares both lists, shows
 * or hides the school section based on the user's role, and then calls reload to fetch both lists.
 */
package com.prirodex.xuetang.plan.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.plan.PlanMoreCourseActivity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.presenter.PlanCourseRecommendPresenter
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum
import com.prirodex.xuetang.plan.view.PlanCourseRecommendView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_plancourse_recommend_both.*

class PlanRecommendCourseFragment : BaseKotlinFragment<PlanCourseRecommendPresenter>(), PlanCourseRecommendView {

    companion object {
        fun getInstance(): PlanRecommendCourseFragment {
            return PlanRecommendCourseFragment()
        }
    }

    override fun createPresenter(): PlanCourseRecommendPresenter? {
        return PlanCourseRecommendPresenter(this)
    }

    // Both adapters start with empty lists and are bound in initData. Later they are replaced by
    // new instances whenever data arrives, so other code must not keep a reference to an old
    // adapter.
    var schoolAdapter = PlanCourseAdapter(ArrayList())
    var platformAdapter = PlanCourseAdapter(ArrayList())

    override fun initData(savedInstanceState: Bundle?) {
        val llmPlatForm = LinearLayoutManager(mContext)
        llmPlatForm.orientation = LinearLayoutManager.VERTICAL
        rv_list_platform.layoutManager = llmPlatForm
        // Builds one divider: a 0.5 dp line in color eeeeee, with a final argument of 17 dp. If
        // mContext is null the decoration is null and neither list gets dividers.
        val decoration = mContext?.let {
            LinearLayoutDivider(it,
                DividerItemDecoration.VERTICAL,
                UtilDpOrPx.dp2px(
                    context,
                    0.5f
                ), resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f))
        }
        val llmSchool = LinearLayoutManager(mContext)
        llmSchool.orientation = LinearLayoutManager.VERTICAL
        rv_list_school.layoutManager = llmSchool
        // The same decoration instance is added to both RecyclerViews.
        decoration?.let {
            rv_list_platform.addItemDecoration(it)
            rv_list_school.addItemDecoration(it)
        }
        platformAdapter.bindToRecyclerView(rv_list_platform)
        schoolAdapter.bindToRecyclerView(rv_list_school)
        // Users whose role_type_default is above 19 do not see the school section or its divider.
        // For example, a value of 20 hides them and 19 shows them.
        if (UserInfoUtil.getUserInfo().role_type_default > 19) {
            ll_school_recommed.visibility = View.GONE
            divider.visibility = View.GONE
        }else {
            ll_school_recommed.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }
        initListener()
        reload()
    }

    fun reload() {
        // The page size is set before both requests, so the platform and school lists are each
        // limited to 5 items.
        mPresenter?.pageLimit = 5
        mPresenter?.getPlanCourseListByPlatform(true)
        mPresenter?.getPlanCourseListBySchool(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_plancourse_recommend_both
    }

    override fun refreshFinished() {
    }

    override fun onFragmentFirstResume() {
        LogUtil.LogD("PlanRecommendCourseFragment", "onFragmentFirstVisible")
    }

    private fun initListener() {
        itv_more_platform.setOnClickListener {
            mContext?.let { context -> PlanMoreCourseActivity.startAction(context,PlanCourseListTypeEnum.平台推荐学习列表) }
        }
        itv_more_school.setOnClickListener {
            mContext?.let { context -> PlanMoreCourseActivity.startAction(context,PlanCourseListTypeEnum.学校推荐学习列表) }
        }
    }

    // code picks the message. 0 means no content, 99 asks the user to join a school, and any other
    // value shows a load failure.
    override fun showSchoolEmptyView(code:Int) {
        // Clears the data of whichever adapter is currently bound, which may be one created by an
        // earlier refreshSchoolCourseList call.
        schoolAdapter.data.clear()
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // here.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        val tv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
        when (code) {
            0 -> {
                tv.text = "暂无内容"
            }
            99-> {
                tv.text = "您当前暂未加入任何学校无法为您推荐" +
                        "\n更多内容，赶快去加入学校吧~"
            }
            else -> {
                tv.text = "加载失败"
            }
        }
        schoolAdapter.emptyView = emptyView
        schoolAdapter.notifyDataSetChanged()
    }

    // code is ignored. The platform list always shows the same "please refresh and retry" message.
    override fun showPlatformEmptyView(code:Int) {
        platformAdapter.data.clear()
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        val tv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
        tv.text = "暂未加载出平台推荐内容，请您刷新重试"
        platformAdapter.emptyView = emptyView
        platformAdapter.notifyDataSetChanged()
    }

    override fun refreshSchoolCourseList(data: List<PlanCourseDetail>?,code:Int) {
        if (data.isNullOrEmpty()) {
            showSchoolEmptyView(code)
        } else {
            // A new adapter is built and bound instead of updating the old one, so any empty view
            // set earlier does not carry over.
            schoolAdapter = PlanCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(data))
            schoolAdapter.bindToRecyclerView(rv_list_school)
        }
    }

    override fun refreshPlatformCourseList(data: List<PlanCourseDetail>?) {
        if (data.isNullOrEmpty()) {
            // The platform path has no error code, so it always passes 0.
            showPlatformEmptyView(0)
        } else {
            platformAdapter = PlanCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(data))
            platformAdapter.bindToRecyclerView(rv_list_platform)
        }
    }
}
