/*
 * Shows the user's bill list as pages loaded through AccountPresenter, drawn by a
 * StudentBenefitAdapter, with a sticky month header laid over the RecyclerView. The title-bar
 * popup sets mInoutType, and every refresh and load-more call passes that filter to the presenter.
 * The presenter reports back through updateStudentBenefitList, noMoreData and loadDataFail. Those
 * callbacks replace the adapter's list and end the pull-to-refresh indicators. While scrolling,
 * the header's text follows the topmost row's contentDescription, and its translationY is shifted
 * so the next month header can push it up. Tapping a row opens AccountDetailActivity for that
 * item's id.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.adapter.StudentBenefitAdapter
import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.bean.StudentBenefitTotal
import com.prirodex.xuetang.account.presenter.AccountPresenter
import com.prirodex.xuetang.account.view.AccountViewInterface
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.databinding.ActivityAccountListBinding
import com.prirodex.xuetang.videoClass.view.ListStringPopupWindow

/**
 * 收入详情收入列表
 */
class AccountListActivity : BaseActivity<AccountPresenter, ActivityAccountListBinding>(),
    AccountViewInterface, StudentBenefitAdapter.AccountItemListener {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountListActivity::class.java))
        }
    }

    private var mBenefitAdapter: StudentBenefitAdapter? = null
    /**
     * Holds the bill filter: null shows all bills, "in" shows income and "out" shows expenses. It
     * is set only by the popup in onClick.
     */
    private var mInoutType: String? = null

    override fun createPresenter(): AccountPresenter = AccountPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.accountListTitle.topMenuTitle.text = "我的账单"
        val studentBenefitParams =
            mBinding.accountListSticky.studentBenefitMonthItemLl.layoutParams
        val params = studentBenefitParams as FrameLayout.LayoutParams
        // Zeroes the top margin so the sticky header starts flush with the top of the list. The
        // translationY math in onScrolled relies on this offset being 0.
        params.topMargin = 0
        mBinding.accountListSticky.studentBenefitMonthItemLl.layoutParams =
            params
        // 获取列表数据
        showLoading()
        // The first load uses the presenter's default arguments. No filter can have been chosen
        // yet.
        mPresenter.getAccountList()
        // 设置布局
        val layoutManager = LinearLayoutManager(this)
        mBinding.accountListRv.layoutManager = layoutManager
        // 设置 adapter
        mBenefitAdapter = StudentBenefitAdapter(1)
        val studentBenefitMonthItemLl = mBinding.accountListSticky.studentBenefitMonthItemLl
        mBinding.accountListRv.adapter = mBenefitAdapter
        mBenefitAdapter?.registerItemClickedListener(this)
        // 添加点击事件
        getOnClicksViewList(mBinding.accountListTitle.topMenuLeft, mBinding.accountListTitle.topMenuRight)
        // 添加刷新事件
        mBinding.accountListSrl.autoLoadMore()
        mBinding.accountListSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes true and load-more passes false. Both send the current filter, so
                // paging stays within the chosen bill type.
                mPresenter.getAccountList(0, true, mInoutType)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.getAccountList(0, false, mInoutType)
            }
        })
        // 添加滚动事件
        mBinding.accountListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Takes the row at the list's top-left corner. Rows that carry a
                // contentDescription are assumed to hold a month label, which is copied into the
                // header only when it differs from the header's own description.
                val topChild = recyclerView.findChildViewUnder(0f, 0f)
                if (topChild != null && null != topChild.contentDescription && !TextUtils.equals(
                        studentBenefitMonthItemLl.contentDescription,
                        topChild.contentDescription
                    )
                ) {
                    // 若是当前悬浮布局和顶部第一个的表头所表示的月份不同,则重新赋值
                    mBinding.accountListSticky.studentBenefitMonthItemTitleTv.text =
                        topChild.contentDescription
                }
                // Despite its name, this is the row View just below the sticky header's bottom
                // edge, or null if there is none. Its tag decides whether the header gets pushed.
                val childAdapterPosition = recyclerView.findChildViewUnder(0f, studentBenefitMonthItemLl.height + 1f)
                if (childAdapterPosition?.tag != null) {
                    val itemType = childAdapterPosition.tag
                    val top = childAdapterPosition.top
                    // A row tagged 1 pushes the header up by its overlap. For example, with a
                    // header measuredHeight of 40 and that row's top at 30, dY is -10, so the
                    // header slides up 10px. Once top is 0 or less, the header snaps back to 0.
                    if (itemType == 1) {
                        val dY = top - studentBenefitMonthItemLl.measuredHeight
                        if (top > 0) {
                            studentBenefitMonthItemLl.translationY = dY.toFloat()
                        } else {
                            studentBenefitMonthItemLl.translationY = 0.toFloat()
                        }
                    } else if (itemType != 1) {
                        studentBenefitMonthItemLl.translationY = 0.toFloat()
                    }
                }
            }
        })
    }

    override fun onClick(view: View?) {
        if (view == mBinding.accountListTitle.topMenuLeft) {
            finish()
        } else if (view == mBinding.accountListTitle.topMenuRight) {
            // Switches the menu arrow to "up" while the popup is open. The dismiss listener below
            // restores the down arrow.
            val drawable = resources.getDrawable(R.mipmap.ic_up_arrow_purple)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val menu = findViewById<TextView>(R.id.top_menu_right)
            menu.setCompoundDrawables(null, null, drawable, null)
            val dataWindow = ListStringPopupWindow(this)
            val list = arrayListOf("全部账单 ", "我的收入 ", "我的支出 ")
            dataWindow.setDataList(list)
                .setItemTextColor(resources.getColor(R.color.color_333333))
                .showPop(view) { position ->
                    mInoutType = when (position) {
                        1 -> "in"
                        2 -> "out"
                        else -> null
                    }
                    val statusText = findViewById<TextView>(R.id.top_menu_right)
                    statusText.text = list[position]
                    // 更新列表信息
                    mBinding.accountListSrl.setNoMoreData(false)
                    // Reloads from the first page with the newly chosen filter.
                    mPresenter.getAccountList(0, true, mInoutType)
                }
            val activity = this
            dataWindow.setOnDismissListener {
                val drawable = activity.resources.getDrawable(R.drawable.icon_down_arrow_purple)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val menu = activity.findViewById<TextView>(R.id.top_menu_right)
                menu.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * These AccountViewInterface callbacks are left empty, because this screen only reacts to list
     * data, errors and end-of-data.
     */
    override fun updateStudentBenefit(
        benefitTotal: String,
        benefitCanWithdraw: String,
        freeBenefit: String,
        benefitInto: String
    ) {
    }

    override fun showBenefitEmptyView() {
    }

    override fun updateStudentBenefitList(list: List<StudentBenefit>) {
        LogUtil.d("dev, ", "updateStudentBenefitList ---- > ")
        // Replaces the whole adapter list rather than appending to it. Both indicators are
        // finished because this callback answers either a refresh or a load-more.
        mBenefitAdapter?.mBenefitList = list
        mBenefitAdapter?.notifyDataSetChanged()
        mBinding.accountListSrl.finishLoadMore()
        mBinding.accountListSrl.finishRefresh()
    }

    override fun updateSellBenefit(
        incomeCanWithDraw: String,
        freeIncome: String,
        inComeInto: String
    ) {
    }

    override fun showSellEmptyView() {
    }

    override fun updateTotal(total: StudentBenefitTotal) {
    }

    /**
     * Stops the loading overlay and both indicators so the list is not left spinning. A toast
     * appears only when the message is non-empty.
     */
    override fun loadDataFail(errorMsg: String?) {
        hideLoading()
        mBinding.accountListSrl.finishLoadMore()
        mBinding.accountListSrl.finishRefresh()
        if (!errorMsg.isNullOrEmpty()) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun noMoreData() {
        // Disables further load-more. Only the filter popup in onClick clears this state.
        mBinding.accountListSrl.setNoMoreData(true)
    }

    override fun showLoading() {
        showLoading(1)
    }

    override fun hideLoading() {
        hideLoading(1)
    }

    override fun onItemClicked(id: String) {
        // The row's id is passed on as the detail screen's "order_number".
        AccountDetailActivity.startDetailActivity(this, id)
    }

    override fun getAccountAmount(list: List<AccountAmountBean>) {
    }
}
