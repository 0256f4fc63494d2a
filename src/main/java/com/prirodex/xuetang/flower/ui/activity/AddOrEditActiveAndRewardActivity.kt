/*
 * Hosts the add or edit form fragment for an activity or reward type and passes soft keyboard open
 * and close events on to it. initData reads the extras and builds the fragment through
 * createFragment, which also picks the title. It adds the fragment, sets the title, and then
 * starts SoftwareHeightProvider with this activity as the listener. The keyboard callbacks cast
 * the stored fragment using the same selType that chose it, so each cast matches the class that
 * was created.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.flower.ui.fragment.CandidateRewardFundFragment
import com.prirodex.xuetang.flower.ui.fragment.MonthPropagandaActiveFragment
import com.prirodex.xuetang.flower.ui.fragment.ParentalEducationActiveFragment
import com.prirodex.xuetang.flower.ui.fragment.PromotingLearningRewardFragment
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 * 添加或编辑激励活动和申请奖励
 */
class AddOrEditActiveAndRewardActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>(),HeightListener {
    private var selType: String = SEL_PROPAGANDA_ACTIVE
    private var mTitleText = "添加活动记录"
    private var id: String = ""
    private var year: Int? = 0
    private var month: Int? = 0
    /**
     * Kept so the keyboard callbacks can reach the fragment that createFragment built.
     */
    private var fragment: Fragment? = null
    private var softwareHeightProvider: SoftwareHeightProvider? = null

    override fun initData(savedInstanceState: Bundle?) {
        selType = intent?.getStringExtra(SEL_TYPE) ?: ""
        id = intent?.getStringExtra("id") ?: ""
        year = intent?.getIntExtra("year", 0) ?: 0
        month = intent?.getIntExtra("month", 0) ?: 0
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragment = createFragment()
        // createFragment returns a Fragment on every path, so the field is set here before the
        // keyboard listener is registered.
        fragmentTransaction.add(R.id.teacher_school_container, fragment!!)
        fragmentTransaction.commit()
        mBinding.header.topMenuTitle.text = mTitleText
        initSoftWareHeightProvider()
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    /**
     * 初始化键盘监听
     */
    private fun initSoftWareHeightProvider() {
        // Registers this activity as the HeightListener, whose onSoftwareOpen and onSoftwareClose
        // then receive the keyboard height changes.
        softwareHeightProvider = SoftwareHeightProvider(this).apply {
            setHeightListener(this@AddOrEditActiveAndRewardActivity)
            init()
        }
    }

    private fun createFragment(): Fragment {
        when (selType) {
            SEL_PROPAGANDA_ACTIVE -> {
                // A non-empty id means an existing record is being edited, so the title switches.
                // Year and month are passed on in both cases.
                mTitleText = if (!StringUtil.isEmpty(id)) "编辑活动记录" else "添加活动记录"
                return MonthPropagandaActiveFragment.newInstance(id, year, month)
            }
            SEL_PARENT_ACTIVE -> {
                mTitleText = "添加活动记录"
                return ParentalEducationActiveFragment.newInstance()
            }
            SEL_LEARN_REWARD -> {
                mTitleText = "申请奖励"
                return PromotingLearningRewardFragment.newInstance()
            }
            SEL_INCENTIVE_FOND -> {
                mTitleText = "申请基金"
                return CandidateRewardFundFragment.newInstance()
            }
        }
        mTitleText = "添加活动记录"
        // Unmatched types, including an empty one from a missing extra, fall back to the
        // propaganda form with only the id, under the add title.
        return MonthPropagandaActiveFragment.newInstance(id)
    }

    /**
     *软件盘监听回调
     */
    override fun onSoftwareOpen(height: Int) {
        // SEL_LEARN_REWARD has no branch here, so its fragment receives no keyboard events. The
        // same holds in onSoftwareClose.
        when (selType) {
            SEL_PROPAGANDA_ACTIVE -> {
                (fragment as MonthPropagandaActiveFragment?)?.openSoftKeyBoard()
            }
            SEL_PARENT_ACTIVE -> {
                (fragment as ParentalEducationActiveFragment?)?.openSoftKeyBoard()
            }
            SEL_INCENTIVE_FOND -> {
                (fragment as CandidateRewardFundFragment?)?.openSoftKeyBoard()
            }
        }
    }

    override fun onSoftwareClose(height: Int) {
        when (selType) {
            SEL_PROPAGANDA_ACTIVE -> {
                (fragment as MonthPropagandaActiveFragment?)?.hideSoftKeyBoard()
            }
            SEL_PARENT_ACTIVE -> {
                (fragment as ParentalEducationActiveFragment?)?.hideSoftKeyBoard()
            }
            SEL_INCENTIVE_FOND -> {
                (fragment as CandidateRewardFundFragment?)?.hideSoftKeyBoard()
            }
        }
    }

    companion object{
        /**
         * Public here, unlike the detail activity's key, and it has a different value, so the two
         * activities read different keys.
         */
        const val SEL_TYPE = "selType"
        const val SEL_PROPAGANDA_ACTIVE = "selPropagandaActive"
        const val SEL_PARENT_ACTIVE = "selParentActive"
        const val SEL_LEARN_REWARD = "selLearnReward"
        const val SEL_INCENTIVE_FOND = "sleIncentiveFund"

        /**
         * Unlike the detail activity's version, this takes no activityNum. A selType other than
         * the four constants opens the fallback form.
         */
        fun startAction(context: Context, selType: String, id: String? = "", year: Int? = 0, month: Int? = 0) {
            val intent = Intent(context, AddOrEditActiveAndRewardActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            intent.putExtra("id", id)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            context.startActivity(intent)
        }
    }
}
