/*
 * Shows the user's synchronized content as a paged list and lets them cancel the sync of an item.
 * initData wires the adapter and listeners, then asks the presenter for the first page. The
 * presenter answers through refreshFinished, loadMoreFinished, cacelSyncScuessFul or
 * cacelSyncFail. A successful cancel calls refreshList again, so the whole list reloads from its
 * first page instead of the item being removed locally. Pull-to-refresh is switched off after each
 * first-page load, so loading more pages is the only list gesture the user drives.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoSynchroDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.user.adapter.SynchroContentAdapter
import com.prirodex.xuetang.user.bean.SynchroContent
import com.prirodex.xuetang.user.presenter.MineSynchroContentPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class MineSynchroContentFragment : BaseBindingFragment<MineSynchroContentPresenter, FragmentFamousTeacherBinding>(), SynchroContentView {

    /**
     * Created in initData and null before that, so the item click listener has to be attached
     * after it is set, as initListener does.
     */
    private var synchroContentAdapter: SynchroContentAdapter? = null
    /**
     * Holds the item of the last clicked child view; the dialog's confirm handler reads this field
     * when pressed, not when the dialog was built.
     */
    private var synchroContent: SynchroContent? = null
    private var carePositon: Int = 0

    override fun createPresenter(): MineSynchroContentPresenter {
        return MineSynchroContentPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        synchroContentAdapter = SynchroContentAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = synchroContentAdapter
        initListener()
        showLoading()
        // The loading indicator shown just above is hidden in refreshFinished on every outcome.
        mPresenter?.refreshList()
        // Turned off right after the request is sent, so the user cannot pull to refresh;
        // refreshFinished turns it off again after each load.
        mBinding.mSRLRefresh.setEnableRefresh(false)
    }

    private fun initListener() {

        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreList()
            }

        })
        synchroContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            synchroContent = adapter.getItem(position) as SynchroContent?
            carePositon=position
            when (view.id) {

                com.prirodex.xuetang.R.id.tv_content -> {
                }
                // Opens a confirmation dialog; only the right button sends the cancel request,
                // while the left one just closes it.
                com.prirodex.xuetang.R.id.tv_evaluate -> {  //取消同步
                    PublicDialog(mContext!!)
                            .setTitle("确认取消同步？")
                            .setContent("取消同步后该内容将不在自己的主页展示并不再获得相关的分销收益")
                            .setButtonLeftName("再想想")
                            .setButtonRightName("确认取消")
                            .setRightListener {
                                // The indicator is hidden again by cacelSyncScuessFul or
                                // cacelSyncFail once the presenter replies.
                                showLoading()
                                if (synchroContent!=null && synchroContent!!.id!=null){
                                    mPresenter?.cacelSync(synchroContent!!.id!!)
                                }
                            }.show()
                }
            }
        }
    }

    /*
    刷新完成
     */
    override fun refreshFinished(data: List<SynchroContent>?, errorMsg: String) {
        hideLoading()
        if (!ListUtils.isEmpty(data)) {
            synchroContentAdapter?.setNewData(data)
            // A page of 10 or more items keeps load-more on; a shorter one, for example 7 items,
            // is taken as the last page and switches it off.
            mBinding.mSRLRefresh.setEnableLoadMore(!(data!!.size < 10))
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            // With no items and no error, old items are cleared so the empty view shows; tapping
            // that view opens tab 0 of NewMainActivity.
            if (synchroContentAdapter?.itemCount != 0) {
                synchroContentAdapter?.setNewData(null)
            }
            synchroContentAdapter?.setEmptyView(NoSynchroDataLayout.getInstance(mContext).setContent("您还未同步过相关内容，快去发现页同步优质的内容吧~").setOnLintensr {
                NewMainActivity.StartAndSwitchTab(mContext,0)
            })
        }
        mBinding.mSRLRefresh.finishRefresh()
        mBinding.mSRLRefresh.setEnableRefresh(false)
    }

    override fun loadMoreFinished(data: List<SynchroContent>?, errorMsg: String) {
        // Non-empty pages are appended; an empty page without an error marks the list as having no
        // more data, and an error only shows its message.
        if (!ListUtils.isEmpty(data)) {
            synchroContentAdapter?.addData(data)
        } else if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showShortFailed(errorMsg)
        } else {
            mBinding.mSRLRefresh.setNoMoreData(true)
        }
        // Called on every path so the load-more footer does not stay in its loading state.
        mBinding.mSRLRefresh.finishLoadMore()
    }

    override fun cacelSyncScuessFul() {
        hideLoading()
        ToastUtils.showShortSuccess("操作成功")
        // Reloads from the first page so the cancelled item drops out and paging starts over.
        mPresenter?.refreshList()
    }

    override fun cacelSyncFail(errorMsg: String) {
        hideLoading()
        // The presenter's errorMsg is not shown; the toast text is fixed.
        ToastUtils.showShortFailed("操作失败")
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineSynchroContentFragment {
            val fragment = MineSynchroContentFragment()
            // The Bundle stays empty; this class reads no arguments from it.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
