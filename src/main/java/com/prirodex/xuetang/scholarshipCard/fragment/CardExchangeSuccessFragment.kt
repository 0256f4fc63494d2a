/*
 * Shows the confirmation screen after a scholarship card exchange succeeds and offers two buttons
 * that leave it. initData reads the "city" argument written by newInstance, then wires the click
 * listeners. Both buttons start other screens through static helpers; the fragment itself loads no
 * data.
 */
package com.prirodex.xuetang.scholarshipCard.fragment

import android.os.Bundle

import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentScholarshipCardExchangeSuccessBinding
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import kotlin.jvm.JvmStatic

/**
 * 兑换奖学金卡成功
 */
class CardExchangeSuccessFragment : BaseBindingFragment<IBasePresenter, FragmentScholarshipCardExchangeSuccessBinding>() {

    private var city: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            city = it.getString("city")
        }
        initListener()
    }

    private fun initListener() {
        mBinding.tvLearnMore.setOnClickListener {
            //推荐课程了解更多
            NewMainActivity.StartAndSwitchTab(requireContext(), 0, 5)
        }

        mBinding.tvGoLearn.setOnClickListener {
            //去学习
            if (UserInfoUtil.getUserInfo().role_type_default <= 14){
                LearnOrConsultActivity.startAction(requireContext(),"TYPE_LEARN")
            }else{
                NewMainActivity.StartAndSwitchTab(requireContext(),1)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(city: String) =
            CardExchangeSuccessFragment().apply {
                // The city is stored in the argument bundle so it is kept when the fragment is
                // recreated. initData reads it back under the same "city" key.
                arguments = Bundle().apply {
                    putString("city", city)
                }
            }

    }
}
