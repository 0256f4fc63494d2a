/*
 * Shows the user's flower balance above two switchable record lists, income and pay, held as
 * fragments in one container. initData starts a GET for the balance, reuses fragments already
 * known to the FragmentManager by tag or creates new ones, adds them once, shows income and hides
 * pay. It then hands the clickable views to getOnClicksViewList and styles the income tab as
 * selected. onClick swaps the visible fragment with hide/show transactions and restyles both tabs
 * through updateSwitchState, or opens the market or buy screen, or finishes.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.databinding.ActivityFlowerTradingRecordBinding
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.model.FlowerTradingRecordTask
import com.prirodex.xuetang.flower.ui.fragment.FlowerTradingFragment

/**
 * 小红花明细
 */
class FlowerTradingRecordActivity : BaseActivity<IBasePresenter, ActivityFlowerTradingRecordBinding>() {
    /**
     * Despite its name, holds the income list (FLOWER_TRADING_INCOME) under the tag
     * flower_trading_today.
     */
    private lateinit var todayFragment: FlowerTradingFragment //收入
    /**
     * Despite its name, holds the pay list (FLOWER_TRADING_PAY) under the tag flower_trading_all.
     */
    private lateinit var allFragment: FlowerTradingFragment//支出

    override fun initData(savedInstanceState: Bundle?) {
        //获取小红花数量
        getFlowerUserFlowerNum()

        mBinding.flowerTradingTitle.topMenuTitle.text = "小红花明细"

        // Looking up by tag first means a fragment the FragmentManager restored after recreation
        // is reused instead of a second copy being stacked into the same container.
        todayFragment = (supportFragmentManager.findFragmentByTag("flower_trading_today") as? FlowerTradingFragment)
            ?: FlowerTradingFragment.newInstance(FlowerTradingRecordTask.FLOWER_TRADING_INCOME)
        allFragment = (supportFragmentManager.findFragmentByTag("flower_trading_all") as? FlowerTradingFragment)
            ?: FlowerTradingFragment.newInstance(FlowerTradingRecordTask.FLOWER_TRADING_PAY)

        // The isAdded checks skip adding restored fragments, but show/hide always run, so income
        // is the visible list after every initData.
        supportFragmentManager.beginTransaction().run {
            if (!todayFragment.isAdded) add(R.id.flower_trading_content, todayFragment, "flower_trading_today")
            if (!allFragment.isAdded) add(R.id.flower_trading_content, allFragment, "flower_trading_all")
            show(todayFragment)
            hide(allFragment)
            commit()
        }
        getOnClicksViewList(
            mBinding.flowerTradingTitle.topMenuLeft, mBinding.flowerTradingMarketTv, mBinding.flowerTradingBuyTv,
            mBinding.flowerTradingIncomeFl, mBinding.flowerTradingPayFl
        )
        // Selected-tab styling starts on income to match the fragment shown above.
        updateSwitchState(
            mBinding.flowerTradingIncomeView, mBinding.flowerTradingPayView,
            mBinding.flowerTradingIncomeTv, mBinding.flowerTradingPayTv
        )
    }

    private fun updateFlowerNum(flowerNum: Int) {
        // Writes the count as plain digits, e.g. 12 becomes "12".
        mBinding.flowerTradingBalanceTv.text = "$flowerNum"
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding.flowerTradingTitle.topMenuLeft -> {
                finish()
            }
            mBinding.flowerTradingMarketTv -> {
                FlowerMarketActivity.startAction(this)
            }
            mBinding.flowerTradingBuyTv -> {
                FlowerBuyActivity.startAction(this)
            }
            mBinding.flowerTradingIncomeFl -> {
                updateSwitchState(
                    mBinding.flowerTradingIncomeView, mBinding.flowerTradingPayView,
                    mBinding.flowerTradingIncomeTv, mBinding.flowerTradingPayTv
                )
                supportFragmentManager.beginTransaction().run {
                    hide(allFragment)
                    show(todayFragment)
                    commit()
                }
            }
            // The argument order is reversed from the income branch, so pay becomes the selected
            // tab and income the default one.
            mBinding.flowerTradingPayFl -> {
                updateSwitchState(
                    mBinding.flowerTradingPayView, mBinding.flowerTradingIncomeView,
                    mBinding.flowerTradingPayTv, mBinding.flowerTradingIncomeTv
                )
                supportFragmentManager.beginTransaction().run {
                    hide(todayFragment)
                    show(allFragment)
                    commit()
                }
            }
        }
    }

    //获取小红花数量
    private fun getFlowerUserFlowerNum() {
        // The balance label changes only when this request succeeds.
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_MARKET_USER_FLOWER_NUM)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FlowerMarketUserFlowerNumBean::class.java)
            .setOnResponse(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
                override fun onSuccess(data: FlowerMarketUserFlowerNumBean) {
                    // The response can arrive after the activity is destroyed, and its views must
                    // not be touched then.
                    if (isDestroyed) return
                    updateFlowerNum(data.flowerAllCount)
                }

                // Failure goes only to the base handling; the balance text keeps whatever it
                // showed before.
                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                }
            })
            .request()
    }

    /**
     * The selected pair gets a visible indicator, 18sp bold text and color_773085. The other pair
     * gets a GONE indicator, 15sp regular text and color_773085_80.
     */
    private fun updateSwitchState(
        selectView: View, defaultView: View,
        selectTv: TextView, defaultTv: TextView,
    ) {
        selectView.visibility = View.VISIBLE
        defaultView.visibility = View.GONE
        selectTv.setTextColor(resources.getColor(R.color.color_773085))
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        selectTv.typeface = Typeface.DEFAULT_BOLD
        defaultTv.setTextColor(resources.getColor(R.color.color_773085_80))
        defaultTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        defaultTv.typeface = Typeface.DEFAULT
    }

    companion object {
        /**
         * Starts this screen with no extras, since nothing is read from the intent.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FlowerTradingRecordActivity::class.java))
        }
    }
}
