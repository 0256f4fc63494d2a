/*
 * Lists flower transaction records for the direction given by type, with pull-up paging. initData
 * builds the adapter, requests the first batch and hooks load-more to the same presenter call.
 * updateTradingList, showNoMoreData and hideLoading then drive the refresh layout's footer state.
 * An empty-state view, titled for income or expense, is attached to the list.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.databinding.EmptyViewBinding
import com.prirodex.xuetang.databinding.RecyclerviewContainerBinding
import com.prirodex.xuetang.flower.adapter.FlowerTradingAdapter
import com.prirodex.xuetang.flower.bean.FlowerTradingRecordBean
import com.prirodex.xuetang.flower.model.FlowerTradingRecordTask
import com.prirodex.xuetang.flower.presenter.FlowerTradingPresenter
import com.prirodex.xuetang.flower.view.FlowerTradingRecordViewInterface

class FlowerTradingFragment : BaseFragment<FlowerTradingPresenter, RecyclerviewContainerBinding>(),
    FlowerTradingRecordViewInterface {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): FlowerTradingFragment {
            val fg = FlowerTradingFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fg.arguments = bundle
            return fg
        }
    }

    private var mType = 1//1-收取  2-支出
    private lateinit var mAdapter: FlowerTradingAdapter
    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to 1 when no type was supplied.
        mType = arguments?.getInt("type", 1) ?: 1
        mAdapter = FlowerTradingAdapter(requireActivity(), mType)
        mBinding.recyclerViewContainer.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerViewContainer.adapter = mAdapter
        mPresenter.getFlowerTradingList(mType)
        mBinding.recyclerViewSrf.setEnableLoadMore(true)
        mBinding.recyclerViewSrf.setOnLoadMoreListener {
            // Load-more repeats the same call with the same type; this fragment keeps no paging
            // position of its own.
            mPresenter.getFlowerTradingList(mType)
        }
        initEmptyView()
    }

    private fun initEmptyView() {
        // attachToParent is true, so the empty view is added to recyclerViewFl at once and then
        // registered as the list's emptyView.
        val emptyViewBinding =
            EmptyViewBinding.inflate(LayoutInflater.from(requireContext()), mBinding.recyclerViewFl, true)
        emptyViewBinding.emptyViewIv.setImageResource(R.mipmap.has_no_data_page_icon)
        // Any type other than FLOWER_TRADING_INCOME gets the expense title.
        if (mType == FlowerTradingRecordTask.FLOWER_TRADING_INCOME) {
            emptyViewBinding.emptyViewTitle.text = "暂无小红花收入明细"
        } else {
            emptyViewBinding.emptyViewTitle.text = "暂无小红花支出明细"
        }
        mBinding.recyclerViewContainer.emptyView = emptyViewBinding.root
    }

    override fun createPresenter(): FlowerTradingPresenter {
        return FlowerTradingPresenter(this)
    }

    override fun updateTradingList(list: List<FlowerTradingRecordBean>) {
        mAdapter.updateData(list)
        // A list under 10 items turns load-more off: 7 items disables it, while 10 keeps it on.
        mBinding.recyclerViewSrf.setEnableLoadMore(list.size >= 10)
        mBinding.recyclerViewSrf.finishLoadMore()
    }

    override fun showNoMoreData() {
        // Switches the refresh layout's footer to its no-more-data state.
        mBinding.recyclerViewSrf.setNoMoreData(true)
    }

    override fun hideLoading(tag: Int) {
        super.hideLoading(tag)
        // Also ends the load-more footer here, so it stops whenever loading ends through
        // hideLoading, not only after updateTradingList.
        mBinding.recyclerViewSrf.finishLoadMore()
    }

    override fun showEmptyView(msg: String) {
    }

}
