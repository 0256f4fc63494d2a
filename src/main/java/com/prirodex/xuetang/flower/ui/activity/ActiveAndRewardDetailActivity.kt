/*
 * Hosts one detail fragment for an activity or reward record, chosen by the type string that
 * startAction puts in the intent. initData reads the extras and lets createFragment pick the
 * fragment and set mTitleText. It then adds the fragment to the container and only after that
 * writes the title, so the title reflects the chosen branch.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.flower.ui.fragment.CandidateRewardFundDetailFragment
import com.prirodex.xuetang.flower.ui.fragment.MonthPropagandaActiveDetailFragment
import com.prirodex.xuetang.flower.ui.fragment.ParentalEducationActiveDetailFragment
import com.prirodex.xuetang.flower.ui.fragment.PromotingLearningRewardDetailFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 * 激励活动和申请奖励详情
 */
class ActiveAndRewardDetailActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>() {
    private var selType: String = SEL_PROPAGANDA_ACTIVE_DETAIL
    /**
     * Placeholder text. createFragment overwrites it on every path before it is shown.
     */
    private var mTitleText = "2022年5月第2次宣传活动"
    private var id: String = ""
    private var year: Int? = 0
    private var month: Int? = 0
    private var activityNum: Int? = 0

    override fun initData(savedInstanceState: Bundle?) {
        // A missing type becomes an empty string, which matches no branch and falls through to the
        // default at the end of createFragment.
        selType = intent?.getStringExtra(SEL_TYPE) ?: ""
        id = intent?.getStringExtra("id") ?: ""
        year = intent?.getIntExtra("year", 0) ?: 0
        month = intent?.getIntExtra("month", 0) ?: 0
        activityNum = intent?.getIntExtra("activityNum", 0) ?: 0
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.teacher_school_container, createFragment())
        fragmentTransaction.commit()
        mBinding.header.topMenuTitle.text = mTitleText
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    private fun createFragment(): Fragment {
        when (selType) {
            SEL_PROPAGANDA_ACTIVE_DETAIL -> {
                // For example, year 2022, month 5 and activityNum 2 give 2022年5月第2次宣传活动. If those
                // extras are absent, all three read as 0.
                mTitleText = "${year}年${month}月第${activityNum}次宣传活动"
                return MonthPropagandaActiveDetailFragment.newInstance(id)
            }
            SEL_PARENT_ACTIVE_DETAIL -> {
                mTitleText = "详情"
                return ParentalEducationActiveDetailFragment.newInstance(id)
            }
            SEL_LEARN_REWARD_DETAIL -> {
                mTitleText = "详情"
                return PromotingLearningRewardDetailFragment.newInstance(id)
            }
            SEL_INCENTIVE_FOND_DETAIL -> {
                mTitleText = "详情"
                return CandidateRewardFundDetailFragment.newInstance(id)
            }
        }
        // Any unmatched type, including the empty one, opens the propaganda detail fragment with a
        // null id under the add-record title.
        mTitleText = "添加活动记录"
        return MonthPropagandaActiveDetailFragment.newInstance(null)
    }


    companion object{
        /**
         * Private, so the type can only be set through startAction. Its value differs from the key
         * AddOrEditActiveAndRewardActivity uses.
         */
        private const val SEL_TYPE = "selTypeDetail"
        const val SEL_PROPAGANDA_ACTIVE_DETAIL = "selPropagandaActiveDetail"
        const val SEL_PARENT_ACTIVE_DETAIL = "selParentActiveDetail"
        const val SEL_LEARN_REWARD_DETAIL = "selLearnRewardDetail"
        const val SEL_INCENTIVE_FOND_DETAIL = "sleIncentiveFundDetail"
        /**
         * Every argument is put into the intent. A null id is read back by initData as an empty
         * string.
         */
        fun startAction(context: Context, selType: String, id: String? = "", year: Int? = 0, month: Int? = 0, activityNum : Int ? = 0) {
            val intent = Intent(context, ActiveAndRewardDetailActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            intent.putExtra("id", id)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.putExtra("activityNum", activityNum)
            context.startActivity(intent)
        }
    }
}
