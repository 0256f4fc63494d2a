/*
 * Lists the propaganda activity history in a vertical list with pull-to-refresh. initData reads
 * the title and content extras, sizes the status-bar spacer and attaches the adapter and the
 * observer. It then shows a loading indicator and asks ActiveOrRewardPresenter for the history.
 * The result arrives through yearActiveHistoryLD, whose observer ends both the refresh and the
 * loading indicator and then either fills the list or installs an empty view. Pull-to-refresh
 * repeats the same request without showing the loading indicator.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.view.NoPropagandaActiveHistoryDataLayout
import com.prirodex.xuetang.flower.adapter.YearPropagandaFlowerAdapter
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_year_propaganda_active_history.*

// 月工作成果 宣传活动 历史记录
class YearPropagandaActiveHistoryActivity: BaseKotlinActivity<ActiveOrRewardPresenter>() {

    // Created in initData; every use goes through a safe call.
    private var propagandaFlowerAdapter: YearPropagandaFlowerAdapter? = null
    // Filled from the intent extras in initData.
    private var title = ""
    private var content = ""

    companion object {
        /**
         * Both strings travel as extras under the keys "title" and "content".
         */
        fun startAction(context: Context, title: String, content: String) {
            val intent = Intent(context, YearPropagandaActiveHistoryActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ActiveOrRewardPresenter {
        return ActiveOrRewardPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_year_propaganda_active_history
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra("title").toString()
        content = intent?.getStringExtra("content").toString()
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        rvActiveHistory.layoutManager = LinearLayoutManager(this)
        propagandaFlowerAdapter = YearPropagandaFlowerAdapter()
        rvActiveHistory.adapter = propagandaFlowerAdapter

        mSRLRefresh.setEnableLoadMore(false)
        mSRLRefresh.setEnableRefresh(true)

        addObserveListener()

        // Only the first load shows the loading indicator; refreshes rely on the pull-down
        // animation, and the observer hides the indicator in both cases.
        showLoading()
        mPresenter.getYearPropagandaActiveHistory()
    }

    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        mSRLRefresh.setOnRefreshListener {
            mPresenter.getYearPropagandaActiveHistory()
        }
    }

    private fun addObserveListener() {
        mPresenter.yearActiveHistoryLD.observe(this, Observer {
            mSRLRefresh.finishRefresh()
            hideLoading()
            // A non-empty list replaces the previous rows; an empty or null one leaves any current
            // rows in place and only sets the empty view.
            if (!ListUtils.isEmpty(it)) {
                propagandaFlowerAdapter?.setNewData(it)
            } else {
                propagandaFlowerAdapter?.emptyView = NoPropagandaActiveHistoryDataLayout.getInstance(mContext)
            }
        })
    }
}
