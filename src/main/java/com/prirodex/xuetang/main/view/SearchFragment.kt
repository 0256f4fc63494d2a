/*
 * Shows one tab of search results, in a list or, for the live tab, a two-column grid, and keeps it
 * in step with SearchPresenter. onCreateView reads the tab type and keywords from the arguments,
 * and initData picks the layout, binds the adapter and starts the first load. The presenter calls
 * back through setSearchResultCount, updateData, showEmptyView, refreshFinished and
 * loadMoreFinished. The moment tab uses adapterMoment and every other tab uses adapter, so each
 * branch must touch the adapter that is actually bound. EventBus events patch visible items in
 * place or trigger a full reload.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.discover.adapter.MomentAdapter
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.SearchAdapter
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.SearchMultiEntity
import com.prirodex.xuetang.main.bean.SearchResultContent
import com.prirodex.xuetang.main.presenter.SearchPresenter
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_search.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果 Fragment
 */
class SearchFragment : BaseFragment<SearchPresenter, ViewBinding>(), SearchView {

    //TAB 类型
    var searchType = SearchActivity.TAB_ARTICAL
    var keywords = ""
    /**
     * Built when keywords is still empty, so its keywords are only correct once reload or
     * updateData pushes the real value in.
     */
    var adapter = SearchAdapter(this.keywords, mutableListOf())
    var adapterMoment = MomentAdapter(ArrayList(), 6)
    private var isShareSuccess = false

    /**
     * Reads searchType as it stands whenever the base class calls this, not the argument read
     * later in onCreateView.
     */
    override fun createPresenter() = SearchPresenter(this).setLiveType(searchType)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The keys "type" and "keywords" must match the ones written in getInstance.
        searchType = requireArguments().getInt("type", SearchActivity.TAB_ARTICAL)
        keywords = requireArguments().getString("keywords", "")
        return LayoutInflater.from(activity).inflate(R.layout.fragment_search, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if(searchType == SearchActivity.TAB_LIVE){
            rv_list.layoutManager = GridLayoutManager(mContext, 2)
        }else{
            rv_list.layoutManager = LinearLayoutManager(mContext)
            rv_list.addItemDecoration(
                LinearLayoutDivider(
                    mContext, 1, 1, resources.getColor(R.color.color_eeeeee), ScreenUtils
                        .dip2px(mContext, 17f)
                )
            )
        }
        rv_list.setOnClickListener { }
        (rv_list.itemAnimator)?.changeDuration = 0
        srl_refresh.setOnRefreshListener { reload() }
        // Passes false as the second argument where reload passes true, which asks for the next
        // page instead of a fresh first page.
        srl_refresh.setOnLoadMoreListener { mPresenter.updateSearchResultByKey(this.keywords, false, true) }

        // reload casts rv_list.adapter to whichever adapter is bound here, so this choice must
        // follow the same searchType test.
        if(searchType == SearchActivity.TAB_MOMENT) adapterMoment.bindToRecyclerView(rv_list)
        else adapter.bindToRecyclerView(rv_list)

        tvLoading.visibility = View.VISIBLE
        reload()

    }

