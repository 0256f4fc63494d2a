/*
 * Shows the home page ordinary course list with a pull-to-refresh layout, and opens the course
 * list activity with argument 0 from the more-data link. Setup wires the link and the list, then
 * requests the first page. A first-page result replaces the backing list without touching
 * visibility. The load-more callback decides between the list and a lazily inflated no-data view,
 * and tapping that view requests the next page.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.adapter.HomeVideoCourseAdapter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.HomeVideoCoursePresenterSimple
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_home_video_course_temp.*

import java.util.ArrayList

/**
 * 首页 普通课 简版
 */
class HomeVideoCourseFragmentSimple : BaseKotlinFragment<HomeVideoCoursePresenterSimple>(),
    HomeVideoCourseView {
    private var homeVideoCourseAdapter: HomeVideoCourseAdapter? = null
    /**
     * Shared with the adapter by reference, so every update changes it in place and then notifies
     * the adapter.
     */
    private val homeVideoCourseBeanList = ArrayList<HomeVideoCourseBean>()
    /**
     * Null until hasNoCourseData first inflates the stub, and reused afterwards because the stub
     * can be inflated only once.
     */
    private var viewStub: View? = null
    private var noDataTextView: TextView? = null

    companion object {
        fun getInstance(): HomeVideoCourseFragmentSimple {
            return HomeVideoCourseFragmentSimple()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_video_course_temp
    }

    /**
     * The click and list setup run before the request so that the adapter exists when the first
     * result arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initClickEvent()
        initRecyclerView()
        requestServerData()
    }

    private fun requestServerData() {
        mPresenter?.getHomeOrdinaryCourse()
    }

    private fun initRecyclerView() {
        srlRefresh.setOnRefreshListener {
            mPresenter?.getHomeOrdinaryCourse()
        }
        srlRefresh.setEnableLoadMore(false)
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getHomeOrdinaryCourseMore()
        }
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        homeVideoCourseAdapter = HomeVideoCourseAdapter(homeVideoCourseBeanList)
        rvContent.adapter = homeVideoCourseAdapter
    }

    private fun initClickEvent() {
        tvMoreData.setOnClickListener {
            VideoCourseListActivity.startAction(it.context, 0)
        }
    }

    override fun createPresenter(): HomeVideoCoursePresenterSimple {
        return HomeVideoCoursePresenterSimple(
            this
        )
    }

    /**
     * An empty result only clears the list. This path never shows or hides the no-data view or the
     * header.
     */
    override fun requestVideoCourseSuccess(homeVideoCourseBeanList: ArrayList<HomeVideoCourseBean>) {
        this.homeVideoCourseBeanList.clear()
        this.homeVideoCourseBeanList.addAll(homeVideoCourseBeanList)
        homeVideoCourseAdapter?.notifyDataSetChanged()
    }

    override fun loadMoreFinished() {
        srlRefresh.finishLoadMore()
    }

    override fun refreshFinished() {
        srlRefresh.finishRefresh()
    }

    /**
     * Example: 0 held and 0 incoming shows the no-data view. 0 held and 2 incoming shows the list
     * with 2 items. 5 held and 0 incoming keeps the 5 items and makes the list and header visible.
     */
    override fun requestVideoCourseMoreSuccess(arrayList: ArrayList<HomeVideoCourseBean>) {
        // When both the list already held and the incoming page are empty, the no-data view is
        // shown.
        if (this.homeVideoCourseBeanList.isEmpty() && arrayList.isEmpty()) {
            hasNoCourseData()
            return
        }
        if (viewStub?.visibility == View.VISIBLE) {
            viewStub?.visibility = View.GONE
        }
        srlRefresh.visibility = View.VISIBLE
        llTopInfo3.visibility = View.VISIBLE

        // Adds to the held items rather than replacing them, unlike the first-page callback.
        arrayList.let {
            this.homeVideoCourseBeanList.addAll(it)
            homeVideoCourseAdapter?.notifyDataSetChanged()
        }
    }

    override fun hasNoCourseData() {
        srlRefresh.visibility = View.GONE
        llTopInfo3.visibility = View.GONE
        // Only the first call inflates and wires the stub; later calls just reset the text and
        // show the view again.
        if (viewStub == null) {
            viewStub = noDataViewStub.inflate()
            noDataTextView = viewStub?.findViewById(R.id.tv_no_data)
            noDataTextView?.text = "暂无数据"
            // A tap requests the next page, because requestVideoCourseMoreSuccess is the callback
            // that hides this view and restores the list.
            viewStub?.setOnClickListener {
                mPresenter?.getHomeOrdinaryCourseMore()
            }
        } else {
            noDataTextView?.text = "暂无数据"
        }
        viewStub?.visibility = View.VISIBLE
    }
}
