/*
 * Offline consult launch built on ConsultLaunchBaseActivity. It reads the goods id, lets the base
 * load goods, children and flowers, and adds the address line. Pay creates an order from the goods
 * id, the problem text and the selected child as JSON. When the order id arrives, the base pay
 * runs, and its result either calls onPaid or shows a failure toast.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild
import com.prirodex.xuetang.mainPage.bean.ConsultType
import kotlinx.android.synthetic.main.activity_consult_offline_launch.*

/**
 * 发起线下咨询：选择孩子、填写问题、支付后进入我的线下咨询
 */
class ConsultOfflineLaunchActivity : ConsultLaunchBaseActivity() {

    // Extra keys. Only GOOD_ID is read in this class; the others are only written by startAction.
    companion object {
        const val GOOD_ID = "GOOD_ID"
        const val USER_ID = "USER_ID"
        const val NICK_NAME = "NICK_NAME"
        const val HEAD_IMG = "HEAD_IMG"

        /**
         * Short form with no expert data; the user id, nick name and head image go in as null
         * extras.
         */
        fun startAction(context: Context, goodId: String?) {
            startAction(context, null, null, null, goodId)
        }

        fun startAction(context: Context, userId: String?, nickName: String?, headImg: String?, goodId: String?) {
            val intent = Intent(context, ConsultOfflineLaunchActivity::class.java)
            intent.putExtra(GOOD_ID, goodId)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(NICK_NAME, nickName)
            intent.putExtra(HEAD_IMG, headImg)
            context.startActivity(intent)
        }
    }

    private var goodId = ""

    override fun getLayoutId(): Int = R.layout.activity_consult_offline_launch

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives an empty goods id, which is still passed to initLaunch.
        goodId = intent?.getStringExtra(GOOD_ID).orEmpty()
        initLaunch(goodId)
        mPresenter?.consultProductOrderLD?.observe(this) {
            val consultNumber = it?.data?.id
            // With no order id, loading ends and the flow stops without a toast.
            if (consultNumber.isNullOrEmpty()) {
                hideLoading()
                return@observe
            }
            // On the WeChat path this lambda is not called; onPaid comes later through the base
            // onResume.
            pay(consultNumber) { paid ->
                hideLoading()
                if (paid) onPaid() else ToastUtils.showShortFailed(this, "购买失败，请重试！")
            }
        }
    }

    override fun onGoodsDetail(consultType: ConsultType?) {
        // Uses actAddress unless it is null or empty, then address, then an empty string.
        tvConsultAddress.text = consultType?.actAddress.takeUnless { it.isNullOrEmpty() } ?: consultType?.address ?: ""
    }

    override fun childCallback(add: Boolean, childItem: ConsultSelectChild, position: Int): (String?, String?, Int?) -> Unit =
        if (add) ConsultOfflineLaunchActivityInitListener3Callback1(childItem, this, position)
        else ConsultOfflineLaunchActivityInitListener3Callback2(childItem, this, position)

    // Builds the jump callback and calls it at once.
    override fun onPaid() = ConsultOfflineLaunchActivityJumpConsultPageCallback1(this)()

    override fun initListener() {
        llPay.setOnClickListener {
            // With only the add entry selected this is null, so the toast shows.
            val child = selectedChild()
            when {
                child == null -> ToastUtils.showShortFailed(this, "请选择孩子")
                else -> {
                    showLoading()
                    // Loading stays up until the order observer or the WeChat path of pay hides
                    // it.
                    mPresenter?.createConsultProductOrder(hashMapOf<String, Any>("goodId" to goodId,
                        "moreContent" to et_problem.text.toString(),
                        "childrenInfo" to Gson().toJson(child)))
                }
            }
        }
    }
}
