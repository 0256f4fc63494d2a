/*
 * Lets the user buy red flowers: price options are shown in a two-column grid, and the buy button
 * opens a payment dialog. initData fills the title bar and requests the price list from the
 * presenter, which returns it through updateFlowerPriceList. A tap on a price is passed on as a
 * position to the presenter. The buy button reads the presenter's mFlowerPriceBean to build the
 * payment parameters. The title bar's left button closes the screen, and its right button opens
 * the purchase records.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ActivityFlowerBuyBinding
import com.prirodex.xuetang.flower.adapter.FlowerBuyAdapter
import com.prirodex.xuetang.flower.bean.FlowerBuyBean
import com.prirodex.xuetang.flower.presenter.FlowerBuyPresenter
import com.prirodex.xuetang.flower.view.FlowerBuyViewInterface
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay

class FlowerBuyActivity :
    BaseActivity<FlowerBuyPresenter, ActivityFlowerBuyBinding>(), FlowerBuyViewInterface,
    FlowerBuyAdapter.PriceItemClickCallback {

    private lateinit var mAdapter: FlowerBuyAdapter
    /**
     * Left empty, so nothing is shown when the presenter reports an empty state.
     */
    override fun showEmptyView(msg: String) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        //标题数据
        mBinding.flowerPriceTitle.topMenuTitle.text = "购买小红花"
        mBinding.flowerPriceTitle.topMenuRight.visibility = View.VISIBLE
        mBinding.flowerPriceTitle.topMenuRight.text = "购买记录"
        // The span count of 2 here must match the first argument of the spacing decoration below,
        // or the gaps are computed for the wrong number of columns.
        mBinding.flowerPriceRv.layoutManager = GridLayoutManager(this, 2)
        mBinding.flowerPriceRv.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ScreenUtils.dip2px(this, 15f), false
            )
        )

        //定价数据
        mAdapter = FlowerBuyAdapter(this)
        mBinding.flowerPriceRv.adapter = mAdapter
        mPresenter.getFlowerPriceList()
        mAdapter.registerMarketItemClickListener(this)
        // These three views are the ones that onClick compares against below.
        getOnClicksViewList(
            mBinding.flowerPriceTitle.topMenuLeft,
            mBinding.flowerPriceTitle.topMenuRight,
            mBinding.flowerBuyLl
        )
    }

    override fun createPresenter() = FlowerBuyPresenter(this)

    override fun updateFlowerPriceList(list: List<FlowerBuyBean>) {
        mAdapter.updateData(list)
    }

    override fun onClick(v: View?) {
        if (v == mBinding.flowerPriceTitle.topMenuLeft) {
                finish()
        } else if (v == mBinding.flowerPriceTitle.topMenuRight) {
          FlowerBuyRecordActivity.startAction(this)
        } else if (v == mBinding.flowerBuyLl){
            val param = PayDeliverParam()
            param.productType = "8" //商品类型
            // The id comes from the price bean the presenter currently holds; this screen does not
            // check that a price has been chosen.
            param.productId = mPresenter.mFlowerPriceBean?.id //商品ID
            param.productNum = "1" //商品数量
            param.payType = 1 //支付方式
            //支付弹窗
            val pay = DlgForWeiXinPay(MyApplication.appContext)
                .setMBottomShow(true)
                .setPayDeliverParam(param)
                .setPayButtonText("立即支付")
                .setMOutCancelEnable(false)
            // Outside-touch cancel is off, so the dialog closes only through its own controls.
            pay.show(supportFragmentManager)
        }
        // The base onClick still runs after any of the branches above.
        super.onClick(v)
    }

    /**
     * Only the position is sent; the presenter maps it to a price item.
     */
    override fun onPriceItemClick(position: Int) {
        mPresenter.flowerPriceItem(position)
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, FlowerBuyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
