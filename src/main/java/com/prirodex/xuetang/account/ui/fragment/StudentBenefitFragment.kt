/*
 * Shows the user's account earnings in one of two modes, learning benefits or sell/other benefits,
 * and switches between them with two tab headers. The fragment asks AccountPresenter for data, and
 * the presenter answers through the AccountViewInterface callbacks, which fill the totals, the
 * monthly bill and the RecyclerView list. The isStudentBenefit flag decides which list request
 * load-more repeats, which cash-out type is started and what the freeze panel opens. A
 * CashOutSuccess event only raises a flag, and the next onResume reloads the current list and the
 * account overview.
 */
package com.prirodex.xuetang.account.ui.fragment

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.adapter.StudentBenefitAdapter
import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.bean.AccountType
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.bean.StudentBenefitTotal
import com.prirodex.xuetang.account.presenter.AccountPresenter
import com.prirodex.xuetang.account.ui.activity.AccountDetailActivity
import com.prirodex.xuetang.account.ui.activity.AccountListActivity
import com.prirodex.xuetang.account.view.AccountViewInterface
import com.prirodex.xuetang.cashout.ui.CashOutActivity
import com.prirodex.xuetang.common.dialog.DlgTipBottom
import com.prirodex.xuetang.common.eventbus.CashOutSuccess
import com.prirodex.xuetang.videoClass.ui.activity.FrozenScholarshipActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.student_benefit_fragment.*
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat

class StudentBenefitFragment: BaseKotlinFragment<AccountPresenter>(), AccountViewInterface, View.OnClickListener, StudentBenefitAdapter.AccountItemListener {

    /**
     * Raised by fromCashOut and cleared in onResume, so one successful cash-out causes one reload.
     */
    private var isToCashOut = false
    private var mBenefitAdapter: StudentBenefitAdapter? = null
    private var mDatePickerFragment: DatePickerFragment? = null
    /**
     * The pattern always keeps at least one integer digit and exactly two decimals, so 12.5 gives
     * "12.50" and 0.3 gives "0.30".
     */
    private var formatNum = DecimalFormat("######0.00")
    /**
     * Set only by switchLearnBenefit and switchSellBenefit, and read by load-more, onResume,
     * onClick and showTipDialog.
     */
    private var isStudentBenefit = true //是否是学习收益
    companion object {
        val TAG: String = StudentBenefitFragment::class.java.name
        val BENEFIT_TYPE = "benefitType"
        /**
         * The type is stored in the arguments bundle, and initData treats 2 as learning mode and
         * any other value as sell mode.
         */
        fun newInstance(type: Int): StudentBenefitFragment {
            val studentBenefitFragment = StudentBenefitFragment()
            val bundle = Bundle()
            bundle.putInt(BENEFIT_TYPE, type)
            studentBenefitFragment.arguments = bundle
            return studentBenefitFragment
        }

    }
    override fun initData(savedInstanceState: Bundle?) {
        top_menu_title.text = getString(R.string.my_account)
        top_menu_rightImg.visibility = View.GONE
        mDatePickerFragment = DatePickerFragment()

        //设置布局管理器
        val layoutManager = LinearLayoutManager(context)
        student_benefit_recycler_view.layoutManager = layoutManager
        //设置适配器
        mBenefitAdapter = StudentBenefitAdapter()
        student_benefit_recycler_view.adapter =  mBenefitAdapter
        mBenefitAdapter?.registerItemClickedListener(this)
        // Listeners are attached before the mode switch below, which already fires the first
        // presenter requests.
        registerListener()


        // If the bundle lacks the key, the default 2 selects learning mode. If arguments itself is
        // null, the safe call yields null, null == 2 is false, and sell mode is chosen.
        if (arguments?.getInt(BENEFIT_TYPE, 2) == 2) {
            switchLearnBenefit()
        } else {
            switchSellBenefit()
        }

        account_item_month_iv.visibility = View.VISIBLE

    }



    /**
     * 注册事件
     */
    private fun registerListener() {
        top_menu_left.setOnClickListener(this)
        student_benefit_ll.setOnClickListener(this)
        student_benefit_sell_title_ll.setOnClickListener(this)
        student_benefit_freeze_ll.setOnClickListener(this)
        student_benefit_sell_ll.setOnClickListener(this)
        student_benefit_freeze_ll.setOnClickListener(this)
        // Load-more repeats the list request for the current mode with the same arguments each
        // time, so paging is left to the presenter.
        student_benefit_refresh_layout.setOnLoadMoreListener {
            if (isStudentBenefit) {
                mPresenter?.getStudentBenefitList()
            } else {
                mPresenter?.getOtherBenefitList(1, false)
            }
        }

        student_benefit_current_month.setOnClickListener {
            AccountListActivity.startActivity(requireActivity())
        }
    }

