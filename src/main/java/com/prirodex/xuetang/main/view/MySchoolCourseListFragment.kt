/*
 * Shows a school course list that is either passed in at creation or fetched from a
 * SchoolCourseListPresenter, with pull-to-refresh but no load-more. getInstance stores a non-null
 * list in the arguments under "data". initData reads it back and renders it directly, and only
 * asks the presenter when no list was passed. Pull-to-refresh always goes to the presenter, whose
 * result arrives through refreshSchoolCourseSuccess and replaces the adapter. An empty result
 * swaps in an empty VideoCourseAdapter carrying an empty-state view, and the load-more callbacks
 * do nothing because load-more is turned off.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.presenter.SchoolCourseListPresenter

class MySchoolCourseListFragment : BaseFragment<SchoolCourseListPresenter, ViewBinding>(), SchoolCourseListView {

    companion object {
        /**
         * A null list leaves arguments unset, which makes initData fetch from the presenter; an
         * empty non-null list is still stored and leads straight to the empty view.
         */
        fun getInstance(data: ArrayList<VideoCourseExpertData>?): MySchoolCourseListFragment {
            val fragment = MySchoolCourseListFragment()
            if (data != null) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("data", data)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun createPresenter(): SchoolCourseListPresenter {
        return SchoolCourseListPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_school_course_list, container, false)
    }

    /**
     * Holds only the list read from the arguments; it is not updated when the presenter later
     * returns new data.
     */
    var courseData: List<VideoCourseExpertData>? = null
    override fun initData(savedInstanceState: Bundle?) {
        courseData = arguments?.getParcelableArrayList("data")
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1,
                UtilDpOrPx.dp2px(context, 9f),
                resources.getColor(R.color.color_eeeeee)
            )
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setOnRefreshListener { reload() }
        // Load-more is turned off, so only the presenter's refresh path is used by this list.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)
        if (courseData != null) {
            // A passed list is shown without any request; the !! holds because the null check sits
            // just above and nothing between them changes courseData.
            refreshSchoolCourseSuccess(courseData!!)
        } else {
            reload()
        }
    }

    private fun reload() {
        mPresenter.refreshMySchoolCourseList()
    }

    override fun refreshCourseSuccess(data: List<VideoCourse>?) {
    }

    override fun refreshSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
        // A null result leaves whatever is currently shown in place, unlike an empty list, which
        // switches to the empty view.
        if (data == null) {
            return
        }
        if (data.isNullOrEmpty()) {
            showEmpityView()
            return
        }
        val list = mutableListOf<VideoCourseExpertMultiEntity>()
        data.forEach {
            list.add(VideoCourseExpertMultiEntity(it, VideoCourseExpertAdapter.ORG_SIMPLE))
        }
        // Replacing the adapter also discards the empty-state VideoCourseAdapter if one was shown
        // before.
        val adapter = VideoCourseExpertAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun loadMoreCourseSuccess(data: List<VideoCourse>?) {
    }

    override fun loadMoreSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
    }

    private fun showEmpityView() {
        // The empty view is hosted by a VideoCourseAdapter with no items. One is created only when
        // the list does not already hold one.
        if (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter !is VideoCourseAdapter) {
            val adapter = VideoCourseAdapter(mutableListOf())
            requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        }
        // A fresh empty view is inflated on each call, without a parent.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseAdapter).setEmptyView(
            emptyView
        )
        // Forces the list to redraw, so the empty view appears even when the VideoCourseAdapter
        // was already installed.
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.notifyDataSetChanged()
    }

    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    /**
     * Same handling as the paged list: a false hasMore puts the footer into its no-more-data
     * state.
     */
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
                .finishLoadMoreWithNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }
}
