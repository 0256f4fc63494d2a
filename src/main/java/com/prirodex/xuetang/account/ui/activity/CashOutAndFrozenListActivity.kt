/*
 * Shows one of three scholarship money lists (frozen, cashing out or received), chosen by a type
 * number that the launcher puts in the Intent. startAct packs the title, top amount, rule text and
 * type as extras. initData reads them back, fills the header and picks a list adapter by type,
 * then attaches it to the list. The adapter must be chosen in resetView before initRecyclerView
 * assigns it, or the list would receive null.
 */
package com.prirodex.xuetang.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.adapter.CashOutProgressAdapter
import com.prirodex.xuetang.account.adapter.FrozenCourseMoneyAdapter
import com.prirodex.xuetang.account.adapter.ReceivedAccountAdapter
import com.prirodex.xuetang.account.presenter.CashOutAndFrozenListPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_cash_out_and_frozen_list.*

/**
 *@describe 已冻结、提现中、已到账列表页面
 */
class CashOutAndFrozenListActivity : BaseKotlinActivity<CashOutAndFrozenListPresenter>() {
    companion object {
        private var TITLE_NAME = "TITLE_NAME"
        private var AMOUNT_OF_MONEY = "AMOUNT_OF_MONEY"
        private var ROLE_EXPLAIN = "ROLE_EXPLAIN"
        private var SHOW_TYPE = "SHOW_TYPE"

        /**
         * The extra keys here must match those read in initDelivery; showType 0, 1 and 2 map to
         * the frozen, cashing-out and received branches in resetView.
         */
        fun startAct(context: Context, titleName: String, amountOfMoney: String, roleExplain: String, showType: Int) {
            val intent = Intent(context, CashOutAndFrozenListActivity::class.java)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(AMOUNT_OF_MONEY, amountOfMoney)
            intent.putExtra(ROLE_EXPLAIN, roleExplain)
            intent.putExtra(SHOW_TYPE, showType)
            context.startActivity(intent)
        }
    }
    private var titleName = ""//标题名称
    private var amountOfMoney = ""//顶部金额
    private var roleExplain = ""//规则说明
    // Stays -1 when the Intent lacks the extra; then no branch in resetView matches and mAdapter
    // stays null.
    private var showType = -1//类型:0是已冻结，1是提现中，2是已到账
    private var mAdapter: RecyclerView.Adapter<*>? = null

    override fun initData(savedInstanceState: Bundle?) {
        initDelivery()
        resetView()
        initRecyclerView()
    }

    private fun initDelivery() {
        intent?.let {
            // The elvis fallback keeps each text field non-null when an extra is missing.
            titleName = intent.getStringExtra(TITLE_NAME) ?: ""
            amountOfMoney = intent.getStringExtra(AMOUNT_OF_MONEY) ?: ""
            roleExplain = intent.getStringExtra(ROLE_EXPLAIN) ?: ""
            showType = intent.getIntExtra(SHOW_TYPE, -1)
        }
    }

    private fun resetView() {
        ivBack.setOnClickListener { super.onBackPressed() }
        tvTitle.text = titleName
        tvFrozenScholarMoney.text = amountOfMoney
        //分类显示
        when (showType) {
            // For example, type 0 labels the amount as frozen scholarship, shows the rule text as
            // "冻结规则" and lists rows with FrozenCourseMoneyAdapter.
            0 -> {//冻结数据
                tvMoneyDesc.text = "已冻结奖学金(元）"
                tvRuleExplain.text = "冻结规则"
                tvRuleExplain.visibility = View.VISIBLE
                mAdapter = FrozenCourseMoneyAdapter()
            }
            1 -> {//提现中
                tvMoneyDesc.text = "即将到账(元）"
                tvRuleExplain.text = "开票信息"
                tvRuleExplain.visibility = View.VISIBLE
                mAdapter = CashOutProgressAdapter()
            }
            2 -> {//已到账
                tvMoneyDesc.text = "已到账(元）"
                // The received list has no rule link, so the text is removed from the layout
                // rather than left blank.
                tvRuleExplain.visibility = View.GONE
                mAdapter = ReceivedAccountAdapter()
            }
        }
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = mAdapter
        smartRefresh.setOnRefreshListener {

        }
        smartRefresh.setOnLoadMoreListener {

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cash_out_and_frozen_list

}
