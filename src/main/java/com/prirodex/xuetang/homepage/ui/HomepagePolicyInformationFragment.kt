/*
 * Shows a pull-to-refresh, paged list of policy information items loaded by its presenter.
 * initData binds one shared list to the adapter, wires refresh and load-more to the presenter,
 * then starts the first refresh. The presenter's success callback replaces or extends that list
 * and stops both loading indicators. setAuthView switches the notice area between an empty-list
 * placeholder and an authorization prompt.
 */
package com.prirodex.xuetang.homepage.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.databinding.FragmentHomepagePolicyInformationBinding
import com.prirodex.xuetang.homepage.adapter.PolicyInfoAdapter
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem
import com.prirodex.xuetang.homepage.presenter.HomepagePolicyInfoPresenter
import com.prirodex.xuetang.homepage.ui.iview.IHomepagePolicyInfoView

class HomepagePolicyInformationFragment : BaseFragment<HomepagePolicyInfoPresenter, FragmentHomepagePolicyInformationBinding>(),
    IHomepagePolicyInfoView {

    private var hasAuth = false

    /**
     * Is the same instance handed to the adapter, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private lateinit var data: ArrayList<PolicyInfoItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createPresenter(): HomepagePolicyInfoPresenter {
        return HomepagePolicyInfoPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        data = arrayListOf()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = PolicyInfoAdapter(mContext, data)
        // The flag passed to the presenter is true for a reload from the start and false for
        // fetching the next page.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mPresenter.getPolicyInfoList(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mPresenter.getPolicyInfoList(false)
        }
        setAuthView(true)
        mPresenter.getPolicyInfoList(true)
    }

    private fun setAuthView(isAuth: Boolean) {
        hasAuth = isAuth
        mBinding?.let {
            if (isAuth) {
                // Registers the notice layout as the list's empty view instead of showing it
                // directly.
                it.recyclerView.emptyView = it.llNotice
                it.tvNotice.text = "还没有政策资讯信息，马上去发布"
                it.tvToPublish.text = "去发布"
            } else {
                // Hides the list and shows the notice whatever data is loaded.
                it.recyclerView.visibility = View.GONE
                it.llNotice.visibility = View.VISIBLE
                it.tvNotice.text = "政策资讯需要认证后，方可使用"
                it.tvToPublish.text = "去认证"
            }
        }
    }

    override fun getPolicyInfoListSuccess(list: ArrayList<PolicyInfoItem>, isRefresh: Boolean) {
        // On refresh the old items are dropped so the first page replaces them; otherwise pages
        // append, e.g. 10 loaded plus 10 more gives 20.
        if (isRefresh) data.clear()
        data.addAll(list)
        mBinding?.recyclerView?.adapter?.notifyDataSetChanged()
        // Both indicators are finished, so whichever action triggered the load is ended.
        mBinding!!.smartRefreshLayout.finishLoadMore()
        mBinding!!.smartRefreshLayout.finishRefresh()
    }
}