    override fun onResume() {
        super.onResume()
        // The flag is set by showWXShareSuccess and cleared here, so one share leads to at most
        // one flower request when the fragment resumes.
        if (isShareSuccess){
            isShareSuccess = false
            // The flower request goes only when shareFromPager equals 6, using the moment id kept
            // by MomentListFragment.
            if (6 == NewMainActivity.shareFromPager){
                if (null != mContext){
                    GetFlowerUtil.giveLikeGetFlower(mContext,MomentListFragment.momentId, 3)
                }
            }
        }
    }

    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean){
        // Only sets a flag, because the reward is requested from onResume.
        isShareSuccess = true
    }

    private fun reload() {
        // Skips the keyword update when no adapter is bound yet, and still asks the presenter for
        // a fresh first page.
        if(rv_list.adapter != null) {
            if(searchType == SearchActivity.TAB_MOMENT) (rv_list.adapter!!as MomentAdapter).updateKeywords(keywords)
            else (rv_list.adapter!! as SearchAdapter).updateKeywords(keywords)
        }

        mPresenter.updateSearchResultByKey(keywords,true,true)
    }

    /**
     * Public entry for a new query, and it shows the loading label that refreshFinished hides
     * again.
     */
    fun search(keywords: String) {
        tvLoading.visibility = View.VISIBLE
        this.keywords = keywords
        reload()
    }

    /**
     * 设置搜索结果统计数
     */
    override fun setSearchResultCount(keywords: String, total: Int) {
        // The coloured span runs from index 4, the opening quote, up to but not including 6 +
        // keywords.length. For keywords "ab" that is indices 4 to 7, which covers both quotes and
        // the keyword.
        var tip = "搜索到与\"$keywords\"相关的内容共${total}条..."
        val style = SpannableString(tip)
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_773085)),
            4, 6 + keywords.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv_result.text = style
    }

    /**
     * 更新列表数据
     * @param keywords 关键词
     */
    override fun updateData(keywords: String, data: List<SearchResultContent>?, isRefresh: Boolean) {
        // An empty refresh replaces the list with the empty view, while an empty load-more page
        // leaves the items already shown.
        if(data == null || data.size==0){
            if(isRefresh) showEmptyView()
            return
        }

        // Built for every tab, but the moment tab ignores it and builds its own items from
        // dynamicInfo.
        val mList = SearchMultiEntity.getMultiEntityList(searchType,  data)
        if (isRefresh) {
            this.adapter.keywords = keywords
            this.adapterMoment.keywords = keywords
            if(searchType == SearchActivity.TAB_MOMENT){
                val momentList = ArrayList<MultiItemEntity>()
                for (bean in data){
                    // Results without dynamicInfo are dropped, so the moment list can be shorter
                    // than data.
                    if (null != bean.detail.dynamicInfo){
                        momentList.add(MomentMultiEntity(bean.detail.dynamicInfo))
                    }
                }
                adapterMoment.setNewData(momentList as List<MultiItemEntity?>)
            }else if(searchType == SearchActivity.TAB_LIVE){
                // Restores the grid, because showEmptyView switches the live tab to a linear
                // layout.
                rv_list.layoutManager = GridLayoutManager(mContext, 2)
                (adapter).setNewData(mList as MutableList<MultiItemEntity>?)
            }
            else (adapter).setNewData(mList as MutableList<MultiItemEntity>?)
            // Clears any earlier no-more-data state, so load-more works again after a new search.
            srl_refresh.setNoMoreData(false)
            // Undoes the hiding done by showEmptyView.
            tv_result.visibility = View.VISIBLE
        } else {
            if(searchType == SearchActivity.TAB_MOMENT){
                val momentList = ArrayList<MultiItemEntity>()
                for (bean in data){
                    if (null != bean.detail.dynamicInfo){
                        momentList.add(MomentMultiEntity(bean.detail.dynamicInfo))
                    }
                }
                adapterMoment.addData(momentList)
            } else (adapter).addData(mList as MutableList<MultiItemEntity>)
        }

        if(isRefresh && searchType == SearchActivity.TAB_LIVE) {
            rv_list.layoutManager = GridLayoutManager(mContext, 2)
            (rv_list.itemAnimator)?.changeDuration = 0
        }
    }

    /**
     * 显示缺省页
     */
    override fun showEmptyView() {
        // Defaults to the search adapter and switches to adapterMoment only for the moment tab, so
        // the empty view lands on the adapter that is bound.
        var adapter =adapter as BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_search_no_data, rv_list, false)
        if (searchType == SearchActivity.TAB_USER) {
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关用户")
        } else if(searchType == SearchActivity.TAB_MOMENT){
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关动态")
            adapter = adapterMoment as BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        } else if (searchType == SearchActivity.TAB_ARTICAL) {
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关头条")
        } else if (searchType == SearchActivity.TAB_CONSULT) {
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关咨询专家")
        } else if (searchType == SearchActivity.TAB_VIDEO) {
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关视频课")
        } else if (searchType == SearchActivity.TAB_LIVE) {
            // Full-width layout for the empty page, and updateData puts the grid back on the next
            // refresh that has results.
            rv_list.layoutManager = LinearLayoutManager(mContext)
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关直播课")
        } else if (searchType == SearchActivity.TAB_SCHOLARSHIP) {
            emptyView.findViewById<TextView>(R.id.tv_no_data).setText("没有搜索到相关奖学金课")
        }
        // Clearing the data first lets the adapter show the empty view, and notifyDataSetChanged
        // redraws the list without the old rows.
        adapter.data.clear()
        adapter.setEmptyView(emptyView)
        adapter.notifyDataSetChanged()
        tv_result.visibility = View.GONE
    }

    override fun getChatExpertList(chatExpertParent: RecommendChatExpertParent?) {}
    override fun getHotTagList(tags: List<MyUserInfoBean.UserTagBean>?) {}
    override fun refreshFinished() {
        tvLoading.visibility = View.GONE
        srl_refresh.finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // Without more data the footer switches to its no-more state and further load-more calls
        // stop until updateData resets it.
        if(hasMore) srl_refresh.finishLoadMore()
        else{
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        // The synthetic view can be null once the fragment's view is gone, so the event is dropped
        // then.
        if (rv_list == null)
            return
        // Posting defers the work until the list has finished any pending layout, so the visible
        // positions are current.
        rv_list?.post {
            // Type 8 always reloads the whole search instead of patching items.
            if (momentStatus.type == 8) {
                reload()
            } else {
                val layoutManager = rv_list?.layoutManager
                if (layoutManager == null){
                    return@post
                }
                var firstVisibleItemPosition = 0
                var lastVisibleItemPosition = 0
                when (layoutManager) {
                    is LinearLayoutManager -> {
                        firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                    }
                    is GridLayoutManager -> {
                        firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                    }
                }
                // For type 6 with the first and last visible positions equal, such as a single
                // visible row, the whole search is reloaded instead of patching one item.
                if (firstVisibleItemPosition == lastVisibleItemPosition && 6 == momentStatus.type) {
                    reload()
                } else {
                    // Only the moment and user tabs patch items in place, and the other tabs
                    // ignore the event.
                    if(searchType == SearchActivity.TAB_MOMENT){
                        adapterMoment?.updateMomentInfo(momentStatus)
                    }else if (searchType == SearchActivity.TAB_USER){
                        adapter?.updateFocusStatus(momentStatus)
                    }
                }
            }
        }
    }

    //点击跳转，文章详情页，刷新阅读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum){
        if (rv_list == null)
            return
        // The moment tab handles every read-count event, while the article tab handles only type
        // 12.
        if(searchType == SearchActivity.TAB_MOMENT){
            rv_list?.post {
                val layoutManager = rv_list?.layoutManager
                // A GridLayoutManager is also a LinearLayoutManager, so this check passes whenever
                // any layout manager is set.
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    adapterMoment?.updateMomentArticleReadNum(readNumBean)
                }
            }
        }else if (searchType == SearchActivity.TAB_ARTICAL && readNumBean.type == 12){
            rv_list?.post {
                val layoutManager = rv_list?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    adapter?.updateMomentArticleReadNum(readNumBean)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the tab type and keywords as arguments, so onCreateView can read them back after
         * the fragment is recreated.
         */
        fun getInstance(searchType: Int, keywords: String): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putInt("type", searchType)
            bundle.putString("keywords", keywords)
            fragment.arguments = bundle
            return fragment
        }

    }
}
