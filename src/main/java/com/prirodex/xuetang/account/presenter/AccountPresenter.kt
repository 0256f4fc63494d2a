/*
 * Sends account requests through an AccountModel and receives the results through the
 * AccountCallBack methods it registers in its initializer. Overview amounts arrive as beans tagged
 * by source and type. Beans with source 2 fill the student-benefit fields, and every other source
 * adds to the sell-income fields. The amounts are divided by 100, formatted to two decimals and
 * pushed to the student panel or the sell panel, depending on the source argument. The list,
 * loading, empty and error callbacks are passed straight on to the view.
 */
package com.prirodex.xuetang.account.presenter

import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.bean.StudentBenefitTotal
import com.prirodex.xuetang.account.task.AccountModel
import com.prirodex.xuetang.account.view.AccountViewInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

import java.text.DecimalFormat

class AccountPresenter(mView: AccountViewInterface) : BaseKotlinPresenter<AccountViewInterface, AccountModel>(mView),
        AccountModel.AccountCallBack {

    /**
     * 学生收益

     */
    private var mBenefitTotal: Double = 0.0 //往期累计收益

    /**
     * The source-2 fields are overwritten rather than summed and are never reset, so a type
     * missing from a later list keeps its previous value.
     */
    private var mBenefitCanWithdraw: Double = 0.0 //可提现收益

    private var mFreeBenefit: Double = 0.0 //一元体验课收益

    private var mIntoBenefit: Double = 0.0 // 转入购买体验课收益

    /**
     * 卖课收益

     */
    private var mIncomeCanWithDraw: Double = 0.0 //可提现收益

    private var mFreeIncome: Double = 0.0 //一元购买收益

    private var mInComeInto: Double = 0.0 //转入购买收益

    // view passed to the constructor, kept apart from the base class's mView
    private val accountView: AccountViewInterface = mView

    /**
     * The pattern gives at least one integer digit and exactly two decimals: 12345.0 / 100 prints
     * as "123.45" and 5.0 / 100 as "0.05".
     */
    private val mFormatTwoDecimal = DecimalFormat("######0.00")

    fun getMView(): AccountViewInterface {
        return accountView
    }

    /**
     * Each call builds a new AccountModel, and the presenter then works through the instance the
     * base class keeps in mModel.
     */
    override fun getModel(): AccountModel {
        return AccountModel()
    }

    /**
     * Runs after the base constructor, so it relies on mModel already being set. Without this
     * registration no results would reach the callback methods below.
     */
    init {
        mModel.registerCallBack(this)
    }

    /**
     * 获取累积收益和待提现金额
     */
    fun getAccountOverview(source: Int = 2) {
        mModel.getAccountOverview(source)
    }

    /**
     * 获取已到账收益详情
     */
    fun getStudentBenefitList(refresh: Boolean = false) {
        mModel.getLearnBenefitList(refresh)
    }

    /***
     * 获取卖课收益
     * @param refresh
     */
    fun getOtherBenefitList(source: Int, refresh: Boolean = false) {
        mModel.getOtherBenefitList(source, refresh)
    }

    /**
     * 获取提现详情
     */
    fun getAccountList(mountCount: Int = 10, refresh: Boolean = false, type: String? = null) {
        mModel.getBenefitDetailList(mountCount, refresh, type)
    }

    /**
     * 获取当前tab
     */
    fun getCurrentSource(): Int {
        return mModel.currentSource
    }

    /**
     * Example: the beans (source 2, type 2, 1500.0) and (source 2, type 3, 500.0) give
     * mBenefitTotal 2000.0, so the view receives "20.00", "15.00" and "5.00", plus whatever
     * mIntoBenefit holds.
     */
    override fun studentBenefitOverview(list: List<AccountAmountBean>, source: Int) {
        mIncomeCanWithDraw = 0.0
        mFreeIncome = 0.0
        mInComeInto = 0.0
        // Types other than 2, 3 and 5 are ignored. An empty list leaves the student fields
        // unchanged and the sell totals at zero.
        list.forEach { bean ->
            if (bean.source == 2) {
                when (bean.type) {
                    2 -> //--金额可提取量
                        mBenefitCanWithdraw = bean.amount
                    3 -> { //--free体验课冻结金额
                        mFreeBenefit = bean.amount

                    }
                    5 -> {
                        mIntoBenefit = bean.amount
                    }
                }
            } else {
                when (bean.type) {
                    2 ->
                        mIncomeCanWithDraw += bean.amount
                    3 ->
                        mFreeIncome += bean.amount
                    5 -> {
                        mInComeInto += bean.amount
                    }
                }
            }
        }

        mBenefitTotal = mFreeBenefit + mBenefitCanWithdraw
        //更新收益信息
        if (source == 2) {
            // The source argument decides which panel is updated, not the sources carried by the
            // beans.
            mView?.updateStudentBenefit(mFormatTwoDecimal.format(mBenefitTotal / 100),
                    mFormatTwoDecimal.format(mBenefitCanWithdraw / 100), mFormatTwoDecimal.format(mFreeBenefit / 100)
                    , mFormatTwoDecimal.format(mIntoBenefit / 100))
        } else {
            mView?.updateSellBenefit(mFormatTwoDecimal.format(mIncomeCanWithDraw / 100),
                    mFormatTwoDecimal.format(mFreeIncome / 100), mFormatTwoDecimal.format(mInComeInto / 100))
        }
        // Pushes the same stored values to the view once more.
        benefitOverview(source)
    }

    /**
     * Redisplays the last stored amounts for the given source without changing them.
     */
    override fun studentBenefitOverview(source: Int) {
        benefitOverview(source)
    }

    /**
     * Reads only the fields, so it shows whatever the latest overview list left there, or zeros if
     * none has arrived yet.
     */
    private fun benefitOverview(source: Int) {
        //更新收益信息
        if (source == 2) {
            mView?.updateStudentBenefit(mFormatTwoDecimal.format(mBenefitTotal / 100),
                    mFormatTwoDecimal.format(mBenefitCanWithdraw / 100), mFormatTwoDecimal.format(mFreeBenefit / 100),
                    mFormatTwoDecimal.format(mIntoBenefit / 100))
        } else {
            mView?.updateSellBenefit(mFormatTwoDecimal.format(mIncomeCanWithDraw / 100),
                    mFormatTwoDecimal.format(mFreeIncome / 100), mFormatTwoDecimal.format(mInComeInto / 100))
        }
    }

    /**
     * 更新学生收益列表
     */
    override fun updateStudentBenefitList(list: ArrayList<StudentBenefit>) {
        mView?.updateStudentBenefitList(list)
    }


    /**
     * 更新月收益概况
     */
    override fun updateMonthOverview(overview: StudentBenefitTotal) {
        mView?.updateTotal(overview)
    }

    override fun showLoading() {
        mView?.showLoading()
    }

    override fun hideLoading() {
        mView?.hideLoading()
    }

    override fun noMoreData() {
        mView?.noMoreData()
    }

    /**
     * Source 2 selects the student-benefit empty view, and every other source selects the sell
     * one.
     */
    override fun showEmptyView(source: Int) {
        if (source == 2) {
            mView?.showBenefitEmptyView()
        } else {
            mView?.showSellEmptyView()
        }
    }

    /**
     * Errors are handed on, so the view can finish its loading indicators.
     */
    override fun loadDataFail(errorMsg: String?) {
        mView?.loadDataFail(errorMsg)
    }

}
