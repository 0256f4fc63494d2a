/*
 * Shows a paged list of public-class items in a RecyclerView inside a pull-to-refresh layout.
 * initData builds the list and adapter, wires the refresh and load-more gestures to the presenter,
 * sets the notice texts and requests the first page. The presenter answers through
 * getPolicyInfoListSuccess, which fills the shared list and ends the loading indicators.
 */
package com.prirodex.xuetang.homepage.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.databinding.FragmentHomepagePolicyInformationBinding
import com.prirodex.xuetang.homepage.adapter.PublicClassAdapter
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem
import com.prirodex.xuetang.homepage.presenter.PublicClassPresenter
import com.prirodex.xuetang.homepage.ui.iview.IPublicClassView

/**
 *
 * describe："
 * 我的主页-公开课
 * "
 */
class PublicClassFragment : BaseFragment<PublicClassPresenter, FragmentHomepagePolicyInformationBinding>(), IPublicClassView {

    private  var hasAuth = false//是否认证
    /**
     * Same list instance the adapter holds, so it is changed in place and never reassigned after
     * initData.
     */
    private lateinit var data: ArrayList<PolicyInfoItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun createPresenter(): PublicClassPresenter {
        return PublicClassPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        data = arrayListOf()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = PublicClassAdapter(mContext, data)

        // Refresh passes true so the reply replaces the list; load-more passes false so the reply
        // is appended.
        mBinding.smartRefreshLayout.setOnRefreshListener { mPresenter.getPolicyInfoList(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { mPresenter.getPolicyInfoList(false) }

        //是否认证
        setAuthView(true)

        mPresenter.getPolicyInfoList(true)
    }

    //是否认证
    private fun setAuthView(isAuth: Boolean) {
        hasAuth = isAuth
        // Leaves the texts and visibility unchanged if there is no binding.
        val fragmentPolicyInformationDetailBinding = mBinding ?: return
        if (isAuth) {//已认证
            fragmentPolicyInformationDetailBinding.recyclerView.emptyView = fragmentPolicyInformationDetailBinding.llNotice
            fragmentPolicyInformationDetailBinding.tvNotice.text = "还没有公开课信息，马上去发布"
            fragmentPolicyInformationDetailBinding.tvToPublish.text = "去发布"
        } else {//未认证
            // Hides the list and shows the notice whatever data is loaded.
            fragmentPolicyInformationDetailBinding.recyclerView.visibility = View.GONE
            fragmentPolicyInformationDetailBinding.llNotice.visibility = View.VISIBLE
            fragmentPolicyInformationDetailBinding.tvNotice.text = "公开课需要认证后，方可使用"
            fragmentPolicyInformationDetailBinding.tvToPublish.text = "去认证"
        }
    }


    override fun getPolicyInfoListSuccess(list: ArrayList<PolicyInfoItem>, isRefresh: Boolean) {
        if (isRefresh) {
            // With 20 items shown, a refresh returning 10 leaves 10, while a load-more returning
            // 10 gives 30.
            data.clear()
        }
        data.addAll(list)


        if (mBinding?.recyclerView?.adapter != null) {
            mBinding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
        // Both finish calls run on every reply, so whichever indicator is active stops.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()

    }
}
