/*
 * Shows the video-course home screen: a row of category icons, three optional sections (expert
 * columns, classic courses, organisation courses) and a paged course list inside a pull-to-refresh
 * layout. initData wires the section headers, the list adapter and the refresh and load-more
 * listeners. The first resume and each pull-to-refresh call reload, which asks
 * VideoCoursePresenter for all five data sets. The presenter answers through the VideoCourseView
 * callbacks, and each callback builds list entities and installs or updates an adapter. The main
 * list keeps one adapter for the fragment's life, replacing its data on refresh and appending to
 * it on load more.
 */
package com.prirodex.xuetang.main.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.IconAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.bean.IconInfo
import com.prirodex.xuetang.main.bean.IconMultiEntity
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.presenter.VideoCoursePresenter
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity

class VideoCourseFragment :
    BaseFragment<VideoCoursePresenter, ViewBinding?>(),
    VideoCourseView {
    companion object {
        /**
         * Returns a new fragment with no arguments on each call; all data is fetched after the
         * first resume.
         */
        fun getInstance(): VideoCourseFragment {
            return VideoCourseFragment()
        }
    }

    /**
     * The single adapter for rv_content, bound once in initData; refreshVideoCourseList replaces
     * its data, loadMoreVideoCourseList appends to it, and showEmptyView clears it.
     */
    var videoAdapter: VideoCourseAdapter = VideoCourseAdapter(ArrayList())

    override fun createPresenter(): VideoCoursePresenter {
        // Passes this fragment as the VideoCourseView that the presenter reports results back to.
        return VideoCoursePresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(activity).inflate(
            R.layout.fragment_video_course,
            container,
            false
        )
    }

    /**
     * Needs the fragment's view to exist, since every lookup goes through requireView(), which
     * throws otherwise; the three section layouts reuse the same child ids (iv_title, tv_more,
     * rv_list), so each is first found by its own container id.
     */
    override fun initData(savedInstanceState: Bundle?) {

        initTopCategoryLayout()

        requireView().findViewById<View>(R.id.layout_expert).findViewById<ImageView>(R.id.iv_title).setImageResource(
            R.mipmap.expert_column
        )
        requireView().findViewById<View>(R.id.layout_expert).findViewById<TextView>(R.id.tv_more).visibility =
            View.VISIBLE
        // The expert and organisation "more" links open the same ExpertVideoListActivity, told
        // apart by passing EXPERT_NORMAL or ORG_NORMAL.
        requireView().findViewById<View>(R.id.layout_expert).findViewById<TextView>(R.id.tv_more).setOnClickListener { v ->
            ExpertVideoListActivity.startAct(
                v.context,
                VideoCourseExpertAdapter.EXPERT_NORMAL
            )
        }

        requireView().findViewById<View>(R.id.layout_classic_course).findViewById<ImageView>(R.id.iv_title)
            .setImageResource(R.mipmap.quality_course_icon)
        requireView().findViewById<View>(R.id.layout_classic_course).findViewById<TextView>(R.id.tv_more).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.layout_classic_course).findViewById<TextView>(R.id.tv_more).setOnClickListener { v ->
            VideoCourseListActivity.startAction(
                v.context,
                0
            )
        }

        requireView().findViewById<View>(R.id.layout_org_course).findViewById<ImageView>(R.id.iv_title)
            .setImageResource(R.mipmap.organise_course_icon)
        requireView().findViewById<View>(R.id.layout_org_course).findViewById<TextView>(R.id.tv_more).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.layout_org_course).findViewById<TextView>(R.id.tv_more).setOnClickListener { v ->
            ExpertVideoListActivity.startAct(
                v.context,
                VideoCourseExpertAdapter.ORG_NORMAL
            )
        }

        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(mContext)
        // The layout manager is set before binding; the adapter object itself is never replaced
        // later, only its data.
        videoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_content))

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener { reload() }
        // Load more asks for the next page by passing false, while reload passes true to start the
        // list again.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { mPresenter?.updateVideoCourseList(false) }

    }

    override fun onFragmentFirstResume() {
        // Loading indicator 0 is hidden again in refreshFinished once the presenter reports the
        // refresh done.
        showLoading(0)
        reload()
    }

    /**
     * 初始化顶部分类图标NavigationTab
     */
    private fun initTopCategoryLayout() {
        // Added only once, here; updateTopIcon swaps the layout manager and adapter on every
        // refresh but adds no decoration, so the 6 dp spacing never stacks.
        requireView().findViewById<RecyclerView>(R.id.rv_icon).addItemDecoration(
            SpacesItemDecoration(ScreenUtils.dip2px(mContext, 6f))
        )
    }

    fun scrollTopAndRefresh() {
        // Starts the layout's refresh after a 200 ms delay, which fires the refresh listener set
        // in initData and so calls reload.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh(200)
    }

    /**
     * 刷新数据
     */
    private fun reload() {

        // 图标数据
        mPresenter.getTopIcon()
        // 精品课程
        mPresenter.refreshClassicCourseList()
        // 机构课堂推荐
        mPresenter.refreshOrgCourseList()
        // 专家专栏
        mPresenter.refreshExpertVideoList()
        // 课程列表
        mPresenter.updateVideoCourseList(true)
    }

    /**
     * Besides ending the pull-to-refresh spinner, this reveals rl_title_more and hides loading
     * indicator 0 shown by onFragmentFirstResume.
     */
    override fun refreshFinished() {
        hideLoading(0)

        requireView().findViewById<ConstraintLayout>(R.id.rl_title_more).visibility = View.VISIBLE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // With more pages only the footer's spinner stops; with none, setNoMoreData(true) first
        // marks the list as exhausted so the footer shows its no-more-data state.
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }
    }

    /**
     * Null or empty data returns early and leaves the expert section untouched; only non-empty
     * data makes it visible.
     */
    override fun refreshExpertVideoSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) {
            return
        }

        if (data.isEmpty()) {
            return
        }

        requireView().findViewById<View>(R.id.layout_expert).setVisibility(View.VISIBLE)

        // Each expert is wrapped with the EXPERT_NORMAL item type for VideoCourseExpertAdapter.
        val itemList: MutableList<VideoCourseExpertMultiEntity> = ArrayList<VideoCourseExpertMultiEntity>()
        for (item in data) {
            itemList.add(VideoCourseExpertMultiEntity(item, VideoCourseExpertAdapter.EXPERT_NORMAL))
        }
        val adapter = VideoCourseExpertAdapter(itemList)

        // A null layout manager marks the first successful load; setting the manager and divider
        // only then keeps repeated refreshes from adding another divider decoration, while a fresh
        // adapter is installed every time.
        if (requireView().findViewById<View>(R.id.layout_expert).findViewById<RecyclerView>(R.id.rv_list).layoutManager == null) {
            requireView().findViewById<View>(R.id.layout_expert).findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
            requireView().findViewById<View>(R.id.layout_expert).findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
                LinearLayoutDivider(
                    mContext, LinearLayoutManager.VERTICAL, 1,
                    resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f)
                )
            )
        }
        requireView().findViewById<View>(R.id.layout_expert).findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun refreshClassicCourseSuccess(data: List<VideoCourse>?) {
        if (data == null) {
            return
        }

        if (data.isEmpty()) {
            return
        }

        requireView().findViewById<View>(R.id.layout_classic_course).setVisibility(View.VISIBLE)

        // Converts the courses to TYPE_NORMAL entities, the same conversion the main course list
        // uses.
        val itemList = VideoCourseAdapter.getVideoCourseMultiEntityList(
            data,
            VideoCourseAdapter.TYPE_NORMAL
        )

        // Unlike the expert and organisation lists, this list gets no divider, so only the layout
        // manager needs the first-load guard.
        if (requireView().findViewById<View>(R.id.layout_classic_course).findViewById<RecyclerView>(R.id.rv_list).layoutManager == null) {
            requireView().findViewById<View>(R.id.layout_classic_course).findViewById<RecyclerView>(R.id.rv_list).layoutManager =
                LinearLayoutManager(mContext)
        }
        val adapter = VideoCourseAdapter(itemList)
        requireView().findViewById<View>(R.id.layout_classic_course).findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun refreshOrgCourseList(data: List<VideoCourseExpertData>?) {
        if (data == null) {
            return
        }

        if (data.isEmpty()) {
            return
        }

        requireView().findViewById<View>(R.id.layout_org_course).setVisibility(View.VISIBLE)

        // Same flow as refreshExpertVideoSuccess, but items are tagged ORG_NORMAL and shown in
        // layout_org_course.
        val itemList: MutableList<VideoCourseExpertMultiEntity> = ArrayList<VideoCourseExpertMultiEntity>()
        for (item in data) {
            itemList.add(VideoCourseExpertMultiEntity(item, VideoCourseExpertAdapter.ORG_NORMAL))
        }

        if (requireView().findViewById<View>(R.id.layout_org_course).findViewById<RecyclerView>(R.id.rv_list).layoutManager == null) {
            requireView().findViewById<View>(R.id.layout_org_course).findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
            requireView().findViewById<View>(R.id.layout_org_course).findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
                LinearLayoutDivider(
                    mContext, LinearLayoutManager.VERTICAL, 1,
                    resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f)
                )
            )
        }
        val adapter = VideoCourseExpertAdapter(itemList)
        requireView().findViewById<View>(R.id.layout_org_course).findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun updateTopIcon(data: List<IconInfo>?) {
        if (data == null || data.isEmpty()) return
        // Up to five icons share one row with one column each; above five the grid drops to four
        // columns, so 6 icons give rows of 4 and 2, and 9 give rows of 4, 4 and 1.
        var spanCount = data.size
        if (spanCount > 5) {
            spanCount = 4
        }

        // A new grid manager is set on each call so the column count follows the latest icon
        // count.
        val gridLayoutManager = GridLayoutManager(mContext, spanCount)
        requireView().findViewById<RecyclerView>(R.id.rv_icon).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_icon).visibility = View.VISIBLE

        val itemList: MutableList<IconMultiEntity> = ArrayList<IconMultiEntity>()
        for (i in data.indices) {
            itemList.add(IconMultiEntity(data[i], IconAdapter.TYPE_NORMAL))
        }
        val adapter = IconAdapter(itemList)
        requireView().findViewById<RecyclerView>(R.id.rv_icon).adapter = adapter
    }

    override fun refreshVideoCourseList(data: List<VideoCourse>?) {
        // An empty first page clears the list and shows the empty layout; otherwise setNewData
        // replaces every row, dropping anything appended by earlier load-more calls.
        if (data == null || data.isEmpty()) {
            showEmptyView()
        } else {
            val itemList = VideoCourseAdapter.getVideoCourseMultiEntityList(
                data,
                VideoCourseAdapter.TYPE_NORMAL
            )

            videoAdapter.setNewData(itemList as List<MultiItemEntity>)
        }
    }

    override fun loadMoreVideoCourseList(data: List<VideoCourse>?) {
        if (data == null || data.isEmpty()) {
            // An empty page only stops the load-more spinner; passing true does not mark the list
            // as exhausted.
            loadMoreFinished(true)
        } else {
            val itemList = VideoCourseAdapter.getVideoCourseMultiEntityList(
                data,
                VideoCourseAdapter.TYPE_NORMAL
            )

            // Appends after the existing rows, keeping what refresh and earlier pages loaded.
            videoAdapter.addData(itemList)
        }
    }

    /**
     * 展示空布局
     */
    private fun showEmptyView() {
        // Clears the adapter's list in place and notifies so stale rows disappear; the empty
        // layout is then inflated without a parent and handed to the adapter to show.
        videoAdapter.data.clear()
        videoAdapter.notifyDataSetChanged()
        val emptyView: View = layoutInflater.inflate(R.layout.layout_empty_view, null)
        videoAdapter.setEmptyView(emptyView)
    }
}
