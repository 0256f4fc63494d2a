/*
 * Displays a vertical list of local news articles for a province and city, with a fixed title, a
 * back button and pull-to-refresh plus load-more. The region lives in regionEvent, which is filled
 * from the stored default location on the first reload. Refresh and load-more both pass its
 * province and city codes to the presenter, differing only in isRefresh. Results come back through
 * ArticalView: updateLocalNewsList installs a fresh ArticleTopNewsAdapter or an empty view, and
 * loadMoreLocalNewsList appends. initData runs reload before any load-more can happen, which the
 * load-more listener's !! on regionEvent relies on.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.main.presenter.ArticalPresenter

class LocalArticalActivity : BaseActivity<ArticalPresenter, ViewBinding>(), ArticalView {

    /**
     * Null until the first reload. After that it is reused for every refresh and load-more, so a
     * later change to the stored default location is not picked up.
     */
    var regionEvent: UserRegionEvent? = null

    override fun createPresenter(): ArticalPresenter? {
        return ArticalPresenter(this)
    }

    companion object {

        fun startAct(context: Context) {

            context.startActivity(Intent(context, LocalArticalActivity::class.java))

        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        // The layout is set here, so every findViewById below depends on this call running first.
        setContentView(R.layout.activity_local_news)
        findViewById<RecyclerView>(R.id.rv_list).setLayoutManager(
            LinearLayoutManager(this)
        )
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            LinearLayoutDivider(
                mContext,
                1
            )
        )

        initTitle()

        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            reload()

        }

        findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnLoadMoreListener {
            updateLocalNews(regionEvent!!, isRefresh = false)
        }

        reload()

    }


    private fun reload() {
        if (regionEvent == null) {
            regionEvent = Preferences.getDefaultRegionLocation()
        }
        updateLocalNews(regionEvent!!, true)
    }

    fun updateLocalNews(
        userRegion: UserRegionEvent,
        isRefresh: Boolean
    ) {
        // Only the two codes reach the presenter. isRefresh is true from reload and false from the
        // load-more listener.
        val provinceCode: String = userRegion!!.province.code
        val cityCode: String = userRegion!!.city.code
        mPresenter.updateLocalNewsList(provinceCode, cityCode, isRefresh)
    }

    override fun refreshArticle(data: List<ArticleListData>?) {

    }

    override fun loadMoreArticleData(data: List<ArticleListData>?) {

    }


    private fun initTitle() {

        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {

            onBackPressed()
        }
        findViewById<TextView>(R.id.top_menu_title)
            .setText("本地资讯")
    }

    override fun refreshFinished() {
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // hasMore is not read, so every call only ends the load-more indicator.
        findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMore()

    }


    override fun updateLocalNewsList(data: List<ArticleListData>?) {
        // Null and empty both show the empty view. Otherwise the list's adapter is replaced
        // outright, which drops items added by earlier load-more calls.
        if (data == null || data.size == 0) {
            showEmpityView()
        } else {
            val articleTipsStraightItemList =
                ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false)
            var adapter: ArticleTopNewsAdapter =
                ArticleTopNewsAdapter(articleTipsStraightItemList)
            findViewById<RecyclerView>(R.id.rv_list).setAdapter(adapter)
        }
    }


    override fun loadMoreLocalNewsList(data: List<ArticleListData>?) {


        // A null or empty page leaves the list untouched.
        if (data == null) {
            return
        }
        if (data?.size == 0) {
            return
        }
        val articleTipsStraightItemList =
            ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false)

        // A missing adapter means nothing has been installed yet, so this page becomes the first
        // content. Otherwise the items are appended to the installed ArticleTopNewsAdapter.
        if (findViewById<RecyclerView>(R.id.rv_list).adapter == null) {
            //当前显示空布局
            var adapter: ArticleTopNewsAdapter =
                ArticleTopNewsAdapter(articleTipsStraightItemList)
            findViewById<RecyclerView>(R.id.rv_list).setAdapter(adapter)

        } else {

            val adapter =
                findViewById<RecyclerView>(R.id.rv_list).adapter as ArticleTopNewsAdapter
            adapter.addData(articleTipsStraightItemList);

        }

    }

    private fun showEmpityView() {


        //RecyclerView 没适配器 暂时 用 VideoCourseAdapter

        if (findViewById<RecyclerView>(R.id.rv_list).adapter !is VideoCourseAdapter) {


            //当前显示空布局
            var adapter: VideoCourseAdapter =
                VideoCourseAdapter(ArrayList())

            // An empty VideoCourseAdapter is created only to host the empty view. An existing
            // VideoCourseAdapter is kept.
            findViewById<RecyclerView>(R.id.rv_list).setAdapter(adapter)

        }


        // Inflated without a parent and set on the installed VideoCourseAdapter, replacing any
        // earlier empty view. notifyDataSetChanged then makes the RecyclerView redraw with it.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        (findViewById<RecyclerView>(R.id.rv_list).adapter as VideoCourseAdapter).setEmptyView(
            emptyView
        )
        findViewById<RecyclerView>(R.id.rv_list).adapter!!.notifyDataSetChanged()
    }

    override fun updateHotNewsList(data: List<ArticleListData>?) {
    }

    override fun updateSemesterNewsList(data: List<ArticleListData>?) {
    }


}