    override fun getLayout(): Int {
        return R.layout.student_benefit_fragment
    }

    override fun createPresenter(): AccountPresenter {
        return AccountPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // After a cash-out the balances have changed, so the list and the overview are fetched
        // again. Here getAccountOverview gets no source, while the switch methods pass 1 or 2.
        if (isToCashOut) {
            if (isStudentBenefit) {
                mPresenter?.getStudentBenefitList()
            } else {
                mPresenter?.getOtherBenefitList(1, false)
            }
            mPresenter?.getAccountOverview()

            isToCashOut = false
        }
    }
    /**
     * EventBus delivers this only while the fragment is registered as a subscriber. The handler
     * does no UI work and defers the refresh to onResume.
     */
    @Subscribe
    fun fromCashOut(value: CashOutSuccess) {
        isToCashOut = true
    }
    /**
     * 获取账户数据
     */
    override fun getAccountAmount(list: List<AccountAmountBean>) {
        val format = DecimalFormat("######0.00")
        for (bean in list) {
            // Amounts are divided by 100 before formatting, for example 12345.0 shows as "123.45".
            var num = format.format(bean.amount / 100)
            // Types are matched against AccountType ordinals, so reordering the enum constants
            // changes which TextView gets each value. Other types are ignored.
            when (bean.type) {
                AccountType.FREE.ordinal  -> student_benefit_amount_freeze_tv.text = num
                AccountType.HAVE_WITHDRAW.ordinal -> student_benefit_have_withdraw_tv.text = num
            }

        }

    }

    /**
     * 展示学习收益
     */
    override fun updateStudentBenefit(benefitTotal: String, benefitCanWithdraw: String, freeBenefit: String, benefitInto: String) {
        // updateStudentBenefit and updateSellBenefit write the same TextViews, so the callback
        // that runs last decides what is displayed.
        tvSell.text = "奖学金总余额(元）"     //总收益
        student_benefit_sell_account_tv.text = benefitTotal               //总收益值
        student_benefit_amount_freeze_tv.text = freeBenefit              //冻结奖学金
        student_benefit_have_withdraw_tv.text = benefitInto              //已转入奖学金
        student_benefit_freeze_description_tv.text = getString(R.string.free_scholarship)           //冻结奖学金描述
        student_benefit_have_withdraw_description_tv.text = getString(R.string.revenue_scholarship) //已转入奖学金描述

    }

    /**
     * 更新售课收益
     */
    override fun updateSellBenefit(incomeCanWithDraw: String, freeIncome: String, inComeInto: String) {
        tvSell.text = "总收益(元) "     //总收益
        student_benefit_sell_account_tv.text = incomeCanWithDraw               //总收益值
        student_benefit_amount_freeze_tv.text = freeIncome               //冻结收益
        student_benefit_have_withdraw_tv.text = inComeInto               //已转入收益
        student_benefit_freeze_description_tv.text = getString(R.string.free_withdraw)           //冻结收益描述
        student_benefit_have_withdraw_description_tv.text = getString(R.string.revenue_received) //已转入收益描述

    }

    /**
     * 本月账单
     */
    override fun updateTotal(total: StudentBenefitTotal) {
        student_benefit_current_month.background = resources.getDrawable(R.drawable.shape_white_c5)//修改边框
        student_benefit_month_item_title_tv.text = "本月账单" //修改现实字段
        // Float division keeps cents, for example totalIn 2550 and totalOut 100 are formatted as
        // "25.50" and "1.00" into the acquire_withdraw string.
        account_item_month_acquire_tv.text = getString(R.string.acquire_withdraw, formatNum.format(total.totalIn/100.0F), formatNum.format(total.totalOut/100.0F))


    }

    override fun updateStudentBenefitList(list: List<StudentBenefit>) {
        // Each call replaces the whole list the adapter shows, rather than appending to it.
        mBenefitAdapter?.mBenefitList = list
        mBenefitAdapter?.notifyDataSetChanged()
        // Load-more stays enabled only when at least 10 items arrived, so a list of 9 turns it
        // off.
        student_benefit_refresh_layout.setEnableLoadMore(list.size >= 10)
        student_benefit_refresh_layout.finishLoadMore()
    }

    /**
     * 展示空状态
     */
    override fun showBenefitEmptyView() {
        // The notice stays visible until a mode switch hides it again.
        student_benefit_ll_notice.visibility = View.VISIBLE
        student_benefit_tv_notice.text = "暂无学习收益，快去学习吧!"
    }

