/*
 * Shows a vertical, paged list of video courses and asks VideoCourseMorePresenter for either the
 * expert list or the org list, based on the "showType" extra. The first load and pull-to-refresh
 * call the presenter with true, and load-more calls it with false. Results come back through
 * refreshDataSuccess or loadMoreDataSuccess, then refreshFinished or loadMoreFinished. A refresh
 * replaces the adapter and a load-more appends to it. A page with fewer than 10 items, or hasMore
 * == false, stops paging and adds a footer that opens search. Only EXPERT_NORMAL and ORG_NORMAL
 * start a load.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.VideoCourseExpertAdapter
import com.prirodex.xuetang.main.bean.VideoCourseExpertData
import com.prirodex.xuetang.main.bean.VideoCourseExpertMultiEntity
import com.prirodex.xuetang.main.presenter.VideoCourseMorePresenter

import kotlinx.android.synthetic.main.activity_videolist_expert.*

class ExpertVideoListActivity : BaseActivity<VideoCourseMorePresenter, ViewBinding>(), VideoCourseMoreView {

    // Passes the display mode as the "showType" extra, which initData reads back with
    // EXPERT_NORMAL as the default.
    companion object {
        fun startAct(context: Context, showType: Int) {
            val intent = Intent(context, ExpertVideoListActivity::class.java)
            intent.putExtra("showType", showType)
            context.startActivity(intent)
        }
    }

    // The presenter gets this activity as its VideoCourseMoreView, so its results come back
    // through the callbacks below.
    override fun createPresenter(): VideoCourseMorePresenter = VideoCourseMorePresenter(this)

    // Stays null until a non-empty page arrives. Each refresh swaps in a new instance, and
    // load-more appends to the current one.
    var adapter: VideoCourseExpertAdapter? = null

    //以哪种形式展示
    var showType: Int = VideoCourseExpertAdapter.EXPERT_NORMAL

    // The layout must be set before the synthetic views are used. showType must be read before
    // initTitle, which checks it right away; the listeners check it only when they fire.
    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_videolist_expert)

        showType = intent.getIntExtra("showType", VideoCourseExpertAdapter.EXPERT_NORMAL)

        initTitle()

        // The divider is 1dp tall, coloured color_eeeeee, with a further 17dp argument handed to
        // LinearLayoutDivider.
        rv_list.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv_list.addItemDecoration(LinearLayoutDivider(mContext, RecyclerView.VERTICAL,
                ScreenUtils.dip2px(mContext, 1f), resources.getColor(R.color.color_eeeeee), ScreenUtils.dip2px(mContext, 17f)))

        srl_refresh.setOnRefreshListener {
            reload()
        }
        srl_refresh.setOnLoadMoreListener {
            // Asks for the next page with false, where reload starts over with true.
            if (showType == VideoCourseExpertAdapter.EXPERT_NORMAL) {
                mPresenter.updateExpertVideoList(false)
            } else if (showType == VideoCourseExpertAdapter.ORG_NORMAL) {
                mPresenter.updateOrgVideoList(false)
            }
        }

        reload()

    }

    private fun reload() {
        if (showType == VideoCourseExpertAdapter.EXPERT_NORMAL) {
            mPresenter.updateExpertVideoList(true)
        } else if (showType == VideoCourseExpertAdapter.ORG_NORMAL) {
            mPresenter.updateOrgVideoList(true)
        }
    }

    private fun initTitle() {
        top_menu_left.setOnClickListener {
            onBackPressed()
        }
        // EXPERT_TITLE gets the same title as EXPERT_NORMAL even though reload loads nothing for
        // it.
        if (showType == VideoCourseExpertAdapter.EXPERT_TITLE || showType == VideoCourseExpertAdapter.EXPERT_NORMAL) {
            top_menu_title.text = "专家专栏"
        } else if (showType == VideoCourseExpertAdapter.ORG_NORMAL) {
            top_menu_title.text = "单位课程"
        }
    }

    // Null or empty data returns early and keeps the old adapter and items. Otherwise a new
    // adapter is built, so earlier pages are dropped. For example, 7 items ends paging with the
    // footer, while 10 items keeps load-more on.
    override fun refreshDataSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) return
        if (data.size == 0) return

        val result = mutableListOf<VideoCourseExpertMultiEntity>()
        data.forEach {
            result.add(VideoCourseExpertMultiEntity(it, showType))
        }
        adapter = VideoCourseExpertAdapter(result)
        rv_list.adapter = adapter
        if (data.size<10) {
            //这里判断是否可以显示更多数据，根据返回的数据大小判断，而不是result判断
            showBottomView()
            srl_refresh.setNoMoreData(true)
        }
    }

    // One entity is made per item, so result.size equals data.size. If no refresh ever produced an
    // adapter, one is created here and bound to rv_list through bindToRecyclerView.
    override fun loadMoreDataSuccess(data: List<VideoCourseExpertData>?) {
        if (data == null) return
        if (data.size == 0) return
        val result = mutableListOf<VideoCourseExpertMultiEntity>()
        data.forEach {
            result.add(VideoCourseExpertMultiEntity(it, showType))
        }
        if (adapter == null) {
            adapter = VideoCourseExpertAdapter(result)
            adapter?.bindToRecyclerView(rv_list)
        } else {
            adapter?.addData(result)
        }
        if (result.size<10) {
            showBottomView()
            srl_refresh.setNoMoreData(true)
        }
    }

    override fun refreshFinished() {
        srl_refresh.finishRefresh()
    }

    // When hasMore is false, paging stops and the footer is shown even if loadMoreDataSuccess
    // already showed it.
    override fun loadMoreFinished(hasMore: Boolean) {
        if (hasMore) {
            srl_refresh.finishLoadMore()
        } else {
            showBottomView()
            srl_refresh.finishLoadMoreWithNoMoreData()
            srl_refresh.setNoMoreData(true)
        }
    }

    // The footer is inflated with no parent. If no adapter exists yet, the safe call skips
    // setFooterView and no footer appears. A tap opens SearchActivity with an empty string and 0.
    private fun showBottomView() {
        val footerView = layoutInflater.inflate(R.layout.adapter_famous_tea_sch_more, null)
        footerView.findViewById<TextView>(R.id.tvMoreTitle).text = "更多好课尽在搜索"
        footerView.findViewById<TextView>(R.id.tvMoreDesc).text = "搜索发现全平台精品课程"
        footerView.findViewById<RelativeLayout>(R.id.viewContainer).setOnClickListener {
            SearchActivity.startAct(mContext, "", 0)
        }
        adapter?.setFooterView(footerView)
    }

}
