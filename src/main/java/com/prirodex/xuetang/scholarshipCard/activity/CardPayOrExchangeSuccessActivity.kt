/*
 * Shows a success screen after a scholarship card is exchanged or paid for, choosing one of two
 * fragments from the launch extras. startAction packs the type and card details into the intent.
 * initData reads them back, lets createFragment pick the fragment and set the title, then shows
 * that title. The user cannot leave: the header's left button is hidden and the back key is
 * ignored.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.scholarshipCard.fragment.CardExchangeSuccessFragment
import com.prirodex.xuetang.scholarshipCard.fragment.CardPaySuccessFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

/**
 * 兑换或支付成功界面
 */
class CardPayOrExchangeSuccessActivity: BaseBindingActivity<IBasePresenter,ActivityFamousTeacherSchoolBinding>() {

    /**
     * Overwritten in initData. When the extra is missing it becomes "", which does not equal
     * SEL_EXCHANGE, so the pay fragment is shown.
     */
    private  var selType: String = SEL_EXCHANGE

    private var mTitleText = "兑换成功"

    private var cardName: String = ""
    private var cardAmount = ""
    private var cardCounts = ""

    override fun initData(savedInstanceState: Bundle?) {
        selType = intent?.getStringExtra(SEL_TYPE) ?: ""
        cardName = intent?.getStringExtra("cardName") ?: ""
        cardAmount = intent?.getStringExtra("cardAmount") ?: ""
        cardCounts = intent?.getStringExtra("cardCounts") ?: ""

        // createFragment runs while this transaction is built and assigns mTitleText, so the
        // header text is set only after it.
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.teacher_school_container, createFragment())
        beginTransaction.commit()
        mBinding.header.topMenuTitle.text = mTitleText
        mBinding.header.topMenuLeft.visibility = View.GONE
    }

    /**
     * Any type other than SEL_EXCHANGE, SEL_PAY included, selects the pay fragment. Only that
     * fragment receives the card name, amount and count.
     */
    private fun createFragment(): Fragment {
        return if (selType == SEL_EXCHANGE) {
            mTitleText = "兑换成功"
            CardExchangeSuccessFragment.newInstance("")
        } else {
            mTitleText = "支付成功"
            CardPaySuccessFragment.newInstance(cardName, cardAmount, cardCounts)
        }
    }

    companion object {

        const val SEL_TYPE = "sel_type"

        const val SEL_EXCHANGE = "SEL_EXCHANGE"
        const val SEL_PAY = "SEL_PAY"

        /**
         * Null card details are stored as null extras and read back in initData as "".
         */
        fun startAction(context: Context, selType: String, cardName: String?="", cardAmount: String?="", cardCounts: String?="") {
            val intent = Intent(context, CardPayOrExchangeSuccessActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            intent.putExtra("cardName", cardName)
            intent.putExtra("cardAmount", cardAmount)
            intent.putExtra("cardCounts", cardCounts)
            context.startActivity(intent)
        }
    }

    // 此页面屏蔽返回键
    override fun onBackPressed() {
    }
}
