/*
 * Shows a paged vertical list of school course entries that a SchoolCourseListPresenter fetches,
 * with pull-to-refresh and load-more from a SmartRefreshLayout. initData sets up the RecyclerView
 * and both listeners, then requests the first page. The presenter answers through the
 * SchoolCourseListView callbacks. A refresh installs a new VideoCourseExpertAdapter, while a
 * load-more appends to the existing one, or creates it if none is set yet. refreshFinished and
 * loadMoreFinished end the refresh layout's spinners, and the plain course callbacks are left
 * empty.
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
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.presenter.SchoolCourseListPresenter

class MoreSchoolCourseListFragment : BaseFragment<SchoolCourseListPresenter, ViewBinding>(), SchoolCourseListView {

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter.
         */
        fun getInstance(): MoreSchoolCourseListFragment {
            return MoreSchoolCourseListFragment()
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
        // Inflated from the activity and not attached here; initData later finds rv_list and
        // srl_refresh in this view through requireView, so it must run after this view exists.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_school_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        // Divider between rows; the 9 dp size is converted to pixels for the current screen
        // density before being passed on.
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
        // Load-more calls the same presenter method as reload, but with false instead of true;
        // that flag is the only difference between the two requests on this side.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setOnLoadMoreListener { mPresenter.updateMoreSchoolCourseList(false) }
        // The first page is requested as soon as the views are set up, the same way a
        // pull-to-refresh would.
        reload()
    }

    private fun reload() {
        mPresenter.updateMoreSchoolCourseList(true)
    }

    override fun refreshCourseSuccess(data: List<VideoCourse>?) {
    }

    override fun refreshSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) return
        // An empty page returns before any adapter change, so whatever list is already shown stays
        // on screen.
        if (data.isNullOrEmpty()) return
        val list = mutableListOf<VideoCourseExpertMultiEntity>()
        data.forEach {
            list.add(VideoCourseExpertMultiEntity(it, VideoCourseExpertAdapter.ORG_SIMPLE))
        }
        // A refresh always installs a new adapter, which drops any rows appended by earlier
        // load-more calls.
        val adapter = VideoCourseExpertAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun loadMoreCourseSuccess(data: List<VideoCourse>?) {
    }

    override fun loadMoreSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) return
        if (data.isNullOrEmpty()) return
        val list = mutableListOf<VideoCourseExpertMultiEntity>()
        data.forEach {
            list.add(VideoCourseExpertMultiEntity(it, VideoCourseExpertAdapter.ORG_SIMPLE))
        }
        // Load-more can arrive before any refresh has set an adapter; in that case this page
        // becomes the adapter's first content instead of being appended.
        if (requireView().findViewById<RecyclerView>(R.id.rv_list).adapter == null) {
            val adapter = VideoCourseExpertAdapter(list)
            requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        } else {
            // The cast relies on rv_list only ever receiving a VideoCourseExpertAdapter, which
            // holds for every assignment in this class.
            val adapter =
                requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseExpertAdapter
            adapter.addData(list)
        }
    }

    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // When the presenter reports no further pages, the footer is put into its no-more-data
        // state, so further load-more gestures stop.
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
                .finishLoadMoreWithNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }
}
