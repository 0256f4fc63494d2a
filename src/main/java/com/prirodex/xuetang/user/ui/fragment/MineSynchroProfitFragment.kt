/*
 * Shows the user's sync earnings as a paged list, with the same load flow as the synced-content
 * screen but no item actions. initData creates the adapter, registers a load-more listener and
 * requests the first page. The presenter replies through refreshFinished and loadMoreFinished.
 * Pull-to-refresh stays disabled after each first-page load, so loading further pages is the only
 * list gesture.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoSynchroDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.user.adapter.SynchroProfitAdapter
import com.prirodex.xuetang.user.bean.SynchroContent
import com.prirodex.xuetang.user.bean.SynchroProfit
import com.prirodex.xuetang.user.presenter.MineSynchroProfitPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class MineSynchroProfitFragment : BaseBindingFragment<MineSynchroProfitPresenter, FragmentFamousTeacherBinding>(), SynchroProfitView {

    private var synchroProfitAdapter: SynchroProfitAdapter? = null
    private var synchroContent: SynchroContent? = null
    private var synchroPositon = 0

    override fun createPresenter(): MineSynchroProfitPresenter {
        return MineSynchroProfitPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        synchroProfitAdapter = SynchroProfitAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = synchroProfitAdapter
        initListener()
        showLoading()
        // refreshFinished hides this loading indicator on every outcome.
        mPresenter?.refreshList()
        // Turned off after the first request so the user cannot pull to refresh; refreshFinished
        // turns it off again.
        mBinding.mSRLRefresh.setEnableRefresh(false)

    }
    private fun initListener() {
        // Only load-more is handled; no refresh listener is registered in this fragment.
        mBinding.mSRLRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreList()
            }
        })
    }

    /*
    刷新完成
     */
    override fun refreshFinished(data: List<SynchroProfit>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            synchroProfitAdapter?.setNewData(data)
            // Fewer than 10 rows, for example 4, is taken as the last page and disables load-more;
            // 10 or more keeps it on.
            mBinding.mSRLRefresh.setEnableLoadMore(!(data!!.size < 10))
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // With no rows and no error, previous rows are cleared so the empty view shows;
            // tapping it opens tab 0 of NewMainActivity.
            if (synchroProfitAdapter?.itemCount != 0) {
                synchroProfitAdapter?.setNewData(null)
            }
            synchroProfitAdapter?.setEmptyView(NoSynchroDataLayout.getInstance(mContext).setContent("暂无收益，同步的优质内容可带来小红花收益哦~").setOnLintensr {
                NewMainActivity.StartAndSwitchTab(mContext,0)
            })
        }
        mBinding.mSRLRefresh.finishRefresh()
        mBinding.mSRLRefresh.setEnableRefresh(false)
    }

    override fun loadMoreFinished(data: List<SynchroProfit>?, errorMsg: String) {
        if (!ListUtils.isEmpty(data)) {
            synchroProfitAdapter?.addData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // An empty page without an error tells the layout that no further pages exist.
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
        // Called on every path so the load-more footer does not stay in its loading state.
        mBinding.mSRLRefresh.finishLoadMore()
    }
    companion object {
        @JvmStatic
        fun newInstance(): MineSynchroProfitFragment {
            val fragment = MineSynchroProfitFragment()
            // The Bundle stays empty; this class reads no arguments from it.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
