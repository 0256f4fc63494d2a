/*
 * Lists purchasable card definitions in a two-column grid. The list is fetched through
 * ScholarshipCardBuyPresenter once in initData and again on each pull-to-refresh, and load-more is
 * turned off. The presenter answers through loadScholarshipCard or loadScholarshipCardFail, and
 * both of these stop the refresh indicator. Tapping an item opens its detail page by id, and the
 * scan entry opens CardScannerActivity.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.ConsultNoDataLayout
import com.prirodex.xuetang.databinding.ActivityScholarshipCardBuyBinding
import com.prirodex.xuetang.scholarshipCard.adapter.ScholarshipCardBuyAdapter
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.presenter.ScholarshipCardBuyPresenter
import com.prirodex.xuetang.scholarshipCard.view.ScholarshipCardBuyView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 *  描述：奖学金卡购买页面
 */
class ScholarshipCardBuyActivity :
    BaseBindingActivity<ScholarshipCardBuyPresenter, ActivityScholarshipCardBuyBinding>(), ScholarshipCardBuyView {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ScholarshipCardBuyActivity::class.java))
        }
    }

    //数据
    private var buyAdapter: ScholarshipCardBuyAdapter? = null

    override fun createPresenter(): ScholarshipCardBuyPresenter {
        return ScholarshipCardBuyPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(false)
        mBinding.header.topMenuTitle.setText("奖学金卡购买")
        mBinding.header.topMenuLeft.setOnClickListener {
            onBackPressed()
        }

        //界面显示
        buyAdapter = ScholarshipCardBuyAdapter()
        mBinding.rvCard.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvCard.adapter = buyAdapter

        //接口请求
        mPresenter.getScholarCardListForPurchase()
    }

    override fun initListener() {
        //下拉刷新
        mBinding.mSRLRefresh.setOnRefreshListener {
            mPresenter.getScholarCardListForPurchase()
        }
        //扫码
        mBinding.llScan.setOnClickListener {
            CardScannerActivity.startMe(this)
        }
        // The click listener is attached only if buyAdapter is already set; if initListener runs
        // before initData, ?.apply skips it silently.
        buyAdapter?.apply {
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CardDefinition
                ScholarshipCardDetailActivity.startAction(this@ScholarshipCardBuyActivity, item.id)
            }
        }
    }

    override fun loadScholarshipCard(data: List<CardDefinition>?) {
        // The indicator is stopped first on both the success and the failure path, so a
        // pull-to-refresh never stays spinning.
        mBinding.mSRLRefresh.finishRefresh()
        // A null or empty result sets the empty view and clears the shown list.
        if (!ListUtils.isEmpty(data)) {
            buyAdapter?.setNewData(data)
        } else {
            buyAdapter?.setEmptyView(
                ConsultNoDataLayout.getInstance(this@ScholarshipCardBuyActivity).setContent("暂无可购买的奖学金卡")
            )
            buyAdapter?.setNewData(mutableListOf())
        }
    }

    override fun loadScholarshipCardFail(errorMsg: String) {
        mBinding.mSRLRefresh.finishRefresh()
        // The list shown before the failure is left unchanged; only a toast reports the error.
        ToastUtils.showShortFailed(this, errorMsg)
    }
}
