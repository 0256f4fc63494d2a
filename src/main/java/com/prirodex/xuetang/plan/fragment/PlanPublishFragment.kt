/*
 * Shows a list of published plan items (live sessions, recorded video courses and articles) with
 * pull-to-refresh and load-more. PlanPublishPresenter fetches the data and calls back into
 * updatePublishView, finishedRefresh and hasNoMoreData. Taps on list items come back through
 * PublishItemInterface, and each one opens the matching detail screen. The first load is started
 * from onResume, not from initData, so the list is requested again every time the fragment comes
 * back to the foreground.
 */
package com.prirodex.xuetang.plan.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.PlanMoreCourseActivity
import com.prirodex.xuetang.plan.adapter.PlanPublishAdapter
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.plan.presenter.PlanPublishPresenter
import com.prirodex.xuetang.plan.view.PlanPublishViewInterface
import com.prirodex.xuetang.plan.widget.LineItemDecoration
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import kotlinx.android.synthetic.main.fragment_plan_publish.*

class PlanPublishFragment :
  BaseKotlinFragment<PlanPublishPresenter>(),
  PlanPublishViewInterface,
  PlanPublishAdapter.PublishItemInterface {

  companion object {
    @JvmStatic
    fun newInstance(): PlanPublishFragment {
      return PlanPublishFragment()
    }
  }

  // Stays null until the first updatePublishView call. That call creates the adapter once and
  // attaches it to the RecyclerView.
  private var mPublishAdapter: PlanPublishAdapter?= null

  override fun getLayout(): Int {
    return R.layout.fragment_plan_publish
  }

  // Only wires up views and listeners here. No data is requested until onResume runs.
  override fun initData(savedInstanceState: Bundle?) {
    // recyclerview
    plan_publish_rv.layoutManager = LinearLayoutManager(requireContext())
    plan_publish_rv.setEmptyView(plan_publish_notice)
    plan_publish_more_tv.setOnClickListener {
      val intent = Intent()
      intent.setClass(requireContext(), PlanMoreCourseActivity::class.java)
      // The "more" screen gets the extra "type" = 2 so it knows which course list to open.
      intent.putExtra("type", 2)
      requireContext().startActivity(intent)
    }
    val lineItemDecoration = LineItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    val drawableDivide = ContextCompat.getDrawable(requireContext(), R.drawable.divide_line_eeeeee_h1)
    // If the divider drawable cannot be resolved, the decoration keeps whatever drawable
    // LineItemDecoration already uses.
    drawableDivide?.let {
      lineItemDecoration.setDrawable(it)
    }
    plan_publish_rv.addItemDecoration(lineItemDecoration)
    plan_publish_rv.setEmptyView(plan_publish_notice)

    // refresh & load more
    order_list_smart_refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
      // Load-more passes the named isLoadMore flag, while refresh passes true as the first
      // positional argument.
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getRecentPlan(isLoadMore = true)
      }

      override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRecentPlan(true)
      }

    })

    // empty view click
    plan_publish_notice.setOnClickListener {
      // Tapping the empty notice requests the list again, the same way a pull-to-refresh does.
      mPresenter?.getRecentPlan(true)
    }
  }

  override fun onResume() {
    super.onResume()
    // Called with default arguments on every resume, so coming back from a detail page reloads the
    // list.
    mPresenter?.getRecentPlan()
  }

  override fun createPresenter(): PlanPublishPresenter? {
    return PlanPublishPresenter(this)
  }

  // Only the first list passed in goes to the adapter. Later calls just run notifyDataSetChanged
  // and ignore publishDataList, so new rows appear only if that first list was changed in place.
  override fun updatePublishView(publishDataList: MutableList<PlanPublishMultiEntity>) {
      if (mPublishAdapter == null) {
          mPublishAdapter = PlanPublishAdapter(publishDataList)
          plan_publish_rv.adapter = mPublishAdapter
          mPublishAdapter?.registerItemCallBack(this)
      }
      // Ends the load-more animation on every update, but the refresh animation is ended
      // separately through finishedRefresh.
      order_list_smart_refreshLayout.finishLoadMore()
      mPublishAdapter?.notifyDataSetChanged()
  }

  override fun finishedRefresh() {
    order_list_smart_refreshLayout.finishRefresh()
  }

  override fun hasNoMoreData() {
    order_list_smart_refreshLayout.setNoMoreData(true)
  }

  override fun publishLiveItemClick(liveBean: LiveFeatureContent) {
    // The live page takes the id as a String, so the id is converted first.
    JumpCourseDetailUtils.jumpToLivePage(requireContext(), liveBean.id.toString())
  }

  override fun publishVideoItemClick(videoBean: VideoCourse) {
    //防止多次点击事件
    preventViewMoreClick {
      // 录播课详情
      PurchaseCourseDetailActivity.startAction(requireContext(), videoBean.id.toString(), videoBean.isScholarship)
    }
  }

  override fun publishArticleItemClick(articleBean: ArticleListData) {
    ArticleDetailActivity.startAct(mContext!!, articleBean.id)
  }
}
