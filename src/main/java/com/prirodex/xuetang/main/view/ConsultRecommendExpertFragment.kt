/*
 * Shows a list of recommended consult experts for one navigation id, with pull-to-refresh and
 * load-more. initData reads the id, shows the header image only for id "0", attaches the adapter
 * and listeners, and then asks the presenter for the first page. Presenter results come back
 * through the ConsultRecommendExpertView callbacks. Refresh results replace the adapter data and
 * load-more results append to it, and each callback ends the refresh layout's animation. A page
 * shorter than 10 items marks the end of the list until the next pull to refresh clears that mark.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentConsultRecommendExpertBinding
import com.prirodex.xuetang.main.adapter.OneToOneConsultAdapter
import com.prirodex.xuetang.main.bean.ConsultRecommendExpert
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.presenter.ConsultRecommendExpertPresenter
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class ConsultRecommendExpertFragment :
    BaseBindingFragment<ConsultRecommendExpertPresenter, FragmentConsultRecommendExpertBinding>(),
    ConsultRecommendExpertView {

    companion object {
        @JvmStatic
        fun newInstance(navigateId: String = ""): ConsultRecommendExpertFragment {
            val args = Bundle()
            val fragment = ConsultRecommendExpertFragment()
            // Stored even when empty, so initData always finds the key.
            args.putString("navigateId", navigateId)
            fragment.arguments = args
            return fragment
        }
    }

    private var consultAdapter: OneToOneConsultAdapter? = null

    /**
     * 导航id
     */
    private var navigateId: String = ""

    override fun createPresenter(): ConsultRecommendExpertPresenter {
        return ConsultRecommendExpertPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument falls back to "", which is also what the presenter receives.
            navigateId = it.getString("navigateId") ?: ""
        }
        if (navigateId == "0") {
            mBinding.ivRecommendExpert.visibility = View.VISIBLE
        } else {
            mBinding.ivRecommendExpert.visibility = View.GONE
        }
        consultAdapter = OneToOneConsultAdapter()
        mBinding.rvRecommendExpert.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvRecommendExpert.adapter = consultAdapter
        mBinding.srlRefresh.setEnableRefresh(true)
        mBinding.srlRefresh.setEnableLoadMore(true)
        initListener()
        // Both refresh callbacks call hideLoading, so the loading view ends on success or failure.
        showLoading()
        mPresenter?.refreshConsultRecommendExpert(navigateId)
    }

    private fun initListener() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier end-of-list mark so that load-more works again after the
                // refresh.
                mBinding.srlRefresh.setNoMoreData(false)
                mBinding.srlRefresh.setEnableLoadMore(true)
                mPresenter?.refreshConsultRecommendExpert(navigateId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreConsultRecommendExpert(navigateId)
            }
        })
        consultAdapter?.setOnItemClickListener { adapter, _, position ->
            if (FastClickUtil.isFastClick()) return@setOnItemClickListener
            val item = adapter.getItem(position) as ConsultRecommendExpert
            UserMainPagerActivity.startActionConsult(requireContext(), item.userId, true, "0", "14")
        }
    }


    override fun refreshSuccessData(data: ConsultRecommendExpertBean?) {
        hideLoading()
        // Replaces the whole list, so a refresh drops pages added by earlier load-mores.
        consultAdapter?.setNewData(data?.data?.content)
        mBinding.srlRefresh.finishRefresh()
    }

    override fun refreshFailData(errorMsg: String?) {
        hideLoading()
        ToastUtils.showShortFailed(requireContext(), errorMsg ?: "请求失败")
        // Marks the refresh as failed and leaves the current list unchanged.
        mBinding.srlRefresh.finishRefresh(false)
    }

    override fun loadMoreSuccessData(data: ConsultRecommendExpertBean?) {
        val content = data?.data?.content
        // A null or empty page ends paging at once, without appending anything.
        if (ListUtils.isEmpty(content)) {
            mBinding.srlRefresh.setNoMoreData(true)
        } else {
            content?.let { consultAdapter?.addData(it) }
            // Example: 10 items are appended and paging continues; 7 items are appended and the
            // list is marked as complete.
            if (content!!.size < 10) {
                mBinding.srlRefresh.setNoMoreData(true)
            } else {
                mBinding.srlRefresh.finishLoadMore()
            }
        }
    }

    override fun loadMoreFailData(errorMsg: String?) {
        ToastUtils.showShortFailed(requireContext(), errorMsg ?: "请求失败")
        // The list stays as it was, and the next load-more makes the same request again.
        mBinding.srlRefresh.finishLoadMore(false)
    }
}
