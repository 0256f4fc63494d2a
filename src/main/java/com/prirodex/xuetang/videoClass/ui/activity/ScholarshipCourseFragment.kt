/*
 * Shows a pull-to-refresh list of scholarship courses built from two separate requests, "today"
 * courses and "other" courses. Each request's result is stored in its own list. Both lists are
 * then merged into homeVideoCourseBeanList, with the today items first, and that merged list is
 * the one the adapter displays. Load-more appends only other courses. A counter decides when to
 * hide the list and show a no-data view instead. Every load, whether from initData, onResume or
 * pull-to-refresh, resets that counter and fires both requests.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.ScholarshipCoursePresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

/**
 *备注说明：助学课程界面
 */
class ScholarshipCourseFragment : BaseKotlinFragment<ScholarshipCoursePresenter>(),
    ScholarshipCourseView {
    companion object {
        fun getInstance(): ScholarshipCourseFragment {
            return ScholarshipCourseFragment()
        }
    }


    private var scholarShipCourseAdapter: ScholarShipCourseAdapter? = null

    /**
     * The adapter holds this same instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private val homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean> = ArrayList<HomeVideoCourseBean>()

    private val homeVideoCourseBeanTodayList: ArrayList<HomeVideoCourseBean> =
        ArrayList()

    private val homeVideoCourseBeanOtherList: ArrayList<HomeVideoCourseBean> =
        ArrayList()

    /**
     * Counts hasNoDataShow calls since the last reset. Each load issues two requests, so the
     * no-data view appears once the count reaches two.
     */
    private var operateNum = 0

    /**
     * Holds the view inflated from the ViewStub. A ViewStub can be inflated only once, so this
     * cached result is reused afterwards.
     */
    private var viewStub: View? = null

    private var noDataTextView: TextView? = null

    override fun getLayout(): Int {
        return R.layout.activity_scholarship_course
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTopTitle()
        initRecyclerView()
        getDataForServer()
    }

    private fun initTopTitle() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        //设置标题栏距离顶部位置,设置维活动状态栏的高度
        val titleParams: LinearLayout.LayoutParams =
            requireView().findViewById<TextView>(R.id.tv_title).layoutParams as LinearLayout.LayoutParams
        // The title's layout params are changed in place, pushing the title below the status bar.
        titleParams.topMargin = statusBarHeight
    }

    private fun initRecyclerView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener { refreshLayout ->
            operateNum = 0
            mPresenter?.getTodayStudyScholarship()
            mPresenter?.getOtherStudyScholarship()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { refreshLayout ->
            mPresenter?.getOtherStudyScholarshipLoadMore()
        }

        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(requireContext())
        scholarShipCourseAdapter = ScholarShipCourseAdapter(homeVideoCourseBeanList)
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter = scholarShipCourseAdapter
    }

    private fun getDataForServer() {
        //获取今日学习奖学金课程
        mPresenter?.getTodayStudyScholarship()
        //获取其它课程奖学金
        mPresenter?.getOtherStudyScholarship()
    }

    override fun createPresenter(): ScholarshipCoursePresenter? {
        return ScholarshipCoursePresenter(this)
    }

    /**
     * Runs a full reload each time the fragment resumes, on top of the one started in initData.
     */
    override fun onResume() {
        super.onResume()
        operateNum = 0
        getDataForServer()
    }

    override fun hasNoDataShow() {
        // Example: the today request reports no data and the count becomes 1, so nothing changes.
        // The other request then reports none, the count reaches 2, it is reset to 0, the list is
        // hidden and the message is shown.
        operateNum++
        if (operateNum == 2) {
            operateNum = 0
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).visibility = View.GONE
            if (viewStub == null) {
                viewStub = requireView().findViewById<ViewStub>(R.id.noDataViewStub).inflate()
                noDataTextView = viewStub?.findViewById<TextView>(R.id.tv_no_data)
                noDataTextView?.text = "暂无已购买课程"
            } else {
                noDataTextView?.text = "暂无已购买课程"
            }
            viewStub?.visibility = View.VISIBLE
        }
    }

    override fun hideNoDataView() {
        // The count is not reset here, so a later empty result still adds to it.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).visibility == View.GONE) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).visibility = View.VISIBLE
        }
        if (viewStub != null && viewStub!!.visibility == View.VISIBLE) {
            viewStub?.visibility = View.GONE
        }
    }

    override fun onLoadTodayStudySuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>?) {
        // The incoming result replaces the today list, and null or empty input leaves it empty.
        // The merged list is then rebuilt in a fixed order. Example: 2 today courses and 3 other
        // courses give 5 rows. todayStudyCourseNum becomes 2, which marks positions 0 and 1 as
        // today courses.
        homeVideoCourseBeanTodayList.clear()
        if (homeVideoCourseBeans != null && homeVideoCourseBeans.isNotEmpty()) {
            homeVideoCourseBeanTodayList.addAll(homeVideoCourseBeans)
        }

        homeVideoCourseBeanList.clear()
        homeVideoCourseBeanList.addAll(homeVideoCourseBeanTodayList)
        homeVideoCourseBeanList.addAll(homeVideoCourseBeanOtherList)

        scholarShipCourseAdapter?.todayStudyCourseNum = homeVideoCourseBeanTodayList.size
        scholarShipCourseAdapter?.notifyDataSetChanged()
    }

    override fun loadMoreFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
    }

    override fun loadOtherCourseSuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>?) {
        // Rebuilt the same way as for today courses. todayStudyCourseNum is left as it was,
        // because the today list does not change here.
        homeVideoCourseBeanOtherList.clear()
        if (homeVideoCourseBeans != null && homeVideoCourseBeans.isNotEmpty()) {
            homeVideoCourseBeanOtherList.addAll(homeVideoCourseBeans)
        }

        homeVideoCourseBeanList.clear()
        homeVideoCourseBeanList.addAll(homeVideoCourseBeanTodayList)
        homeVideoCourseBeanList.addAll(homeVideoCourseBeanOtherList)

        scholarShipCourseAdapter?.notifyDataSetChanged()
    }

    override fun loadMoreOtherCourseSuccess(homeVideoCourseBeans: ArrayList<HomeVideoCourseBean>) {
        // Added to the end of both lists, which keeps the today items at the front of the merged
        // list without rebuilding it.
        homeVideoCourseBeanOtherList.addAll(homeVideoCourseBeans)

        homeVideoCourseBeanList.addAll(homeVideoCourseBeans)

        scholarShipCourseAdapter?.notifyDataSetChanged()
    }

    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }
}
