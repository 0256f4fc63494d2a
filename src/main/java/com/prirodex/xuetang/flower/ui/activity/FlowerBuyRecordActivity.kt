/*
 * Shows a paged list of order records fetched for the stored user id with fixed filter parameters,
 * loading more pages on pull-up. initData wires the list, the back button and the load-more
 * listener, then fetches page one. Each getBuyFlowerList call posts one page request, and on
 * success appends to mBuyRecordList, advances mCurrentPage and recomputes isLastPage before
 * loadDataFinished hands the whole list to the adapter.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.databinding.ActivityFlowerBuyRecordBinding
import com.prirodex.xuetang.databinding.EmptyViewBinding
import com.prirodex.xuetang.flower.adapter.FlowerBuyRecordAdapter
import com.prirodex.xuetang.videoClass.bean.Content
import com.prirodex.xuetang.videoClass.bean.OrderListBean

class FlowerBuyRecordActivity : BaseActivity<IBasePresenter, ActivityFlowerBuyRecordBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerBuyRecordActivity::class.java))
        }
    }

    private lateinit var mAdapter: FlowerBuyRecordAdapter

    /**
     * The 1-based page number sent as the page parameter. It only advances on success, so after a
     * failed request the next load-more asks for the same page again.
     */
    private var mCurrentPage = 1
    private val mBuyRecordList: ArrayList<Content> = ArrayList()
    /**
     * Once true, every later load-more only shows the no-more-data footer and makes no network
     * call.
     */
    private var isLastPage = false

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.flowerBuyRecordTitle.topMenuTitle.text = "购买记录"
        mBinding.flowerBuyRecordRv.layoutManager = LinearLayoutManager(this)
        mAdapter = FlowerBuyRecordAdapter(this)
        mBinding.flowerBuyRecordRv.adapter = mAdapter
        getOnClicksViewList(mBinding.flowerBuyRecordTitle.topMenuLeft)

        getBuyFlowerList()

        mBinding.flowerBuyRecordSrl.setOnLoadMoreListener {
            getBuyFlowerList()
        }
        initEmptyView()
    }

    private fun initEmptyView() {
        // The frame layout is passed only for layout params (attachToRoot is false). The view is
        // then added by hand and given to the list as its empty view.
        val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this),mBinding.flowerBuyRecordFl,false)
        binding.emptyViewIv.setImageResource(R.mipmap.main_page_has_nodata_logo)
        binding.emptyViewTitle.text = "您还没有购买过小红花"
        binding.emptyViewSubTitle.text = "购买小红花可兑换更多权益哦~"
        mBinding.flowerBuyRecordFl.addView(binding.root)
        mBinding.flowerBuyRecordRv.emptyView = binding.root
    }

    override fun onClick(view: View?) {
        if (view === mBinding.flowerBuyRecordTitle.topMenuLeft) {
            finish()
        }
        // super.onClick still runs after finish(), so base handling applies to the back button
        // too.
        super.onClick(view)
    }

    private fun getBuyFlowerList() {
        if (isLastPage) {
            mBinding.flowerBuyRecordSrl.setNoMoreData(true)
            return
        }
        if (mCurrentPage == 1) {
            // The blocking loading indicator appears only for the first page. Later pages rely on
            // the load-more footer.
            showLoading(1)
        }
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_ORDERLIST)
            .setMethod(RequestMethod.POST)
            .addParams("userId", Preferences.getUserId())
            .addParams("goodsType", "8")
            .addParams("orderStatus", "2")
            .addParams("userType", 1)
            .addParams("orderType", "1")
            .addParams("page", mCurrentPage)
            .addParams("limit", "30")
            .setOnResponseClass(OrderListBean::class.java)
            .setOnResponse(object : IResponseView<OrderListBean>() {
                override fun onSuccess(responseBean: OrderListBean?) {
                    if (!this@FlowerBuyRecordActivity.isDestroyed) {
                        mCurrentPage++
                        mBuyRecordList.addAll(responseBean?.content ?: ArrayList())
                        // numberOfElements is compared with the running total, not this page's
                        // size. With 45 reported and limit 30, the first page leaves 30 held (not
                        // last); the second brings the total to 45 and sets isLastPage.
                        isLastPage = (responseBean?.numberOfElements ?: 0) <= mBuyRecordList.size
                        loadDataFinished()
                    }
                    // Called even after the activity is destroyed, so the first-page indicator is
                    // always paired with a hide.
                    hideLoading(1)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    if (!this@FlowerBuyRecordActivity.isDestroyed) {
                        mBinding.flowerBuyRecordSrl.finishLoadMore()
                    }
                    hideLoading(1)
                }
            }).request()
    }

    private fun loadDataFinished() {
        if (mBuyRecordList.isNotEmpty()) {
            mAdapter.updateData(mBuyRecordList)
            mAdapter.notifyDataSetChanged()
            mBinding.flowerBuyRecordSrl.finishLoadMore()
        }
        // Load-more is offered only when 10 or more records are held. For example, a first page of
        // 8 records disables it, so no second request is made.
        mBinding.flowerBuyRecordSrl.setEnableLoadMore(mBuyRecordList.size >= 10)
    }
}
