/*
 * Shows a two-column grid of live video items with a titled top bar, a back button and
 * pull-to-refresh plus load-more. The presenter is built with liveType and driven from here:
 * initData and each pull call reloadVideoList, and a load-more gesture calls loadMoreArticleList.
 * The presenter answers through the AllVideoView callbacks. refreshVideoList replaces the grid's
 * data or shows an empty view, loadMoreVideoList appends, and refreshFinished and loadMoreFinished
 * stop the refresh layout's indicators. The single adapter is bound once in initData and reused
 * for every later update.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.LiveVideoGridAdapter
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.presenter.AllVideoPresenter

class LiveVideoFragment : BaseFragment<AllVideoPresenter, ViewBinding>(), AllVideoView {

    /**
     * Created with an empty list, so refresh and load-more can swap or append data without
     * building a new adapter.
     */
    private var videoAdapter: LiveVideoGridAdapter = LiveVideoGridAdapter(ArrayList())
    /**
     * Picks the default title (only 1 and 0 are handled) and is handed to the presenter through
     * setLiveType; onCreateView overwrites it from the argument bundle.
     */
    var liveType: Int = 0

    override fun createPresenter(): AllVideoPresenter? {
        return AllVideoPresenter(this).setLiveType(liveType)
    }

    companion object {
        /**
         * 得到实例
         */
        fun getInstance(liveType: Int, title: String?): LiveVideoFragment {

            // liveType is always stored, but title only when it is non-empty, so a null or empty
            // title leaves the liveType title in place. onCreateView and initData read these same
            // keys back.
            val fragment = LiveVideoFragment()
            val bundle = Bundle()
            bundle.putInt("liveType", liveType);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            fragment.arguments = bundle
            return fragment

        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment has no bundle, so instances need to come from
        // getInstance.
        liveType = requireArguments().getInt("liveType")
        return LayoutInflater.from(activity).inflate(R.layout.fragment_all_video, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        val manager = GridLayoutManager(mContext, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_content)
            .setLayoutManager(manager)
        // The spacing handed to SpacesItemDecoration is 8 dp converted to pixels for the current
        // screen.
        requireView().findViewById<RecyclerView>(R.id.rv_content)
            .addItemDecoration(
                SpacesItemDecoration(
                    ScreenUtils.dip2px(
                        mContext,
                        8F
                    )
                )
            )

        videoAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_content))


        // Any other liveType keeps the title text from the layout. Example: liveType 1 shows 直播推荐
        // unless a title argument replaces it below.
        when (liveType) {

            1 -> {
                requireView().findViewById<TextView>(R.id.top_menu_title)
                    .setText("直播推荐")
            }
            0 -> {
                requireView().findViewById<TextView>(R.id.top_menu_title)
                    .setText("直播回看")

            }
        }

        //log 获取名字
        val title = requireArguments().getString("title");
        // A title argument wins over the liveType title. For example, getInstance(0, "X") shows X
        // instead of 直播回看.
        if (title != null) {
            requireView().findViewById<TextView>(R.id.top_menu_title)
                .setText(title)

        }

        requireView().findViewById<ImageView>(R.id.top_menu_left)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        //log 刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setOnRefreshListener {
                reload()
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
            .setOnLoadMoreListener {
                mPresenter.loadMoreArticleList()
            }
        reload()
    }

    private fun reload() {
        mPresenter.reloadVideoList()
    }

    override fun refreshFinished() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // When hasMore is false, the footer switches to its no-more-data state and further
        // load-more gestures are turned off.
        if (hasMore) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
                .finishLoadMoreWithNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        }
    }

    override fun refreshVideoList(data: MutableList<LiveFeatureContent>?) {

        // Null and empty lists are both treated as no results.
        if (data == null || data.size == 0) {

            showEmptyView();
        } else {

            videoAdapter.setNewData(data as List<LiveFeatureContent>?)
        }
    }

    override fun loadMoreVideoList(data: MutableList<LiveFeatureContent>?) {
        // An empty page ends paging the same way loadMoreFinished(false) does.
        if (data == null || data.size == 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
                .finishLoadMoreWithNoMoreData()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setNoMoreData(true)
        } else {
            videoAdapter.addData(data as List<LiveFeatureContent>)
        }
    }


    fun showEmptyView() {

        // Clears the adapter's backing list in place, so items from an earlier refresh disappear.
        // notifyDataSetChanged then redraws the grid with the empty view.
        videoAdapter.getData().clear()
        // Inflated without a parent on each call, so every call installs a new empty view in place
        // of the previous one.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        videoAdapter.setEmptyView(emptyView)
        videoAdapter.notifyDataSetChanged()
    }
}
