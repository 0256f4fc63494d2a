/*
 * Shows the detail of one learning-reward submission, fetched by id and drawn when the presenter's
 * LiveData emits. newInstance stores the id in the arguments, and initData reads it back, starts
 * the request, then subscribes to the result. updateActiveView picks the visible rows and a
 * coloured status label from the review status. It then fills the text rows from the bean,
 * substituting empty text or 0 for null fields.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.databinding.FragmentPromotingLearningRewardDetailBinding
import com.prirodex.xuetang.flower.bean.PromotingLearningReward
import com.prirodex.xuetang.flower.presenter.ActiveRewardDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

class PromotingLearningRewardDetailFragment : BaseBindingFragment<ActiveRewardDetailPresenter, FragmentPromotingLearningRewardDetailBinding>() {

    /**
     * Keeps at most one fractional digit and drops a trailing zero, so 2.0 prints as "2" and 2.5
     * as "2.5".
     */
    private val mFormatTwoDecimal = DecimalFormat("##.#")

    override fun createPresenter() = ActiveRewardDetailPresenter(mContext as AppCompatActivity)


    override fun initData(savedInstanceState: Bundle?) {
        // Set here so the mode applies before updateActiveView formats anything; HALF_DOWN rounds
        // exact ties toward zero.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN
        arguments?.apply {
            val id = getString("id") ?: ""
            // A missing or empty id makes no request, so this screen gets no detail from here.
            if (!StringUtil.isEmpty(id)) {
                mPresenter?.getLearningRewardDetail(id)
            }
        }
        // LiveData hands the latest value to a new observer, so subscribing after the request
        // still catches a result that is already set; the fragment is the lifecycle owner.
        addObserveListener()
    }

    private fun addObserveListener() {
        mPresenter?.learningRewardDetailLD?.observe(this) { bean ->
            updateActiveView(bean)
        }
    }

    private fun updateActiveView(bean: PromotingLearningReward?) {
        bean?.apply {
            // Each branch sets all five optional rows, so a later emission never keeps visibility
            // left over from an earlier status, and returns a (label, colour) pair.
            val status = when (checkStatus) {
                0 -> {
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                    "审核中" to requireContext().resources.getColor(R.color.color_333333)
                }
                1 ->{
                    // Only an approved record shows the flower count.
                    mBinding.tvFlowerCounts.visibility = View.VISIBLE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility= View.GONE
                    mBinding.tvNotPassReason.visibility= View.GONE
                    "已通过" to requireContext().resources.getColor(R.color.color_4cba97)
                }
                2 ->{
                    // Only a rejected record shows the rejection rows.
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility= View.VISIBLE
                    mBinding.tvNotPassReason.visibility= View.VISIBLE
                    "未通过" to requireContext().resources.getColor(R.color.color_ee5151)
                }
                else -> {
                    // Any status other than 0, 1 or 2 hides every optional row.
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.GONE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility= View.GONE
                    "未开始" to requireContext().resources.getColor(R.color.color_ee5151)
                }
            }
            val formatUtil = StringFormatUtil("审核状态: ${status.first}")
            // Colours just the status word inside the "审核状态: " text.
            formatUtil.fillColor(status.first, status.second)
            // A transparent highlight hides the press feedback that LinkMovementMethod would
            // otherwise draw.
            mBinding.tvAuditStatus.setHighlightColor(resources.getColor(android.R.color.transparent))
            mBinding.tvAuditStatus.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvAuditStatus.text= formatUtil.result
            mBinding.tvNotPassReason.text= bean.reason?:""
            mBinding.tvFlowerCounts.text = "奖励小红花: ${bean.flowerNum ?: 0}朵"
            mBinding.tvSubmitTime.text = "提交时间: ${bean.createdAt ?: ""}"
            mBinding.tvAuditTime.text = "审核时间: ${bean.checkAt ?: ""}"
            mBinding.tvYear.text = "年度: ${bean.year ?: 0}年"
            // The value is divided by 60 and labelled in hours, so it is in minutes: 150 gives
            // "2.5" and null gives "0".
            val avgStudyTime = mFormatTwoDecimal.format((bean.avgStudyTime ?: 0L) / 60f)
            mBinding.tvTime.text = "${bean.year ?: 0}年至今人均学习时长：$avgStudyTime" + "小时"
        }

    }

    companion object {
        /**
         * Lets Java callers call newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(id: String = ""): PromotingLearningRewardDetailFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = PromotingLearningRewardDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
