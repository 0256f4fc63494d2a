/*
 * Lists the user's scholarship cards of one category, chosen by the "type" argument, in a
 * pull-to-refresh RecyclerView. MineCardListPresenter fetches the data and reports back through
 * refreshFinished. onResume triggers loading until a response has arrived, tracked by firstLoad,
 * which the host can reset with setFirstLoad to force a reload. Each response replaces the adapter
 * data and recomputes tabCardCounts, which the host reads through getTabCardCounts.
 * Pull-to-refresh also posts MineCardCountRefresh on EventBus.
 */
package com.prirodex.xuetang.scholarshipCard.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoMineCardDataLayout
import com.prirodex.xuetang.databinding.FragmentMineCardListBinding
import com.prirodex.xuetang.scholarshipCard.activity.ScholarshipCardDetailActivity
import com.prirodex.xuetang.scholarshipCard.adapter.MineCardListAdapter
import com.prirodex.xuetang.scholarshipCard.bean.MineCardCountRefresh
import com.prirodex.xuetang.scholarshipCard.bean.MineCardList
import com.prirodex.xuetang.scholarshipCard.presenter.MineCardListPresenter
import com.prirodex.xuetang.scholarshipCard.view.MineCardListView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * 我的奖学金卡
 */
class MineCardListFragment : BaseBindingFragment<MineCardListPresenter, FragmentMineCardListBinding>(), MineCardListView {

    /**
     * Created in initData with an empty list. Each response replaces its contents through
     * setNewData.
     */
    private var mineCardListAdapter: MineCardListAdapter? = null

    /**
     * 1：可使用卡列表；2：可兑换卡列表；3：已赠送卡列表；4：已过期卡列表
     */
    private var type: Int? = 1

    private var emptyTipsContent: String = ""

    /**
     * 可使用奖学金卡数量 （累加每个卡片下的可用奖学金个数）
     */
    var tabCardCounts: Int ?= 0

    /**
     * 是否已完成加载，未完成时在onResume中展示加载态并刷新
     */
    private var firstLoad = false

    /**
     * This runs on every resume but only requests data while firstLoad is false. That means before
     * the first response, or after setFirstLoad(false).
     */
    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            showLoading()
            mPresenter?.refreshMineCardList(type ?: 1)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the fragment has no arguments, type becomes null and requests use 1. A bundle without
        // the key gives 0, which is requested as-is and shows the type-1 empty text.
        type = arguments?.getInt("type")
        // This must run after type is set, because it picks the empty-state text from type.
        emptyTipsContent()

        mineCardListAdapter = MineCardListAdapter(ArrayList<MineCardList>())

        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = mineCardListAdapter

        mBinding.mSRLRefresh.setEnableRefresh(true)
        // Only pull-down refresh is enabled. Each request replaces the whole list and there is no
        // paging.
        mBinding.mSRLRefresh.setEnableLoadMore(false)

        initListener()
    }

    override fun createPresenter(): MineCardListPresenter {
        return MineCardListPresenter(this)
    }

    /**
     * 可使用奖学金卡数量
     */
    fun getTabCardCounts(): Int {
        return tabCardCounts ?: 0
    }

    /**
     * 计算可使用卡数量
     */
    private fun updateTabCardCounts(data: List<MineCardList>) {
        // For type 1 the count is the sum of availableNum over all items, with null counted as 0.
        // For example, cards with 3 and 2 available give 5. For any other type, including null, it
        // is the number of items.
        if (type == null || type != 1) {
            tabCardCounts = data.size
        } else {
            tabCardCounts = 0
            for (item in data) {
                tabCardCounts = (tabCardCounts?.plus(item.availableNum ?: 0))
            }
        }
    }


    fun initListener() {
        // A manual refresh requests the same type again. refreshFinished stops the spinner.
        mBinding.mSRLRefresh.setOnRefreshListener {
            mPresenter?.refreshMineCardList(type ?: 1)
            //刷新tab上的卡计数
            EventBus.getDefault().post(MineCardCountRefresh())
        }

        // The click opens the detail screen for the card's cardDefinitionId. The cast assumes the
        // adapter holds only MineCardList items.
        mineCardListAdapter?.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as MineCardList
            ScholarshipCardDetailActivity.startAction(requireContext(),item.cardDefinitionId)
        }
    }

    override fun refreshFinished(data: List<MineCardList>?, errorMsg: String?) {
        hideLoading()
        // This is set even when the request failed, so onResume will not retry by itself.
        firstLoad = true

        if (!ListUtils.isEmpty(data)) {
            updateTabCardCounts(data!!)
            mineCardListAdapter?.setNewData(data)
        } else {
            // Null or empty data clears the list and resets the count to 0. A non-blank error
            // message is shown as a toast; otherwise the type-specific empty view is set.
            updateTabCardCounts(emptyList<MineCardList>())
            mineCardListAdapter?.setNewData(emptyList<MineCardList>())
            if (!StringUtils.isBlank(errorMsg)) {
                ToastUtils.showShortFailed(requireContext(), errorMsg)
            } else {
                mineCardListAdapter?.setEmptyView(NoMineCardDataLayout.getInstance(mContext).setTips(emptyTipsContent))
            }
        }
        // This is called on every path, so the refresh indicator is stopped even for loads started
        // from onResume.
        mBinding.mSRLRefresh.finishRefresh()
    }

    /**
     * 空状态文案
     */
    private fun emptyTipsContent() {
        // Any type outside 1 to 4 falls back to the type-1 text.
        emptyTipsContent = when (type) {
            1 -> "暂无可使用奖学金卡"
            2 -> "暂无可兑换奖学金卡"
            3 -> "暂无已赠送奖学金卡"
            4 -> "暂无已过期奖学金卡"
            else -> "暂无可使用奖学金卡"
        }
    }

    /**
     * Passing false makes the next onResume show the loading state and fetch again.
     */
    fun setFirstLoad(loadState: Boolean) {
        firstLoad = loadState
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            MineCardListFragment().apply {
                arguments = Bundle().apply {
                    // Stored as an Int. initData reads it back with getInt.
                    putInt("type", type)
                }
            }
    }
}
