/*
 * Shows the user's exchange records as a list that grows 10 items per load-more, and routes a
 * tapped record either to the account screen or to a course detail page. initData sets up the
 * list, back button, adapter click callback and load-more listener, and requests page one.
 * getExchangeRecordList and its success callback share mCurrentPage, hasMoreData and
 * mExchangeRecordList. Each response is first checked against the records already held, and is
 * either appended or used to end paging.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.ui.activity.AccountActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.databinding.ActivityFlowerBuyRecordBinding
import com.prirodex.xuetang.databinding.EmptyViewBinding
import com.prirodex.xuetang.flower.adapter.FlowerExchangeRecordAdapter
import com.prirodex.xuetang.flower.bean.FlowerExchangeBean
import com.prirodex.xuetang.flower.bean.ListDataBean
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

class FlowerExchangeRecordActivity : BaseActivity<IBasePresenter, ActivityFlowerBuyRecordBinding>(),
    FlowerExchangeRecordAdapter.ExchangeItemClickCallback {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerExchangeRecordActivity::class.java))
        }
    }

    /**
     * Advanced only in the success branch that appends data, so a failure retries the same page.
     */
    private var mCurrentPage = 1

    private lateinit var mAdapter: FlowerExchangeRecordAdapter

    /**
     * Cleared once the server's totalElements is no more than the records already held. From then
     * on, getExchangeRecordList returns without any request.
     */
    private var hasMoreData = true
    private val mExchangeRecordList : ArrayList<FlowerExchangeBean> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.flowerBuyRecordTitle.topMenuTitle.text = "兑换记录"
        mBinding.flowerBuyRecordRv.layoutManager = LinearLayoutManager(this)
        mAdapter = FlowerExchangeRecordAdapter(this)
        mBinding.flowerBuyRecordRv.adapter = mAdapter
        getOnClicksViewList(mBinding.flowerBuyRecordTitle.topMenuLeft)
        getExchangeRecordList()
        mAdapter.registerExchangeItemClickListener(this)
        mBinding.flowerBuyRecordSrl.setOnLoadMoreListener{
            getExchangeRecordList()
        }
        initEmptyView()
    }

    private fun initEmptyView() {
        // The list is the parent here only to supply layout params. With attachToRoot false, the
        // view is added to the frame layout instead.
        val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this),mBinding.flowerBuyRecordRv,false)
        binding.emptyViewIv.setImageResource(R.mipmap.main_page_has_nodata_logo)
        binding.emptyViewTitle.text = "您还没有兑换记录"
        binding.emptyViewSubTitle.text = "快去攒小红花兑换礼包吧~"
        mBinding.flowerBuyRecordFl.addView(binding.root)
        mBinding.flowerBuyRecordRv.emptyView = binding.root
    }

    override fun onClick(view: View?) {
        if (view === mBinding.flowerBuyRecordTitle.topMenuLeft) {
            finish()
        }
        super.onClick(view)
    }

    private fun getExchangeRecordList() {
        if (!hasMoreData) {
            return
        }
        // Only the first page shows the blocking loading indicator.
        if (mCurrentPage == 1) {
            showLoading(1)
        }
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_EXCHANGE_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", mCurrentPage)
            .addParams("limit", "10")
            .setOnResponseClass(ListDataBean::class.java)
            .setOnResponse(object : IResponseView<ListDataBean>() {
                override fun onSuccess(responseBean: ListDataBean) {
                    if (!this@FlowerExchangeRecordActivity.isDestroyed) {
                        // The check runs before appending, so the stop is detected one request
                        // late. With totalElements 15, call one holds 10 and call two holds 15.
                        // Call three sees 15 <= 15 and stops, and its content is not appended.
                        // With totalElements 0, the first response ends paging and the adapter is
                        // never given data.
                        if (responseBean.totalElements <= mExchangeRecordList.size) {
                            hasMoreData = false
                            mBinding.flowerBuyRecordSrl.setNoMoreData(true)
                        } else {
                            mCurrentPage++
                            mBinding.flowerBuyRecordSrl.finishLoadMore(true)
                            mExchangeRecordList.addAll(responseBean.content)
                            mAdapter.updateData(mExchangeRecordList)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    // Runs even if the activity was destroyed, so the page-one indicator always
                    // gets a matching hide.
                    hideLoading(1)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    if (!this@FlowerExchangeRecordActivity.isDestroyed) {
                        mBinding.flowerBuyRecordSrl.finishLoadMore(false)
                    }
                    hideLoading(1)
                }

            }).request()
    }

    /**
     * A null bean is ignored. A record with a positive cashAmount opens AccountActivity; any other
     * record opens the course detail for its businessId.
     */
    override fun onExchangeItemClick(bean: FlowerExchangeBean?) {
        bean?.run {
            if (cashAmount > 0) {
                AccountActivity.statAccountActivity(this@FlowerExchangeRecordActivity,1)
            } else {
                JumpCourseDetailUtils.jump2CourseDetail(this@FlowerExchangeRecordActivity, true, false, businessId, 1)
            }
        }
    }
}
