/*
 * Runs the flower exchange center screen: a running flower count, a paged two-column grid of
 * course items, a notice about expiring flowers and a horizontal row of cash exchange offers.
 * initData wires the adapters and click targets, then loadData sends four independent presenter
 * requests whose results come back through the view-interface callbacks below. The count saved in
 * updateMarketFlowerNum drives local checks before a cash exchange is confirmed. The tapped
 * offer's index is stored on the presenter so the offer row can scroll back to it after reloading.
 * An EventBus event from the course purchase screen sets a flag that onResume turns into a
 * course-list reload.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityFlowerMarketBinding
import com.prirodex.xuetang.flower.adapter.FlowerExchangeMoneyAdapter
import com.prirodex.xuetang.flower.adapter.FlowerMarketAdapter
import com.prirodex.xuetang.flower.bean.FlowerExchangeEventBusBean
import com.prirodex.xuetang.flower.bean.FlowerExchangeMoneyBean
import com.prirodex.xuetang.flower.bean.FlowerExpiredBean
import com.prirodex.xuetang.flower.bean.FlowerMarketContentBean
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.presenter.FlowerMarketPresenter
import com.prirodex.xuetang.flower.view.FlowerMarketViewInterface
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import java.text.NumberFormat

import org.greenrobot.eventbus.Subscribe

/**
 * desc:兑换中心
 */
