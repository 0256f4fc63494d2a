/*
 * Shows the article home tab: hot, local and semester news sections above a paged main article
 * feed, all inside one pull-to-refresh layout. The fragment only asks ArticalPresenter for data,
 * and the presenter answers through the ArticalView callbacks. Those callbacks bind a new
 * ArticleTopNewsAdapter on each non-empty result, except that load-more appends to the main feed's
 * kept adapter. A full reload runs on first resume and on pull-to-refresh. EventBus subscribers,
 * delivered on the main thread, reload local news when the region or an article's status changes,
 * and patch read counts in every list.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.ImageTextView
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.main.presenter.ArticalPresenter
import kotlinx.android.synthetic.main.fragment_home_article.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticalFragment : BaseFragment<ArticalPresenter, ViewBinding>(), ArticalView {

    companion object {
        fun getInstance() = ArticalFragment()
    }

    /**
     * Main feed adapter. It stays null until a non-empty page arrives, each non-empty refresh
     * replaces it, and it is kept across load-more calls so later pages are appended to it.
     */
    private var articleContentAdapter: ArticleTopNewsAdapter? = null

    override fun createPresenter(): ArticalPresenter {
        return ArticalPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // activity!! throws if the fragment is not attached. attachToRoot is false because the
        // fragment framework attaches the returned view itself.
        val rootView = LayoutInflater.from(activity!!)
            .inflate(R.layout.fragment_home_article, container, false)
        return rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The three sections share one header-plus-list layout. Only local news keeps its more
        // link, which opens LocalArticalActivity; semester news hides the link and shows a refresh
        // button instead.
        layout_hotnews.findViewById<ImageView>(R.id.iv_title).setImageResource(R.mipmap.infomation_hot_news)
        layout_hotnews.findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        layout_localnews.findViewById<ImageView>(R.id.iv_title).setImageResource(R.mipmap.infomation_local_news)
        layout_localnews.findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
        layout_localnews.findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            LocalArticalActivity.startAct(mContext)
        }
        layout_semesternews.findViewById<ImageView>(R.id.iv_title).setImageResource(R.mipmap.infomation_semester_news)
        layout_semesternews.findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        layout_semesternews.findViewById<TextView>(R.id.tv_more).text = "换一换"
        layout_semesternews.findViewById<ImageTextView>(R.id.tv_refresh).visibility = View.VISIBLE
        // Re-requests only the semester list. The result comes back through
        // updateSemesterNewsList, which replaces that list's adapter.
        layout_semesternews.findViewById<ImageTextView>(R.id.tv_refresh).setOnClickListener {
            mPresenter.requestSemesterNewsList()
        }
        // Every list, the main feed included, gets a vertical LinearLayoutManager and the same
        // divider. The EventBus handlers below only touch lists whose manager is a
        // LinearLayoutManager.
        layout_semesternews.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        layout_semesternews.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1,
                1,
                resources.getColor(R.color.color_eeeeee)
            )
        )
        layout_localnews.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        layout_localnews.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1,
                1,
                resources.getColor(R.color.color_eeeeee)
            )
        )
        layout_hotnews.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        layout_hotnews.findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1,
                1,
                resources.getColor(R.color.color_eeeeee)
            )
        )
        rv_content.layoutManager = LinearLayoutManager(mContext)
        rv_content.addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1,
                1,
                resources.getColor(R.color.color_eeeeee)
            )
        )
        // Pull-to-refresh reloads all four sections, while load-more pages only the main feed.
        srl_refresh.setOnRefreshListener {
            reload()
        }
        srl_refresh.setOnLoadMoreListener {
            mPresenter.loadMoreArticleList()
        }
    }

    override fun onFragmentFirstResume() {
        // The loading shown here is hidden only in updateHotNewsList, once the hot-news result
        // arrives.
        showLoading(0)
        reload()
    }

    /**
     * Scrolls the content to the top, then starts the pull-to-refresh, whose listener from
     * initData runs reload().
     */
    fun scrollTopAndRefresh() {
        nsv_content.scrollTopToRefresh()
        srl_refresh.autoRefresh(200)
    }

    private fun reload() {
        mPresenter.requestHotNewsList()
        mPresenter.reloadArticleList()
        mPresenter.requestSemesterNewsList()
        // Falls back to the default region when no user region is stored.
        val location = Preferences.getUserRegionLocation()
            ?: Preferences.getDefaultRegionLocation()
        reloadLocalNews(location)
    }

    /**
     * Called directly by reload() and updateArticleStatus, and by EventBus when a UserRegionEvent
     * is posted. It requests local news for the event's province and city codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadLocalNews(userRegion: UserRegionEvent) {
        val mPresenter = this@ArticalFragment.mPresenter
        mPresenter.updateLocalNewsList(userRegion.province.code, userRegion.city.code, true)
    }

    override fun refreshFinished() {
        srl_refresh.finishRefresh()
    }

    /**
     * When hasMore is false, the layout is marked as having no more data instead of just ending
     * the load-more animation.
     */
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            srl_refresh.finishLoadMore()
        } else {
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }

    override fun refreshArticle(data: List<ArticleListData>?) {
        rl_title_more.visibility = View.VISIBLE
        // The title row is already visible at this point. data?.isEmpty() != false is true both
        // for null (null != false) and for an empty list, so both return here and leave the
        // previous adapter and items on screen.
        if (data?.isEmpty() != false) return
        articleContentAdapter =
            ArticleTopNewsAdapter(ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false))
        articleContentAdapter?.bindToRecyclerView(rv_content)
    }

    override fun loadMoreArticleData(data: List<ArticleListData>?) {
        // Null or empty pages return before the title row is shown. If the refresh page was empty,
        // no adapter exists yet, so the first non-empty load-more page creates and binds one.
        if (data?.isEmpty() != false) return
        rl_title_more.visibility = View.VISIBLE
        val topMultiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false)
        if (articleContentAdapter == null) {
            articleContentAdapter = ArticleTopNewsAdapter(topMultiEntityList)
            articleContentAdapter?.bindToRecyclerView(rv_content)
        } else {
            articleContentAdapter?.addData(topMultiEntityList)
            articleContentAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateHotNewsList(data: List<ArticleListData>?) {
        // Hidden before the empty check, so the loading also goes away when hot news comes back
        // empty; the section then keeps whatever visibility it had.
        hideLoading(0)
        if (data?.isEmpty() != false) return
        layout_hotnews.visibility = View.VISIBLE
        layout_hotnews.findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        ArticleTopNewsAdapter(
            ArticleTopNewsAdapter.getTopNewsMultiEntityList(
                data,
                true
            )
        ).bindToRecyclerView(layout_hotnews.findViewById<RecyclerView>(R.id.rv_list))
    }

    override fun updateLocalNewsList(data: List<ArticleListData>?) {
        // data?.isEmpty() == false holds only for a non-null, non-empty list; in every other case
        // the section is hidden.
        if (data?.isEmpty() == false) {
            layout_localnews.visibility = View.VISIBLE
            var topList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false)
            // Caps the section at the first two built entries; for example, five entries become
            // entries 0 and 1.
            if (topList.size > 2) {
                topList = arrayListOf(topList[0], topList[1])
            }
            ArticleTopNewsAdapter(topList).bindToRecyclerView(layout_localnews.findViewById<RecyclerView>(R.id.rv_list))
        } else {
            layout_localnews.visibility = View.GONE
        }
    }

    override fun loadMoreLocalNewsList(data: List<ArticleListData>?) {
    }

    override fun updateSemesterNewsList(data: List<ArticleListData>?) {
        // Each non-empty result, including one from the refresh button, replaces the section's
        // adapter, and null or empty hides the section.
        if (data?.isEmpty() == false) {
            layout_semesternews.visibility = View.VISIBLE
            ArticleTopNewsAdapter(
                ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false)
            ).bindToRecyclerView(layout_semesternews.findViewById<RecyclerView>(R.id.rv_list))
        } else {
            layout_semesternews.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        // Sends the read-count event to all four lists; the helper skips any list whose view is
        // null.
        updateItemArticleReadNum(rv_content, status)
        updateItemArticleReadNum(layout_hotnews?.findViewById<RecyclerView>(R.id.rv_list), status)
        updateItemArticleReadNum(layout_localnews?.findViewById<RecyclerView>(R.id.rv_list), status)
        updateItemArticleReadNum(layout_semesternews?.findViewById<RecyclerView>(R.id.rv_list), status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateArticleStatus(status: EBArticleStatus) {
        // Type 2 reloads local news from the stored region, and any other type goes to the main
        // feed adapter only. The work is posted to rv_content so it runs after pending layout, and
        // nothing is posted when rv_content is null.
        if (rv_content != null) {
            rv_content.post {
                if (status.type == 2) {
                    val location = Preferences.getUserRegionLocation()
                        ?: Preferences.getDefaultRegionLocation()
                    reloadLocalNews(location)
                } else {
                    val layoutManager = rv_content?.layoutManager
                    if (layoutManager == null || layoutManager !is LinearLayoutManager) return@post
                    articleContentAdapter?.updateArticleStatus(status)
                }
            }
        }
    }

    private fun updateItemArticleReadNum(rv: RecyclerView?, status: EBMomentArticleReadNum) {
        if (rv != null) {
            rv.post {
                // Acts only for type 12 and only with a LinearLayoutManager. The nullable cast
                // skips a list with no adapter yet, but an adapter of another type would throw.
                if (status.type != 12) return@post
                val layoutManager = rv.layoutManager
                if (layoutManager == null || layoutManager !is LinearLayoutManager) return@post
                (rv.adapter as ArticleTopNewsAdapter?)?.updateItemArticleReadNum(status)
            }
        }
    }
}
