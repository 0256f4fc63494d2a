/*
 * Shows the current user's course list in a vertical list, as either plain video items or
 * scholarship items, chosen by the int passed to getInstance. initData turns that int into an
 * adapter item type, sets up the list and the pull-to-refresh and load-more hooks, then starts the
 * first load. Each request asks the presenter for the user's courses with a boolean flag. The
 * presenter answers through refreshCourseSuccess or loadMoreCourseSuccess, then refreshFinished or
 * loadMoreFinished. A refresh replaces the adapter, while load-more appends to the existing one.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.presenter.SchoolCourseListPresenter

import kotlinx.android.synthetic.main.fragment_org_course_list.*

class OrgVideoCourseFragment : BaseFragment<SchoolCourseListPresenter, ViewBinding>(),
    SchoolCourseListView {
    // Stays TYPE_VIDEO until initData reads the "type" argument, and it is sent with every
    // presenter request.
    var courseType = TYPE_VIDEO
    // Picks how VideoCourseAdapter renders each item; it must be set before any data arrives.
    var listitemType = VideoCourseAdapter.TYPE_NORMAL

    companion object {
        val TYPE_VIDEO = 0
        val TYPE_SCHOLARSHIP = 1
        /**
         * Stores the type under "type", the same key initData reads back.
         */
        fun getInstance(type: Int): OrgVideoCourseFragment {
            val orgVideoCourseFragment = OrgVideoCourseFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            orgVideoCourseFragment.arguments = bundle
            return orgVideoCourseFragment
        }
    }

    protected override fun createPresenter(): SchoolCourseListPresenter {
        return SchoolCourseListPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_org_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments this falls back to TYPE_VIDEO. Any value other than the two constants
        // leaves listitemType at TYPE_NORMAL.
        courseType = arguments?.getInt("type") ?: TYPE_VIDEO
        if (courseType == TYPE_VIDEO) {
            listitemType = VideoCourseAdapter.TYPE_NORMAL
        } else if (courseType == TYPE_SCHOLARSHIP) {
            listitemType = VideoCourseAdapter.TYPE_SCHOLARSHIP
        }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_list.layoutManager = layoutManager
        // Pull-to-refresh and the first load share reload, which passes true.
        srl_refresh.setOnRefreshListener { reload() }
        // Load-more passes false for the same user and courseType, and its results arrive in
        // loadMoreCourseSuccess.
        srl_refresh.setOnLoadMoreListener {
            with(UserInfoUtil.getUserInfo()) {
                mPresenter.updateOrgCourseListByUserId(id, courseType, false)
            }
        }
        reload()
    }

    private fun reload() {
        with(UserInfoUtil.getUserInfo()) {
            mPresenter.updateOrgCourseListByUserId(id, courseType, true)
        }
    }

    // Each refresh builds a fresh adapter, so earlier pages are dropped rather than merged. An
    // empty list shows the empty view, and null changes nothing.
    override fun refreshCourseSuccess(data: List<VideoCourse>?) {
        data?.also {
            if (it.isEmpty()) {
                showEmpityView()
                return
            }
            val newList = VideoCourseAdapter.getVideoCourseMultiEntityList(data, listitemType)
            val adapter = VideoCourseAdapter(newList!!)
            rv_list.adapter = adapter
        } ?: return
    }

    // An adapter must exist before the empty view can be attached, so an empty one is created if
    // none is set.
    private fun showEmpityView() {
        if (null == rv_list.adapter) {
            val courseAdapter = VideoCourseAdapter(ArrayList())
            rv_list.adapter = courseAdapter
        }

        val layout = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (rv_list.adapter as VideoCourseAdapter).setEmptyView(layout)
        rv_list.adapter!!.notifyDataSetChanged()
    }


    // An empty page leaves the list untouched. Otherwise the items are appended to the current
    // VideoCourseAdapter, or a new adapter is set if there is none.
    override fun loadMoreCourseSuccess(data: List<VideoCourse>?) {
        data?.also {
            if (it.isEmpty()) {
                return
            }
            val newList = VideoCourseAdapter.getVideoCourseMultiEntityList(data, listitemType)
            if (rv_list.adapter == null || rv_list.adapter!! !is VideoCourseAdapter) {
                val adapter = VideoCourseAdapter(newList!!)
                rv_list.adapter = adapter
            } else {
                (rv_list.adapter!! as VideoCourseAdapter).addData(newList)
            }
        } ?: return
    }

    override fun refreshSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
    }

    override fun loadMoreSchoolCourseSuccess(data: List<VideoCourseExpertData>?) {
    }

    override fun refreshFinished() {
        srl_refresh.finishRefresh()
    }

    // When hasMore is false, the refresh layout is marked as having no more data.
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore)
            srl_refresh.finishLoadMore()
        else {
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }
}