class FlowerMarketActivity: BaseActivity<FlowerMarketPresenter, ActivityFlowerMarketBinding>(),
    FlowerMarketViewInterface,FlowerMarketAdapter.MarketItemClickCallback ,
    FlowerExchangeMoneyAdapter.ExchangeItemClickCallback{
    private lateinit var mAdapter: FlowerMarketAdapter
    private lateinit var mMoneyAdapter: FlowerExchangeMoneyAdapter
    /**
     * Set by exchangeCourseSuccess and cleared in onResume, so each matching event causes at most
     * one reload.
     */
    private var isFreshCourse = false
    //我的小红花数量
    private var mFlowerNum = 0

    override fun initData(savedInstanceState: Bundle?) {
        initStatusBarHeight()
        // Spacing scaled from a 375-wide layout with integer math, e.g. a 1080 px screen gives
        // 1080 * 10 / 375 = 28 px, the 28.8 being truncated.
        val margin = ScreenUtils.getScreenWidth(mContext) * 10 / 375

        mBinding.flowerMarketTitle.topMenuTitle.text = "兑换中心"
        mBinding.flowerMarketTitle.topMenuRightImg.visibility = View.GONE

        mAdapter = FlowerMarketAdapter(this)
        mBinding.flowerMarketRv.layoutManager = GridLayoutManager(this, 2)
        mBinding.flowerMarketRv.addItemDecoration(GridSpacingItemDecoration(2,margin,false))
        mBinding.flowerMarketRv.adapter = mAdapter
        loadData()
        mAdapter.registerMarketItemClickListener(this)

        mMoneyAdapter = FlowerExchangeMoneyAdapter(this)
        mBinding.flowerMarketExchangeMoneyRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mBinding.flowerMarketExchangeMoneyRv.addItemDecoration(LinearLayoutDivider(mContext,LinearLayoutManager.HORIZONTAL,ScreenUtils.dip2px(mContext,10f),mContext.resources.getColor(R.color.white)))
        mBinding.flowerMarketExchangeMoneyRv.adapter = mMoneyAdapter
        mMoneyAdapter.registerExchangeItemClickListener(this)
        getOnClicksViewList(mBinding.flowerMarketTitle.topMenuLeft,
            mBinding.flowerMarketAcquireTv, mBinding.flowerMarketBuyTv,
            mBinding.flowerMarketTradingRecordTv, mBinding.flowerMarketTicketRecordTv, mBinding.flowerMarketDescriptionTv)

        mBinding.flowerMarketSrl.setEnableLoadMore(true)
        // Each pull-up asks the presenter for more items; updateMarketList or showNoMoreData then
        // stops the loading indicator.
        mBinding.flowerMarketSrl.setOnLoadMoreListener {
            mPresenter.getFlowerMarketList()
        }

        // Posted so it runs after layout, when the task block has a measured height; the
        // background view gets half of it, e.g. 300 px gives 150 px.
        mBinding.flowerMarketTaskLl.post {
            val height = mBinding.flowerMarketTaskLl.height
            val layoutParam = mBinding.flowerMarketBgView.layoutParams
            layoutParam.height = (height / 2.0).toInt()
            mBinding.flowerMarketBgView.layoutParams = layoutParam
        }
    }

    /**
     * The four requests do not depend on each other, and their results may arrive in any order,
     * each through its own callback.
     */
    private fun loadData(isRefresh: Boolean = false) {
        mPresenter.getFlowerMarketFlowerNum()
        mPresenter.getFlowerMarketList()
        mPresenter.getFlowerExpired()
        mPresenter.getFlowerExchangeList()
    }

    override fun createPresenter() = FlowerMarketPresenter(this)

    override fun onClick(view: View?) {
        // Matches the clicked view against the bound views; a view not in the list falls through
        // without effect.
        when (view) {
            mBinding.flowerMarketTitle.topMenuLeft -> finish()
            mBinding.flowerMarketAcquireTv -> FlowerTaskActivity.startAction(this)//任务中心
            mBinding.flowerMarketBuyTv -> FlowerBuyActivity.startAction(this)//买小红花
            mBinding.flowerMarketTradingRecordTv -> FlowerTradingRecordActivity.startAction(this)//交易记录
            mBinding.flowerMarketTicketRecordTv ->  FlowerExchangeRecordActivity.startAction(this)//兑换记录
            mBinding.flowerMarketDescriptionTv -> WebViewActivity.startMe(this,GlobalUrl.H5_API_FLOWER_DESCRIPTION,"小红花说明")//小红花说明
        }
    }

    override fun updateMarketFlowerNum(flowerNum: FlowerMarketUserFlowerNumBean) {
        // Kept for the affordability check in onExchangeItemClick, not only for display.
        mFlowerNum = flowerNum.flowerAllCount
        mBinding.flowerMarketFlowerCountTv.text = String.format("%d",flowerNum.flowerAllCount)
    }

    override fun updateMarketList(dataList: List<FlowerMarketContentBean>) {
        // Also stops the load-more indicator, so a page that arrives always ends the pull-up
        // state.
        mAdapter.updateData(dataList)
        mBinding.flowerMarketSrl.finishLoadMore()
    }

    override fun showEmptyView(errorMsg: String) {
    }

    override fun showNoMoreData(canRefresh: Boolean) {
        // Passing false turns off further pull-up loading once the presenter reports no more
        // pages.
        mBinding.flowerMarketSrl.setEnableLoadMore(canRefresh)
        mBinding.flowerMarketSrl.finishLoadMore()
    }

    override fun updateExpertFlowerView(bean: FlowerExpiredBean?) {
        // A null result or an empty text hides the notice instead of showing a blank line.
        if(bean == null || bean.resultData.isEmpty()) {
            mBinding.flowerMarketExpiredTv.visibility = View.GONE
        } else{
            mBinding.flowerMarketExpiredTv.visibility = View.VISIBLE
            mBinding.flowerMarketExpiredTv.text = bean.resultData.toString()
        }
    }

    override fun updateExchangeMoneyView(data: List<FlowerExchangeMoneyBean>?, isRefresh: Boolean) {
        // No offers hides both the heading and the list rather than leaving an empty row.
        if(data == null || data.isEmpty()) {
            mBinding.flowerMarketMoneyTv.visibility = View.GONE
            mBinding.flowerMarketExchangeMoneyRv.visibility = View.GONE
            return
        }
        mBinding.flowerMarketMoneyTv.visibility = View.VISIBLE
        mBinding.flowerMarketExchangeMoneyRv.visibility = View.VISIBLE
        mMoneyAdapter.updateData(data)
        // Only on a reload does the row jump back to the index saved when the user tapped an
        // offer, so the confirmed offer stays in view.
        if(isRefresh)
            mBinding.flowerMarketExchangeMoneyRv.scrollToPosition(mPresenter.mExchangePosition)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request so returning to the screen again does not repeat
        // the reload.
        if(isFreshCourse) {
            isFreshCourse = false
            mPresenter.getFlowerMarketList(true)
        }
    }

    /**
     * Only events whose from field equals "PurchaseCourseDetailActivity" mark the course list
     * stale; the actual reload waits until the screen resumes.
     */
    @Subscribe
    fun exchangeCourseSuccess(bean: FlowerExchangeEventBusBean) {
        if("PurchaseCourseDetailActivity" == bean.from) {
            isFreshCourse = true
        }
    }

    override fun flowerExchangeMoneySuccess() {
        // Reloads all four sources so the flower count and the offers' state reflect the completed
        // exchange before the dialog appears.
        loadData()
        val dlg = ConfirmDlg(this)
        dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
            .setTitle("恭喜兑换成功").setTitleColor(resources.getColor(R.color.color_333333))
            .setCloseBtnType(2).setCancelable(false)
            .setRightClick("继续兑换", View.OnClickListener{ dlg.dismiss() })
            .setLeftClick("立即查看", View.OnClickListener{
                FlowerExchangeRecordActivity.startAction(this)
                dlg.dismiss() })
            .build())
        dlg.show()
    }

    override fun flowerExchangeMoneyFailed(code: Int, errorMsg: String?) {
        // 100200 shows a short sold-out toast, 100201 opens a dialog leading to the task center,
        // and any other code shows a generic failure toast.
        when(code){
            100200 ->{
                ToastUtils.showShortFailed(this,"今日已售罄")
            }
            100201 ->{
                val dlg = ConfirmDlg(this)
                dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                    .setTitle("小红花余额不足").setDesc("小红花不足，快去任务中心做任务吧")
                    .setCloseBtnType(2).setTitleColor(resources.getColor(R.color.color_333333))
                    .setCancelable(false)
                    .setRightClick("去任务中心", View.OnClickListener{
                        FlowerTaskActivity.startAction(this)
                        dlg.dismiss() })
                    .setLeftClick("取消", View.OnClickListener{  dlg.dismiss() })
                    .build())
                dlg.show()
            }
            else ->{
                ToastUtils.showShortFailed(this,"兑换失败")
            }
        }
    }

    override fun onCourseItemClick(bean: FlowerMarketContentBean?) {
        // A null item is ignored; otherwise its businessId opens the course detail with fixed
        // extra arguments.
        bean?.let {
            JumpCourseDetailUtils.jump2CourseDetail(this,it.businessId,"","",1)
        }
    }

    private fun initStatusBarHeight() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        // Top padding equal to the status bar height keeps content below it, since
        // isNeedTransparentBar returns true.
        mBinding.flowerMarketParentLl.setPadding(0,statusBarHeight,0,0)
    }

    override fun isNeedTransparentBar() = true

    override fun isNeedBarTextDark() = false

    override fun onExchangeItemClick(bean: FlowerExchangeMoneyBean?, position: Int) {
        // These local checks reuse the failure handler with the same codes the server path uses,
        // so a sold-out or unaffordable offer never sends a request.
        if(bean?.sellOut == 1){
            flowerExchangeMoneyFailed(100200,"")
            return
        }
        if((bean?.flowersAmount ?: 0) > mFlowerNum){
            flowerExchangeMoneyFailed(100201,"")
            return
        }
        // Saved before confirmation so updateExchangeMoneyView can scroll back to this offer after
        // the success reload.
        mPresenter.mExchangePosition = position
        // cashAmount is divided by 100 and shown with at most two decimals, e.g. 1050 becomes
        // "10.5" and 1000 becomes "10"; grouping follows the device locale.
        val moneyFormat = NumberFormat.getNumberInstance()
        moneyFormat.maximumFractionDigits = 2
        val desc = String.format("确认使用%d朵小红花兑换%s元现金吗",bean?.flowersAmount, moneyFormat.format((bean?.cashAmount ?: 0f).div(100)))

        val dlg = ConfirmDlg(this)
        dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
            .setTitle("小红花兑换现金").setTitleColor(resources.getColor(R.color.color_333333)).setDesc(desc)
            .setCloseBtnType(2).setCancelable(false)
            .setRightClick("确定", View.OnClickListener {
                // The order result comes back through flowerExchangeMoneySuccess or
                // flowerExchangeMoneyFailed.
                mPresenter.exchangeMoneyOrderCreate(bean?.id ?: "")
                dlg.dismiss() })
            .setLeftClick("取消", View.OnClickListener{  dlg.dismiss() })
            .build())
        dlg.show()
    }
    companion object{
        /**
         * Starts this screen from any Context with no extras, since initData loads everything
         * itself.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerMarketActivity::class.java))
        }
    }
}
