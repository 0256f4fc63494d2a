/*
 * Shows a paged two-column grid of organisation live courses and serves as the AllVideoView
 * callback target for AllVideoPresenter. initData sets up the grid and the pull-to-refresh and
 * load-more listeners, then calls reload. updateOrgLiveCourseList(true) asks for the first page,
 * and false asks for the next one. The presenter answers through refreshVideoList or
 * loadMoreVideoList, and ends the spinners with refreshFinished or loadMoreFinished. When a first
 * page arrives empty, the grid adapter is swapped for a VideoCourseAdapter that shows an empty
 * view.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.LiveVideoGridAdapter
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.presenter.AllVideoPresenter

class OrgLiveCourseFragment : BaseFragment<AllVideoPresenter, ViewBinding>(), AllVideoView {
    override fun createPresenter(): AllVideoPresenter {
        // The presenter receives this fragment so it can call the view callbacks below.
        return AllVideoPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later methods look widgets up through view!!, so they must run only while this inflated
        // view exists.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_org_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(mContext, 2)
        view!!.findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        // The gap between cells is 4dp, converted to pixels for the current screen.
        view!!.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener { reload() }
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener {
            // false continues from the last loaded page instead of restarting.
            mPresenter.updateOrgLiveCourseList(false)
        }

        reload()
    }

    private fun reload() {
        // true restarts the list from the first page. It is used both on first load and on
        // pull-to-refresh.
        mPresenter.updateOrgLiveCourseList(true)
    }

    override fun refreshFinished() {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            // Marks the list as exhausted, so further pull-up gestures no longer trigger
            // load-more.
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }

    /**
     * Null before the first non-empty page and after showEmpityView. loadMoreVideoList checks it
     * to decide between creating an adapter and appending.
     */
    private var videoAdapter: LiveVideoGridAdapter? = null

    override fun refreshVideoList(data: MutableList<LiveFeatureContent>?) {
        // A null or zero-size first page shows the empty view instead of an empty grid.
        if (data == null || data.size == 0) {
            showEmpityView()
            return
        }

        // Each refresh builds a new adapter from the returned page, which drops the earlier items.
        videoAdapter = LiveVideoGridAdapter(data)
        view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = videoAdapter
    }

    override fun loadMoreVideoList(data: MutableList<LiveFeatureContent>?) {
        // Empty pages change nothing here; stopping the spinner is left to loadMoreFinished.
        if (data == null) return
        if (data.size == 0) return

        // This happens when the refresh came back empty, so the loaded page becomes the whole
        // grid.
        if (videoAdapter == null) {
            videoAdapter = LiveVideoGridAdapter(data)
            view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = videoAdapter
        } else {
            videoAdapter?.let {
                it.addData(data)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun showEmpityView() {
        // A placeholder adapter with an empty list is installed unless one is already set, so the
        // empty view has an adapter to attach to.
        if (view!!.findViewById<RecyclerView>(R.id.rv_list).adapter !is VideoCourseAdapter) {
            // Clearing it makes the next non-empty load-more build a fresh grid adapter instead of
            // appending to one that is no longer shown.
            videoAdapter = null
            view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = VideoCourseAdapter(ArrayList())
        }
        // A new empty view is inflated on each call and handed to the adapter.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (view!!.findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseAdapter).setEmptyView(emptyView)
        view!!.findViewById<RecyclerView>(R.id.rv_list).adapter!!.notifyDataSetChanged()
    }

    companion object {
        /**
         * Takes no arguments; each call returns a new fragment.
         */
        fun getInstance() : OrgLiveCourseFragment {
            return OrgLiveCourseFragment()
        }
    }
}
