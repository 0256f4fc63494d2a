/*
 * Phone consult launch: like the offline screen it builds on ConsultLaunchBaseActivity, but it
 * also needs a time slot. The time picker is opened with the current selDate fields and a callback
 * built with this activity. The pay button creates no order until a child, a day and a time are
 * all set. The order carries the slot as a single string, and payment then follows the base pay,
 * with onPaid jumping on afterwards.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild
import com.prirodex.xuetang.mainPage.ui.fragment.ConsultPhoneSelectTimeFragment
import kotlinx.android.synthetic.main.activity_consult_phone_launch.*

/**
 * 发起电话咨询：选择孩子和预约时间、填写问题、支付后进入我的电话咨询
 */
class ConsultPhoneLaunchActivity : ConsultLaunchBaseActivity() {

    companion object {
        const val GOOD_ID = "GOOD_ID"
        const val USER_ID = "USER_ID"
        const val NICK_NAME = "NICK_NAME"
        const val HEAD_IMG = "HEAD_IMG"

        fun startAction(context: Context, goodId: String?) {
            startAction(context, null, null, null, goodId)
        }

        fun startAction(context: Context, userId: String?, nickName: String?, headImg: String?, goodId: String?) {
            val intent = Intent(context, ConsultPhoneLaunchActivity::class.java)
            intent.putExtra(GOOD_ID, goodId)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(NICK_NAME, nickName)
            intent.putExtra(HEAD_IMG, headImg)
            context.startActivity(intent)
        }
    }

    // These stay empty until a time is picked, and they are passed to the picker each time it
    // opens.
    var selDateDay = ""
    var selDateTime = ""
    var selDateWeek = ""
    private var goodId = ""

    override fun getLayoutId(): Int = R.layout.activity_consult_phone_launch

    override fun initData(savedInstanceState: Bundle?) {
        goodId = intent?.getStringExtra(GOOD_ID).orEmpty()
        initLaunch(goodId)
        mPresenter?.consultProductOrderLD?.observe(this) {
            val consultNumber = it?.data?.id
            // With no order id, loading ends and nothing else happens.
            if (consultNumber.isNullOrEmpty()) {
                hideLoading()
                return@observe
            }
            // For WeChat this lambda is not called; onPaid is reached through the base onResume.
            pay(consultNumber) { paid ->
                hideLoading()
                if (paid) onPaid() else ToastUtils.showShortFailed(this, "购买失败，请重试！")
            }
        }
    }

    override fun childCallback(add: Boolean, childItem: ConsultSelectChild, position: Int): (String?, String?, Int?) -> Unit =
        if (add) ConsultPhoneLaunchActivityInitListener5Callback1(childItem, this, position)
        else ConsultPhoneLaunchActivityInitListener5Callback2(childItem, this, position)

    override fun onPaid() = ConsultPhoneLaunchActivityJumpConsultPageCallback1(this)()

    override fun initListener() {
        tvSelectTime.setOnClickListener {
            // 专家的可预约时间：专家 id 优先取启动参数，否则取商品的 userId
            val expertId = intent?.getStringExtra(USER_ID).takeUnless { it.isNullOrEmpty() } ?: consultType?.userId
            // Each open gets the expert id, the goods id and the current day, time and week.
            ConsultPhoneSelectTimeFragment.getInstance(expertId, goodId, selDateDay, selDateTime, selDateWeek)
                .setSureClickListener(ConsultPhoneLaunchActivityInitListener3Callback1(this))
                .show(supportFragmentManager)
        }
        llPay.setOnClickListener {
            val child = selectedChild()
            when {
                child == null -> ToastUtils.showShortFailed(this, "请选择孩子")
                // Only day and time are checked; selDateWeek may stay empty.
                selDateDay.isEmpty() || selDateTime.isEmpty() -> ToastUtils.showShortFailed(this, "请选择咨询时间")
                else -> {
                    showLoading()
                    // appointmentTime joins day and time with one space, so day "D" and time "T"
                    // give "D T".
                    mPresenter?.createConsultProductOrder(hashMapOf<String, Any>("goodId" to goodId,
                        "moreContent" to et_problem.text.toString(),
                        "childrenInfo" to Gson().toJson(child),
                        "appointmentTime" to "$selDateDay $selDateTime"))
                }
            }
        }
    }
}
