/*
 * Shows the details of one candidate reward fund record. newInstance stores the record id in the
 * fragment arguments. initData reads that id, asks the presenter to load the detail and then
 * observes the presenter's LiveData. Each non-null result is passed to updateActiveView, which
 * fills the image list, the status label, the text fields and the visibility of the
 * status-dependent rows. A null result shows a failure toast.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.AdapterUtil
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentCandidateRewardFundDetailBinding
import com.prirodex.xuetang.flower.bean.CandidateRewardFund
import com.prirodex.xuetang.flower.presenter.ActiveRewardDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class CandidateRewardFundDetailFragment :
    BaseBindingFragment<ActiveRewardDetailPresenter, FragmentCandidateRewardFundDetailBinding>() {

    /**
     * Set in initData before the observer is registered, so updateActiveView always sizes images
     * from the measured width.
     */
    private var screenWidth = 0
    private var width = 0

    override fun createPresenter() = ActiveRewardDetailPresenter(mContext as AppCompatActivity)

    override fun initData(savedInstanceState: Bundle?) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // A quarter of the screen width after taking off 58dp. For example, a 1080px screen at
        // density 3 gives (1080 - 174) / 4 = 226px.
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58f)) / 4

        arguments?.let {
            val id = it.getString("id") ?: ""
            // A missing or empty id sends no request, so the observer never receives a value and
            // the screen stays unfilled.
            if (!StringUtil.isEmpty(id)) {
                mPresenter?.getRewardFundDetail(id)
            }
        }
        initListener()
        addObserveListener()
    }

    private fun addObserveListener() {
        // Bound to the fragment's lifecycle. A null value is treated as a failed request rather
        // than as an empty record.
        mPresenter?.rewardFundDetailLD?.observe(this, {
            if (it != null) {
                updateActiveView(it)
            } else {
                // 请求失败
                ToastUtils.showShortFailed(requireContext(), "请求失败")
            }
        })
    }

    private fun updateActiveView(bean: CandidateRewardFund?) {
        bean?.let {
            // Image height is a fixed share of the screen width. For example, 1080px gives 288px.
            val imgHeight = screenWidth * 0.26666668f
            //图片
            if (!StringUtil.isEmpty(it.imageUrl)) {
                val imageJson = it.imageUrl
                // imageUrl holds a JSON array of ImageBean rather than a plain URL. Gson throws if
                // the text is not valid JSON for that array.
                val imageBean = Gson().fromJson(imageJson, Array<ImageBean>::class.java)
                val imageBeans = imageBean.toList()
                AdapterUtil.loadImageView(
                    requireContext(),
                    mBinding.rvActiveImg,
                    imgHeight,
                    imageBeans,
                    null,
                    it.id ?: ""
                )
            }

            var auditStatus = ""
            var auditColor = 0

            //审核状态
            when (it.checkStatus) {
                // Each branch sets the label text, its color and the visibility of five rows.
                // Codes 0, 1 and 2 are the known states. Any other code, including null, goes to
                // the else branch, which hides every one of those rows.
                0 -> {
                    auditStatus = "审核中"
                    auditColor = requireContext().resources.getColor(R.color.color_333333)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                }
                // Only the approved state shows the flower count row.
                1 -> {
                    auditStatus = "已通过"
                    auditColor = requireContext().resources.getColor(R.color.color_4cba97)
                    mBinding.tvFlowerCounts.visibility = View.VISIBLE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                }
                // Only the rejected state shows the rejection rows, so the reason text set below
                // is visible only here.
                2 -> {
                    auditStatus = "未通过"
                    auditColor = requireContext().resources.getColor(R.color.color_ee5151)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.VISIBLE
                    mBinding.tvAuditTime.visibility = View.VISIBLE
                    mBinding.tvNotPass.visibility = View.VISIBLE
                    mBinding.tvNotPassReason.visibility = View.VISIBLE
                }
                else -> {
                    auditStatus = "未开始"
                    auditColor = requireContext().resources.getColor(R.color.color_ee5151)
                    mBinding.tvFlowerCounts.visibility = View.GONE
                    mBinding.tvSubmitTime.visibility = View.GONE
                    mBinding.tvAuditTime.visibility = View.GONE
                    mBinding.tvNotPass.visibility = View.GONE
                    mBinding.tvNotPassReason.visibility = View.GONE
                }
            }

            mBinding.tvAuditStatus.apply {
                // Only the status word inside the prefixed label is given the chosen color.
                val stringFormatUtil = StringFormatUtil("审核状态: $auditStatus")
                stringFormatUtil.fillColor(auditStatus, auditColor)
                // A transparent highlight together with LinkMovementMethod lets any spans in the
                // text receive taps without showing a colored highlight.
                highlightColor = this@CandidateRewardFundDetailFragment.resources.getColor(android.R.color.transparent)
                movementMethod = LinkMovementMethod.getInstance()
                text = stringFormatUtil.result
            }
            //花朵数
            mBinding.tvFlowerCounts.text = "奖励小红花: ${it.flowerNum ?: 0}朵"

            //提交时间
            mBinding.tvSubmitTime.text = "提交时间: ${it.createdAt ?: ""}"
            //审核时间
            mBinding.tvAuditTime.text = "审核时间: ${it.checkAt ?: ""}"
            //考生姓名
            mBinding.tvName.text = "考生姓名: ${it.candidateName ?: ""}"
            //考入学校
            mBinding.tvSchool.text = "考入学校: ${it.schoolName ?: ""}"
            //未通过理由
            mBinding.tvNotPassReason.text = "${it.reason ?: ""}"

            // A null phone is shown as 0, while the other text fields fall back to an empty
            // string.
            mBinding.tvPhone.text = "考生家长注册示例教育APP的手机号：\n${it.parentPhone ?: 0}"
        }
    }

    private fun initListener() {
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String = "") =
            CandidateRewardFundDetailFragment().apply {
                // The "id" key must match the one initData reads. The default empty id leads to no
                // request being made.
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }
}
