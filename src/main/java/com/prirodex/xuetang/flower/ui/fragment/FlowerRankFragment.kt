/*
 * Shows a flower ranking for the type passed to newInstance. initData reads that type, wires the
 * list adapter and asks the presenter for the ranking. The top three entries are drawn into three
 * fixed header cards through updateRankTopThree, while updateRankList hands the list to
 * FlowerRankAdapter. Header cards and adapter rows both lead to onRankItemClick, which opens the
 * user's homepage; the adapter reaches it because initData registers the fragment as its
 * RankItemClickCallback.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.FragmentFlowerRankBinding
import com.prirodex.xuetang.flower.adapter.FlowerRankAdapter
import com.prirodex.xuetang.flower.bean.FlowerRankBean
import com.prirodex.xuetang.flower.presenter.FlowerRankPresenter
import com.prirodex.xuetang.flower.view.FlowerRankViewInterface
import com.prirodex.xuetang.setting.util.Jump2Homepage

@Suppress("UNCHECKED_CAST")
class FlowerRankFragment : BaseFragment<FlowerRankPresenter, FragmentFlowerRankBinding>(),
    FlowerRankViewInterface, FlowerRankAdapter.RankItemClickCallback {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): FlowerRankFragment {
            val fg = FlowerRankFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fg.arguments = bundle
            return fg
        }
    }

    private var mType = 1
    private lateinit var mAdapter: FlowerRankAdapter
    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 1 when arguments are absent or hold no "type" key.
        mType = arguments?.getInt("type", 1) ?: 1
        mAdapter = FlowerRankAdapter(requireActivity())
        mBinding.flowerRankRv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.flowerRankRv.adapter = mAdapter
        mPresenter.getFlowerRank(mType)
        mAdapter.registerRankItemClickListener(this)
        // The top-three row is sized to 85.6% of the screen width, truncated to whole pixels; for
        // example, 1080 px gives 924 px.
        val threeRankWidth = (ScreenUtils.getScreenWidth(mContext) * 0.856).toInt()
        val lp = mBinding.flowerRankThreeLl.layoutParams
        lp.width = threeRankWidth
        mBinding.flowerRankThreeLl.layoutParams = lp
    }

    override fun createPresenter(): FlowerRankPresenter {
        return FlowerRankPresenter(this)
    }

    override fun updateRankTopThree(list: List<FlowerRankBean>) {
        // Only indices 0 to 2 are used and extra items are ignored. With fewer than three items,
        // the unused cards keep whatever visibility they already had.
        for ((index, item) in list.withIndex()) {
            when (index) {
                0 -> {
                    initTopRankView(
                        item,
                        mBinding.flowerRankFirstLl,
                        mBinding.flowerRankFirstHeadIv,
                        mBinding.flowerRankFirstNameTv,
                        mBinding.flowerRankFirstCountTv
                    )
                    mBinding.flowerRankFirstLl.visibility = View.VISIBLE
                }
                1 -> {
                    initTopRankView(
                        item,
                        mBinding.flowerRankSecondLl,
                        mBinding.flowerRankSecondHeadIv,
                        mBinding.flowerRankSecondNameIv,
                        mBinding.flowerRankSecondCountTv
                    )
                    mBinding.flowerRankSecondLl.visibility = View.VISIBLE
                }
                2 -> {
                    initTopRankView(
                        item,
                        mBinding.flowerRankThirdLl,
                        mBinding.flowerRankThirdHeadIv,
                        mBinding.flowerRankThirdNameIv,
                        mBinding.flowerRankThirdCountTv
                    )
                    mBinding.flowerRankThirdLl.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initTopRankView(data: FlowerRankBean, li: LinearLayout, headIv: ImageView, nameTv: TextView, countTv: TextView) {
        li.visibility = View.VISIBLE
        GlideUtils.loadCircleImg(requireContext(), data.headImg, headIv, R.drawable.default_avatar)
        nameTv.text = data.name
        // Integer division means the 万 form applies only from 10000 upward: 12345 shows "1.23万朵"
        // while 9999 shows "9999朵". Negative amounts also take the plain form.
        if (data.amount / 10000 > 0) {
            countTv.text = String.format("%.2f万朵", data.amount / 10000.0F)
        } else {
            countTv.text = String.format("%d朵", data.amount)
        }
        // A header card click goes through the same handler as list rows, so both open the same
        // homepage.
        li.setOnClickListener {
            onRankItemClick(data)
        }
    }

    override fun updateRankList(list: List<FlowerRankBean>) {
        mAdapter.updateData(list)
    }

    override fun onRankItemClick(bean: FlowerRankBean?) {
        // A null bean does nothing; the role types are converted to strings for Jump2Homepage.
        bean?.apply {
            Jump2Homepage.toHomepage(requireActivity(), this.userId, this.roleType.toString(), this.roleTypeDefault.toString())
        }
    }

    override fun showEmptyView(msg: String) {
    }

}
