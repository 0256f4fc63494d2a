/*
 * Shows a paged list of consultation comments for the user id passed in the launching intent.
 * initData reads the id, asks the presenter for the first page, attaches the adapter and only then
 * registers the LiveData observers and listeners. Refresh results replace the adapter data, while
 * load-more results are appended. A page of exactly 20 items keeps load-more open; a shorter one
 * ends it. Tapping an item opens the commenter's main page with a consult type derived from its
 * role.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.mainPage.adapter.ConsultCommentAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.presenter.ConsultCommentPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_consult_type_comment.*

class ConsultCommentActivity : BaseKotlinActivity<ConsultCommentPresenter>() {

    companion object {

        /**
         * Key under which startAction stores the user id and initData reads it back.
         */
        const val USER_ID: String = "USER_ID"

        fun startAction(context: Context, userId: String) {
            val intent = Intent(context, ConsultCommentActivity::class.java)
            intent.putExtra(USER_ID, userId)
            context.startActivity(intent)
        }
    }

    private var userId = ""

    private var consultCommentAdapter: ConsultCommentAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_consult_type_comment

    override fun createPresenter(): ConsultCommentPresenter = ConsultCommentPresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that empty id is still sent to the
        // presenter.
        userId = intent?.getStringExtra(USER_ID).orEmpty()
        // The first request is made before addDataObserve runs; LiveData hands any value already
        // set to the observer once it is registered and the activity is active.
        mPresenter?.getConsultCommentRefresh(userId)
        consultCommentAdapter = ConsultCommentAdapter()
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = consultCommentAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    private fun addDataObserve() {
        mPresenter?.consultCommentRefreshLD?.observe(this, Observer<List<ConsultComment>?> {
            // A null or empty first page clears the list and shows the empty view titled "no
            // consultee comment data" with a blank tip.
            if (!ListUtils.isEmpty(it)) {
                consultCommentAdapter?.setNewData(it)
            } else {
                consultCommentAdapter?.setNewData(emptyList())
                consultCommentAdapter?.emptyView = NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("暂无咨询者评论数据").setTips("")
            }
            // The refresh indicator is stopped in both branches, including for an empty result.
            srlRefresh.finishRefresh()
        })
        mPresenter?.consultCommentMoreLD?.observe(this, Observer<List<ConsultComment>?> {
            if (!ListUtils.isEmpty(it)) {
                consultCommentAdapter?.addData(it!!)
                // A page of exactly 20 counts as full, so more may follow. For example, a page of
                // 12 items is appended and then load-more is disabled.
                if (it.size == 20) {
                    srlRefresh.finishLoadMore()
                } else {
                    srlRefresh.setNoMoreData(true)
                }
            } else {
                // A null or empty page ends paging without touching the existing rows.
                srlRefresh.setNoMoreData(true)
            }
        })
    }

    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        srlRefresh.setOnRefreshListener {
            mPresenter?.getConsultCommentRefresh(userId)
        }
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getConsultCommentMore(userId)
        }
        consultCommentAdapter?.setOnItemClickListener { adapter, _, position ->
            val item: ConsultComment = adapter.getItem(position) as ConsultComment
            // A null role counts as 11 and takes the else branch. Roles above 14 map as 21→"1", 22
            // or 24→"2", 23→"3", 25→"4", and any other value, such as 30, keeps "1".
            if ((item.roleTypeDefault ?: 11 ) > 14) {
                var consultType = "1"
                when (item.roleTypeDefault) {
                    21 -> consultType = "1"
                    23 -> consultType = "3"
                    22, 24 -> consultType = "2"
                    25 -> consultType = "4"
                }
                UserMainPagerActivity.startActionConsult(this, item.consultUserId
                        ?: "", false, consultType, "${item.roleTypeDefault
                        ?: 21}")
            } else {
                // Roles of 14 or below, or null, open with consult type "0" and the role passed as
                // text, defaulting to "11".
                UserMainPagerActivity.startActionConsult(this, item.consultUserId
                        ?: "", false, "0", "${item.roleTypeDefault
                        ?: 11}")
            }
        }
    }


}
