/*
 * Shows a paged list of consult contacts with pull-to-refresh and load-more, with its data
 * supplied by the presenter. initData asks for the first page, builds the adapter, then attaches
 * the LiveData observers and listeners. Refresh results replace the list, load-more results are
 * appended, and a successful delete reloads the first page. Tapping an item opens the user's main
 * page with a mapped role code; tapping delete shows a loading state until the presenter reports
 * back.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ConsultMailListAdapter
import com.prirodex.xuetang.chat.bean.ConsultMail
import com.prirodex.xuetang.chat.presenter.ConsultMailListPresenter
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_consult_type_comment.*

class ConsultMailListActivity : BaseKotlinActivity<ConsultMailListPresenter>() {

    private var consultMailListAdapter: ConsultMailListAdapter? = null

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ConsultMailListActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.getConsultAddressBookListRefresh()

        tvTitle.text = "通讯录"
        consultMailListAdapter = ConsultMailListAdapter()
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = consultMailListAdapter

        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)

        addDataObserve()
        initListener()

    }

    private fun addDataObserve() {
        // A refresh result always replaces the whole list and ends the refresh animation, whether
        // or not it has items.
        mPresenter?.addressBookListRefreshLD?.observe(this, {
            if (!ListUtils.isEmpty(it)) {
                consultMailListAdapter?.setNewData(it)
            } else {
                consultMailListAdapter?.setNewData(emptyList())
                // The empty view is set only when a refresh returns nothing.
                consultMailListAdapter?.emptyView = NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("暂无咨询者评论数据")
                    .setTips("")

            }
            srlRefresh.finishRefresh()
        })

        mPresenter?.addressBookListMoreLD?.observe(this, {
            if (!ListUtils.isEmpty(it)) {
                consultMailListAdapter?.addData(it)
                // a full page of 20 means more may follow
                if (it.size == 20) {
                    srlRefresh.finishLoadMore()
                } else {
                    // A short page, for example 13 items, is taken as the last page.
                    srlRefresh.setNoMoreData(true)
                }
            } else {
                srlRefresh.setNoMoreData(true)
            }
        })

        mPresenter?.addressBookListDelLD?.observe(this, {
            hideLoading()
            if (it == true) {
                mPresenter?.getConsultAddressBookListRefresh()
            }
        })

    }

    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        srlRefresh.setOnRefreshListener {
            mPresenter?.getConsultAddressBookListRefresh()
        }

        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getConsultAddressBookListMore()
        }

        // This runs inside initListener, which initData calls after creating the adapter; called
        // earlier, the safe call would skip registering the listener.
        consultMailListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val mail: ConsultMail = adapter.getItem(position) as ConsultMail
            when (view.id) {
                R.id.rlItem -> {
                    // Ignores repeated taps so the same page does not open twice.
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }

                    // A missing role code counts as 11, so it takes the else branch. For codes
                    // above 14, 22 and 24 both map to "2", and any value not listed (for example
                    // 30) maps to "1". The raw code is also passed through as a string.
                    if ((mail.roleTypeDefault) ?: 11 > 14) {
                        val roleType = when (mail.roleTypeDefault) {
                            21 -> "1"
                            22 -> "2"
                            23 -> "3"
                            24 -> "2"
                            25 -> "4"
                            else -> "1"
                        }
                        UserMainPagerActivity.startActionConsult(
                            this@ConsultMailListActivity,
                            mail.userId ?: "",
                            false,
                            roleType,
                            (mail.roleTypeDefault ?: 21).toString()
                        )
                    } else {
                        UserMainPagerActivity.startActionConsult(
                            this@ConsultMailListActivity,
                            mail.userId ?: "",
                            false,
                            "0",
                            (mail.roleTypeDefault ?: 11).toString()
                        )
                    }

                }

                R.id.tvDelete -> {

                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }

                    showLoading()

                    // The row's id is sent to the presenter; the list is then reloaded from the
                    // server, not edited locally.
                    mPresenter?.delConsultAddressBook(mail.id)

                }
            }
        }
    }

    override fun createPresenter(): ConsultMailListPresenter {
        return ConsultMailListPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_type_comment
    }
}
