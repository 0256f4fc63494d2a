/*
 * Shows the home page scholarship course list. Setup wires the more-data link and the
 * pull-to-refresh list, then asks the presenter for the first page, and the presenter answers
 * through the HomeVideoCourseView callbacks. A non-empty result replaces the contents of the
 * shared backing list and refreshes the adapter. An empty result hides the list and header behind
 * a no-data view that is inflated on first use. Tapping that view repeats the first-page request,
 * and the refresh and load-more callbacks only stop the layout's spinners.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.adapter.HomeVideoScholarCourseAdapter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.HomeVideoCoursePresenterSimple
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_home_course_scholarship_temp.*

import java.util.ArrayList

@Deprecated(message = "首页 奖学金课 简版 废弃by zhangsan")
class HomeCourseScholarShipFragmentSimple : BaseKotlinFragment<HomeVideoCoursePresenterSimple>(), HomeVideoCourseView {
    private var homeVideoCourseAdapter: HomeVideoScholarCourseAdapter? = null
    /**
     * The adapter holds this same list instance, so each update changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val homeVideoCourseBeanList = ArrayList<HomeVideoCourseBean>()
    /**
     * Null until the first empty result inflates the stub, and afterwards reused, because a
     * ViewStub can be inflated only once.
     */
    private var viewStub: View? = null
    private var noDataTextView: TextView? = null

    companion object {
        fun getInstance(): HomeCourseScholarShipFragmentSimple {
            return HomeCourseScholarShipFragmentSimple()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_course_scholarship_temp
    }

    /**
     * The click and list setup run before the request so that the adapter exists when a result
     * comes back.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initClickEvent()
        initRecyclerView()
        requestServerData()
    }

    private fun requestServerData() {
        mPresenter?.getHomeScholarshipCourse()
    }

    private fun initRecyclerView() {
        srlRefresh.setOnRefreshListener {
            mPresenter?.getHomeScholarshipCourse()
        }
        srlRefresh.setEnableLoadMore(false)
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getHomeScholarshipCourseMore()
        }
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        homeVideoCourseAdapter = HomeVideoScholarCourseAdapter(homeVideoCourseBeanList)
        rvContent.adapter = homeVideoCourseAdapter
    }

    private fun initClickEvent() {
        tvMoreData.setOnClickListener {
            VideoCourseListActivity.startAction(it.context, 1)
        }
    }

    override fun createPresenter(): HomeVideoCoursePresenterSimple {
        return HomeVideoCoursePresenterSimple(this)
    }

    /**
     * Example: an empty result shows the no-data view and returns early, leaving the old items in
     * the backing list. A result of 3 items hides the no-data view, shows the header and list, and
     * replaces the contents with those 3.
     */
    override fun requestVideoCourseSuccess(homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean>) {
        if (homeVideoCourseBeanList.isEmpty()) {
            hasNoCourseData()
            return
        }
        if (viewStub?.visibility == View.VISIBLE) {
            viewStub?.visibility = View.GONE
        }
        llTopInfo2.visibility = View.VISIBLE
        srlRefresh.visibility = View.VISIBLE
        // The parameter shadows the field, so `this.` is needed to reach the backing list while
        // `it` is the incoming list.
        homeVideoCourseBeanList.let {
            this.homeVideoCourseBeanList.clear()
            this.homeVideoCourseBeanList.addAll(it)
            homeVideoCourseAdapter?.notifyDataSetChanged()
        }
    }

    override fun loadMoreFinished() {
        srlRefresh.finishLoadMore()
    }

    override fun refreshFinished() {
        srlRefresh.finishRefresh()
    }

    /**
     * Appends a page as is, with no empty check and no visibility changes.
     */
    override fun requestVideoCourseMoreSuccess(arrayList: ArrayList<HomeVideoCourseBean>) {
        homeVideoCourseBeanList.addAll(arrayList)
        homeVideoCourseAdapter?.notifyDataSetChanged()
    }

    override fun hasNoCourseData() {
        srlRefresh.visibility = View.GONE
        llTopInfo2.visibility = View.GONE
        // Inflates and wires the stub only on the first empty result; later calls just reset the
        // text and show the existing view again.
        if (viewStub == null) {
            viewStub = no_data_view_stub.inflate()
            noDataTextView = viewStub?.findViewById(R.id.tv_no_data)
            noDataTextView?.text = "暂无数据"
            // A tap requests the first page again, and a non-empty answer hides this view through
            // requestVideoCourseSuccess.
            viewStub?.setOnClickListener {
                mPresenter?.getHomeScholarshipCourse()
            }
        } else {
            noDataTextView?.text = "暂无数据"
        }
        viewStub?.visibility = View.VISIBLE
    }
}
