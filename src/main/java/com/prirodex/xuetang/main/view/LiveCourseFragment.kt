/*
 * Shows a scrollable live-course page: a recommended-live section and a replay section, each with
 * one large card plus a horizontal row, above a paged vertical list of live courses. The first
 * load waits for onFragmentFirstResume, and pull-to-refresh or scrollTopAndRefresh run the same
 * reload, which fires three LiveCoursePresenter requests. The presenter answers through the
 * HomeLiveCourseView callbacks, which fill the sections and close the SmartRefreshLayout's refresh
 * and load-more states. Views are looked up through requireView, which throws when the view is
 * gone, so these callbacks must only run while it exists.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lzy.okgo.utils.OkLogger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.bean.EBLiveCourseStatus
import com.prirodex.xuetang.main.adapter.ArticleLiveFeatureAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LiveVideoAdapter
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.presenter.LiveCoursePresenter
import com.prirodex.xuetang.main.util.LiveStatusHelper
import org.greenrobot.eventbus.Subscribe

class LiveCourseFragment : BaseFragment<LiveCoursePresenter, ViewBinding>(), HomeLiveCourseView {


    companion object {

        fun getInstance(): LiveCourseFragment {
            return LiveCourseFragment()
        }
    }

    /**
     * Starts with an empty list; refreshLiveCourseList replaces its data and
     * loadMoreLiveCourseList appends to it.
     */
    private var liveCourseAdapter: LiveVideoAdapter = LiveVideoAdapter(ArrayList(), false)

    override fun createPresenter(): LiveCoursePresenter = LiveCoursePresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates fragment_live_course directly; the views below are reached with findViewById
        // rather than through a binding.
        return LayoutInflater.from(activity as Context).inflate(R.layout.fragment_live_course, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Refresh reruns the whole reload; the load-more listener calls getLiveListMore with
        // false, while reload passes true.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            //下拉刷新
            reload()
        }
        //上拉加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener { mPresenter.getLiveListMore(false) }

        // 直播课推荐列表
        requireView().findViewById<View>(R.id.layout_live).findViewById<RecyclerView>(R.id.rv_live_list).layoutManager = LinearLayoutManager(mContext).also { it.orientation = RecyclerView.HORIZONTAL }
        // Both sections contain a view with id rv_live_list, so each lookup is scoped to its
        // section layout first; each row gets a 12dp LinearLayoutDivider.
        requireView().findViewById<View>(R.id.layout_live).findViewById<RecyclerView>(R.id.rv_live_list).addItemDecoration(LinearLayoutDivider(mContext, RecyclerView.HORIZONTAL, ScreenUtils.dip2px(mContext, 12f), -1))
        // 直播回放推荐列表
        requireView().findViewById<View>(R.id.layout_live_review).findViewById<RecyclerView>(R.id.rv_live_list).layoutManager = LinearLayoutManager(mContext).also { it.orientation = RecyclerView.HORIZONTAL }
        requireView().findViewById<View>(R.id.layout_live_review).findViewById<RecyclerView>(R.id.rv_live_list).addItemDecoration(LinearLayoutDivider(mContext, RecyclerView.HORIZONTAL, ScreenUtils.dip2px(mContext, 12f), -1))
        // 直播课列表
        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(mContext).also { it.orientation = RecyclerView.VERTICAL }
        // The main list is decorated with a 0.5dp, color_e9e9e9 LinearLayoutDivider.
        requireView().findViewById<RecyclerView>(R.id.rv_content).addItemDecoration(LinearLayoutDivider(mContext, RecyclerView.VERTICAL, ScreenUtils.dip2px(mContext, 0.5f), resources.getColor(R.color.color_e9e9e9)))


        liveCourseAdapter.bindToRecyclerView(requireView().findViewById(R.id.rv_content))
    }

    override fun onFragmentFirstResume() {
        // The first load happens on first resume rather than in initData, and is the only path
        // here that shows the loading state; updateRecommendList hides it.
        showLoading(0)
        reload()
    }

    fun scrollTopAndRefresh() {
        // 滚动至头，刷新
        requireView().findViewById<CoordinatorLayout>(R.id.nsv_content).scrollTo(0, 0)
        // autoRefresh with a 200 ms delay shows the refresh header and fires the refresh listener,
        // so reload runs just as after a pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh(200)
    }

    /**
     * 刷新直播列表/直播推荐列表
     */
    private fun reload() {
        // The three requests are independent; both section callbacks call refreshFinished, so the
        // header closes on whichever of them returns first.
        mPresenter.requestLiveLiveRecommendList()
        mPresenter.requestLiveLiveReviewList()
        mPresenter.getLiveListMore(true)
    }

    /**
     * 刷新完成
     */
    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore : Boolean) {
        if(hasMore)
        {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        }else{
            // With hasMore false, load-more is closed in the no-more-data state so the footer does
            // not trigger further requests.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
        }
    }

    override fun updateRecommendList(data: List<LiveFeatureContent>?) {
        hideLoading(0)
        refreshFinished()

        // Null or empty data leaves the section untouched, so whatever an earlier result put there
        // stays on screen.
        if (data?.isNotEmpty() == true) {
            // 直播推荐
            requireView().findViewById<ConstraintLayout>(R.id.rl_title_more).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_live).findViewById<ImageView>(R.id.iv_live_icon).setImageResource(R.mipmap.live_live_recommend)
            // The two sections open VideoListActivity with the same arguments except the third, 1
            // here and 0 for replays.
            requireView().findViewById<View>(R.id.layout_live).findViewById<TextView>(R.id.tv_live_more).setOnClickListener { VideoListActivity.startAct(mContext, 0, 1, null) }
            updateLiveList(requireView().findViewById(R.id.layout_live), data)
        }
    }

    override fun updateLiveReviewList(data: List<LiveFeatureContent>?) {
        refreshFinished()

        if (data?.isNotEmpty() == true) {
            // 直播回放
            requireView().findViewById<View>(R.id.layout_live_review).findViewById<TextView>(R.id.tv_live_more).setOnClickListener {
                VideoListActivity.startAct(mContext, 0, 0, null)
            }
            requireView().findViewById<View>(R.id.layout_live_review).findViewById<ImageView>(R.id.iv_live_icon).setImageResource(R.mipmap.article_live_review)

            updateLiveList(requireView().findViewById(R.id.layout_live_review), data)
        }
    }

    override fun refreshLiveCourseList(data: List<LiveFeatureContent>?) {
        // An empty first page is ignored, so the adapter keeps its previous items instead of being
        // cleared.
        if (data != null && data.size != 0) {
            liveCourseAdapter.setNewData(data)
        }
    }

    override fun loadMoreLiveCourseList(data: List<LiveFeatureContent>?) {
        if (data == null || data.size == 0) {
            // An empty page marks the end of the list instead of appending nothing.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        } else{
            liveCourseAdapter.addData(data)
        }
    }

    /**
     * 更新推荐直播/直播回放列表
     */
    private fun updateLiveList(layoutLive: LinearLayout, data: List<LiveFeatureContent>) {
        // Callers pass only non-empty data, which data[0] below relies on; the section layouts
        // must be LinearLayouts, or the typed findViewById at the call sites fails with a cast
        // error.
        layoutLive.visibility = View.VISIBLE

        val content = data[0]
        if (layoutLive.findViewById<TextView>(R.id.tv_title) == null) {
            OkLogger.e("为空")
        }

        layoutLive.findViewById<TextView>(R.id.tv_title).text = content.title
        layoutLive.findViewById<TextView>(R.id.tv_school).text = content.userDTO?.nick_name
        GlideUtils.loadImage(mContext, content.coverImage, layoutLive.findViewById<ImageView>(R.id.riv_video_icon))
        layoutLive.findViewById<TextView>(R.id.tv_live_time).text = "开始直播时间：" + content.startTime

        layoutLive.findViewById<TextView>(R.id.tv_live_times).text = content.totalUserPv.toString() + "人"
        LiveStatusHelper.updateBigImgLiveStatus(layoutLive, content, true)

        // The first item fills the large card and the rest go to the horizontal row: with 4 items
        // the row shows items 1 to 3, and with 1 item the row is hidden.
        if (data.size > 1) {
            val list = data.subList(1, data.size)
            layoutLive.findViewById<RecyclerView>(R.id.rv_live_list).visibility = View.VISIBLE
            // A new adapter is built on every update, replacing the previous one instead of
            // changing its data.
            val adapter = ArticleLiveFeatureAdapter(list, true)

            layoutLive.findViewById<RecyclerView>(R.id.rv_live_list).adapter = adapter
        } else {
            layoutLive.findViewById<RecyclerView>(R.id.rv_live_list).visibility = View.GONE
        }
    }

    /**
     * 更新直播列表状态
     */
    @Subscribe
    fun refreshLiveStatus(bean: EBLiveCourseStatus) {
        // Only type 2 re-requests the recommended section; the replay section and the main list
        // are not reloaded. No thread mode is given, so EventBus runs this on the posting thread.
        if (bean.type == 2) {
            mPresenter.requestLiveLiveRecommendList()
        }
    }

}