    override fun showSellEmptyView() {
        student_benefit_ll_notice.visibility = View.VISIBLE
        student_benefit_tv_notice.text = "暂无其他收益!"
    }



    /**
     * Hides the learning panel and the monthly bill card, then requests the first sell list page
     * and the overview with source 1.
     */
    private fun switchSellBenefit() {
        student_benefit_view.visibility = View.GONE
        student_benefit_sell_view.visibility = View.VISIBLE
        student_benefit_current_month.visibility = View.GONE
        isStudentBenefit = false
        student_benefit_ll_notice.visibility = View.GONE
        // The monthly bill card is shown only in learning mode.
        mPresenter?.getOtherBenefitList(1, true)
        mPresenter?.getAccountOverview(source = 1)
        student_benefit_recycler_view.scrollToPosition(0)

        // The selected tab gets bold 18sp text in full color, and the other tab gets normal 15sp
        // text in the faded color. switchLearnBenefit applies the mirror image.
        student_benefit_sell_tv.typeface = Typeface.DEFAULT_BOLD
        student_benefit_sell_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        student_benefit_sell_tv.setTextColor(resources.getColor(R.color.color_773085))
        student_benefit_tv.setTextColor(resources.getColor(R.color.color_80773085))
        student_benefit_tv.typeface = Typeface.DEFAULT
        student_benefit_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_15))

    }

    /**
     * Mirrors switchSellBenefit, but requests the learning list with refresh and the overview with
     * source 2.
     */
    private fun switchLearnBenefit() {
        student_benefit_view.visibility = View.VISIBLE
        student_benefit_sell_view.visibility = View.GONE
        student_benefit_current_month.visibility = View.VISIBLE
        student_benefit_current_month.visibility = View.VISIBLE
        isStudentBenefit = true
        student_benefit_ll_notice.visibility = View.GONE
        mPresenter?.getStudentBenefitList(refresh = true)
        mPresenter?.getAccountOverview(source = 2)
        student_benefit_recycler_view.scrollToPosition(0)

        student_benefit_tv.typeface = Typeface.DEFAULT_BOLD
        student_benefit_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        student_benefit_sell_tv.setTextColor(resources.getColor(R.color.color_80773085))
        student_benefit_tv.setTextColor(resources.getColor(R.color.color_773085))
        student_benefit_sell_tv.typeface = Typeface.DEFAULT
        student_benefit_sell_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_15))
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the synthetic view references, and unmatched views
        // do nothing.
        when(v) {
            top_menu_left -> {
                activity?.finish()
            }
            student_benefit_ll -> {
                switchLearnBenefit()
            }
            student_benefit_sell_title_ll -> {
                switchSellBenefit()
            }
            student_benefit_sell_ll -> {
                //点击提现
                if (isStudentBenefit) {
                    CashOutActivity.startAction(requireContext(), "STUDY_PROFIT")

                } else {
                    CashOutActivity.startAction(requireContext(), "OTHER_PROFIT")
                }

            }
            student_benefit_freeze_ll -> {
                // Learning mode opens the frozen scholarship screen, and sell mode shows the rule
                // dialog instead.
                if (isStudentBenefit) {
                    FrozenScholarshipActivity.startAct(requireContext())
                } else {
                    showTipDialog()
                }
            }
        }
    }

    private fun showTipDialog() {
        val title: String
        val content: String
        if (isStudentBenefit) {
            title = "学习收益冻结规则"
            content = "冻结奖学金：课程学习完成后，或者课程学习完成并到指定日期后进行解冻，变为直接可以提现的奖学金。"
        } else {
            title = "售课收益冻结规则"
            content = resources.getString(R.string.free_scholarship_rule)
        }
        // The cast requires mContext to be an Activity, otherwise it throws ClassCastException.
        DlgTipBottom(mContext as Activity, title, content).show()
    }

    override fun onItemClicked(id: String) {
        // The clicked item's id is handed straight to the detail screen.
        AccountDetailActivity.startDetailActivity(requireContext(), id)
    }

    override fun loadDataFail(errorMsg: String?) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        // After an error, the adapter redraws its current list and the pending load-more is closed
        // as unsuccessful.
        mBenefitAdapter?.notifyDataSetChanged()
        student_benefit_refresh_layout.finishLoadMore(false)
    }

    override fun noMoreData() {
        // Closes loading and marks the list as having no more data, which ends further load-more.
        student_benefit_refresh_layout.finishLoadMoreWithNoMoreData()
    }

}
