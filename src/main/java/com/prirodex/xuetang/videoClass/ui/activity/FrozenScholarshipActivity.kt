/*
 * Activity that shows a user's frozen scholarship entries in a list that can be refreshed and
 * paged. initData sets up the list and its refresh and load-more listeners, asks the presenter for
 * money info, and observes three LiveData streams from the presenter. When money info arrives, the
 * activity stores the formatted frozen amount and requests the first page. The first-page observer
 * rebuilds the list as a header item followed by the entries, and the load-more observer appends
 * further pages. The adapter holds the same list instance, so each change is shown through
 * notifyDataSetChanged.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.videoClass.adapter.FrozenScholarshipAdapter
import com.prirodex.xuetang.videoClass.bean.FrozenScholarshipBean
import com.prirodex.xuetang.videoClass.presenter.FrozenScholarPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class FrozenScholarshipActivity : BaseKotlinActivity<FrozenScholarPresenter>() {

    /**
     * The adapter is given this exact instance, so it is cleared and refilled in place and never
     * replaced.
     */
    private var mFrozenScholarList = ArrayList<FrozenScholarshipBean>()
    /**
     * Formatted frozen amount, copied into the header item of each rebuilt first page; it stays
     * empty until money info has arrived.
     */
    private var frozenScholarCount = ""

    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, FrozenScholarshipActivity::class.java))
        }
    }

    override fun createPresenter(): FrozenScholarPresenter {
        return FrozenScholarPresenter(this as AppCompatActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frozen_scholarship
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        loadDataForServer()
        observeLiveData()
    }

    private fun initRecyclerView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { super@FrozenScholarshipActivity.onBackPressed() }
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        // The adapter shares mFrozenScholarList by reference rather than holding a copy.
        findViewById<RecyclerView>(R.id.rvContent).adapter = FrozenScholarshipAdapter(mFrozenScholarList)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            // Load-more is turned back on here because an empty page turns it off through
            // finishLoadMoreWithNoMoreData.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(true)
            val userId = UserInfoUtil.getUserId()
            // The result arrives through mFrozenScholarLD, which rebuilds the whole list.
            mPresenter.getFrozenScholarList(userId)
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadMoreListener {
            val userId = UserInfoUtil.getUserId()
            // The result arrives through mFrozenScholarMoreLD, which only appends.
            mPresenter.getFrozenScholarListMore(userId)
        }
    }

    /**
     * 请求数据
     */
    private fun loadDataForServer() {
        mPresenter.getMoneyInfo()
    }

    /**
     * 数据监听
     */
    private fun observeLiveData() {
        mPresenter.mScholarshipMoneyLD.observe(this, { scholarshipBean ->
            val userId = UserInfoUtil.getUserId()
            // Each money-info update also reloads the first page.
            mPresenter.getFrozenScholarList(userId)
            val freezeAmont = scholarshipBean.freezeAmont
            // The amount is divided by 100 before comma formatting, and a null result becomes an
            // empty string.
            frozenScholarCount = StringUtilForKotlin.changeToContainComma(freezeAmont / 100) ?: ""
        })
        mPresenter.mFrozenScholarLD.observe(this, { list ->
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            mFrozenScholarList.clear()
            // For a null or empty result, the list holds the header (type 1) and one item of type
            // -1.
            if (list.isNullOrEmpty()) {
                mFrozenScholarList.add(FrozenScholarshipBean().apply {
                    frozenType = 1
                    frozenScholarC = frozenScholarCount
                })
                mFrozenScholarList.add(FrozenScholarshipBean().apply {
                    frozenType = -1
                })
            } else {
                mFrozenScholarList.add(FrozenScholarshipBean().apply {
                    frozenType = 1
                    frozenScholarC = frozenScholarCount
                })
                // A non-empty result always stays below the header item.
                mFrozenScholarList.addAll(list)
            }
            findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
        })
        mPresenter.mFrozenScholarMoreLD.observe(this, { list ->
            if (list.isNullOrEmpty()) {
                // An empty page leaves the list unchanged and marks that there is no more data.
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                mFrozenScholarList.addAll(list)
                findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
            }
        })
    }
}
