/*
 * Shows a scholarship page with two money figures and two course lists: recommended and
 * scholarship. Both lists sit in copies of one included section layout, each with its own title
 * image. initData sets up the fixed parts and the click navigation. reload asks the presenter for
 * the money info and both lists; it runs on first resume, on pull-to-refresh and after
 * scrollTopAndRefresh. The ScholarshipCourseView callbacks then fill in the text and build a fresh
 * adapter for each list. Every view lookup goes through view!!, so these methods may run only
 * while the fragment's view exists.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.ui.activity.AccountActivity
import com.prirodex.xuetang.cashout.ui.CashOutActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.bean.ScholashipMoney
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.presenter.ScholarshipCoursePresenter
import com.prirodex.xuetang.videoClass.ui.activity.ScholarCourseListActivity

class ScholarshipCourseFragment : BaseFragment<ScholarshipCoursePresenter, ViewBinding>(), ScholarshipCourseView {

    companion object {
        /**
         * Returns a new fragment on every call, with no argument bundle attached.
         */
        fun getInstance(): ScholarshipCourseFragment {
            return ScholarshipCourseFragment()
        }
    }

    /**
     * Passes this fragment to the presenter as its view; reload reaches the presenter through
     * mPresenter.
     */
    override fun createPresenter(): ScholarshipCoursePresenter {
        return ScholarshipCoursePresenter(this)
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned view to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_scholarship_course, container, false)
    }

    /**
     * Each lookup is first scoped to layout_recommend or layout_scholarship, because both sections
     * reuse the same ids. Both sections hide their "more" text and arrow, so only rlMoreLayout
     * offers navigation to the full list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        view!!.findViewById<View>(R.id.layout_recommend).findViewById<ImageView>(R.id.iv_title).setImageResource(R.mipmap.icon_recommend_course)
        view!!.findViewById<View>(R.id.layout_recommend).findViewById<TextView>(R.id.tv_more).visibility = View.GONE
        view!!.findViewById<View>(R.id.layout_recommend).findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        view!!.findViewById<View>(R.id.layout_scholarship).findViewById<ImageView>(R.id.iv_title).setImageResource(R.mipmap.study_for_scholarship_icon)
        view!!.findViewById<View>(R.id.layout_scholarship).findViewById<TextView>(R.id.tv_more).visibility = View.GONE
        view!!.findViewById<View>(R.id.layout_scholarship).findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        // rlMoreLayout sits inside llMoreData, which stays hidden until
        // refreshScholarshipCourseList receives a non-empty list.
        view!!.findViewById<View>(R.id.llMoreData).findViewById<RelativeLayout>(R.id.rlMoreLayout).setOnClickListener {
            ScholarCourseListActivity.startAct(it.context)
        }
        view!!.findViewById<LinearLayout>(R.id.llTotalMoney).setOnClickListener {
            AccountActivity.statAccountActivity(it.context)
        }
        view!!.findViewById<LinearLayout>(R.id.llCashOutMoney).setOnClickListener {
            // Passes the "STUDY_PROFIT" string to CashOutActivity exactly as written.
            CashOutActivity.startAction(requireContext(), "STUDY_PROFIT")
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            reload()
        }
        // Only pull-to-refresh is enabled, because each list is replaced whole and never paged.
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
    }

    /**
     * The loading indicator shown here with id 0 is hidden again by hideLoading(0) in
     * refreshFinished.
     */
    override fun onFragmentFirstResume() {
        showLoading(0)
        reload()
    }

    /**
     * Scrolls to the top first so the refresh header is visible. autoRefresh(200) then starts the
     * refresh after a 200 ms delay, which fires the listener set in initData and so calls reload.
     */
    fun scrollTopAndRefresh() {
        view!!.findViewById<NestedScrollView>(R.id.nsv_content).scrollTo(0, 0)
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh(200)
    }

    /**
     * Sends three independent requests; this side does not depend on the order in which their
     * results arrive.
     */
    fun reload() {
        mPresenter.getMoneyInfo()
        mPresenter.refreshRecommendCourseList()
        mPresenter.refreshScholarshipCourseHotList()
    }

    /**
     * Closes both the first-load indicator and the pull-to-refresh header, so one callback serves
     * either way of starting a load.
     */
    override fun refreshFinished() {
        hideLoading(0)
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    /**
     * A null result leaves the figures already shown. tv_money_total receives cashOutedAmont and
     * tv_money_enable receives myIncome.
     */
    override fun refreshMoney(data: ScholashipMoney?) {
        if (data != null) {
            view!!.findViewById<TextView>(R.id.tv_money_total).text = data.cashOutedAmont
            view!!.findViewById<TextView>(R.id.tv_money_enable).text = data.myIncome
        }
    }

    /**
     * On a null or empty list the method returns early, so the section and its separator keep
     * their previous visibility and rows. A non-empty list gets a new adapter and layout manager,
     * which replace every earlier row. vLayoutRecommend is made visible only after data arrives.
     */
    override fun refreshRecommendCourseList(data: MutableList<VideoCourse>?) {
        if (data == null) {
            return
        }
        if (data.size == 0) {
            return
        }
        view!!.findViewById<View>(R.id.layout_recommend).visibility = View.VISIBLE
        val items = VideoCourseAdapter.getVideoCourseMultiEntityList(data, VideoCourseAdapter.TYPE_SCHOLARSHIP)
        val adapter = VideoCourseAdapter(items)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        view!!.findViewById<View>(R.id.layout_recommend).findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        view!!.findViewById<View>(R.id.layout_recommend).findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        view!!.findViewById<View>(R.id.vLayoutRecommend).visibility = View.VISIBLE
    }

    /**
     * Does the same as the recommend list, but for the scholarship section; both lists use
     * TYPE_SCHOLARSHIP. llMoreData is revealed here, so the more link appears only after at least
     * one scholarship course has loaded.
     */
    override fun refreshScholarshipCourseList(data: MutableList<VideoCourse>?) {
        if (data != null && !data.isEmpty()) {
            view!!.findViewById<View>(R.id.layout_scholarship).visibility = View.VISIBLE
            val items = VideoCourseAdapter.getVideoCourseMultiEntityList(data, VideoCourseAdapter.TYPE_SCHOLARSHIP)
            val adapter = VideoCourseAdapter(items)
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            view!!.findViewById<View>(R.id.layout_scholarship).findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
            view!!.findViewById<View>(R.id.layout_scholarship).findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
            view!!.findViewById<View>(R.id.llMoreData).visibility = View.VISIBLE
        }
    }
}
