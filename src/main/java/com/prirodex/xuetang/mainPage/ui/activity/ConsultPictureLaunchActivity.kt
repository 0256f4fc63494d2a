/*
 * Picture consult launch, where payment is not the last step. Once the order is paid, onPaid
 * stores PayManager.commissionRate and asks the presenter to send the consult message.
 * consultInfoLD then leads either to the consult page or to a failure toast. Order creation goes
 * through a callback class given the problem text and the child JSON, so consultNumber must be set
 * before pay is called.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild
import com.prirodex.xuetang.mainPage.bean.ConsultType
import kotlinx.android.synthetic.main.activity_consult_picture_launch.*
import kotlin.jvm.internal.Ref

/**
 * 发起图文咨询：选择孩子、填写问题、支付后进入我的咨询
 */
class ConsultPictureLaunchActivity : ConsultLaunchBaseActivity() {

    companion object {
        const val GOOD_ID = "GOOD_ID"
        const val USER_ID = "USER_ID"
        const val NICK_NAME = "NICK_NAME"
        const val HEAD_IMG = "HEAD_IMG"

        fun startAction(context: Context, goodId: String?) {
            startAction(context, null, null, null, goodId)
        }

        fun startAction(context: Context, userId: String?, nickName: String?, headImg: String?, goodId: String?) {
            val intent = Intent(context, ConsultPictureLaunchActivity::class.java)
            intent.putExtra(GOOD_ID, goodId)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(NICK_NAME, nickName)
            intent.putExtra(HEAD_IMG, headImg)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent; here it is only used for the goods load.
     */
    var consultGoodId: String? = null
    /**
     * Order id of the current attempt. onPaid sends the message for this id, so it must be set
     * before any payment result comes back.
     */
    var consultNumber: String? = null
    var commissionRate = ""
    /**
     * Starts as agreed; each tap on ivRead flips it and its icon.
     */
    private var isReadAgreement = true

    override fun getLayoutId(): Int = R.layout.activity_consult_picture_launch

    override fun initData(savedInstanceState: Bundle?) {
        consultGoodId = intent?.getStringExtra(GOOD_ID)
        tv_title.text = "图文咨询"
        initLaunch(consultGoodId ?: "")
        mPresenter?.consultPictureOrderLD?.observe(this) {
            // With no order id, loading is hidden and nothing else happens.
            if (it?.data?.id.isNullOrEmpty()) {
                hideLoading()
                return@observe
            }
            consultNumber = it?.data?.id
            // 免费走回调1，其余（小红花）走回调2；微信支付结果在 onPaid
            if ((consultType?.actualPrice ?: 0) == 0) {
                // The free and non-free paths get different callbacks. For WeChat neither runs,
                // and onPaid is reached through onResume.
                pay(consultNumber ?: "", ConsultPictureLaunchActivityAddDataObserveCallback1(this))
            } else {
                pay(consultNumber ?: "", ConsultPictureLaunchActivityAddDataObserveCallback2(this))
            }
        }
        mPresenter?.consultInfoLD?.observe(this) {
            // Loading is hidden on both outcomes; a null result shows the failure toast.
            hideLoading()
            if (it != null) {
                ConsultPictureLaunchActivityJumpConsultCallback(this)()
            } else {
                ToastUtils.showShortFailed(this, "发起咨询失败，请重试！")
            }
        }
    }

    override fun onGoodsDetail(consultType: ConsultType?) {
        // Copies the base price text, which initLaunch sets just before it calls this hook.
        tvConsultPrice.text = tvPrice.text
        // The free consult row shows only when the price is 0 or the detail is missing.
        rlFreeConsult.visibility = if ((consultType?.actualPrice ?: 0) == 0) View.VISIBLE else View.GONE
    }

    override fun childCallback(add: Boolean, childItem: ConsultSelectChild, position: Int): (String?, String?, Int?) -> Unit =
        if (add) ConsultPictureLaunchActivityInitListenerChildCallback1(childItem, this, position)
        else ConsultPictureLaunchActivityInitListenerChildCallback2(childItem, this, position)

    override fun onPaid() {
        // Read at this point, after the payment result, before the message is sent.
        commissionRate = PayManager.commissionRate
        mPresenter?.sendMessage(consultNumber ?: "")
    }

    override fun initListener() {
        et_problem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length in chars; null counts as 0.
                tvShowFonts.text = "${s?.length ?: 0}"
            }
        })
        ivRead.setOnClickListener {
            isReadAgreement = !isReadAgreement
            ivRead.setImageResource(if (isReadAgreement) R.mipmap.ic_select_pay else R.mipmap.ic_unselect_pay)
        }
        llPay.setOnClickListener {
            val problemStr = et_problem.text?.toString()
            val child = selectedChild()
            when {
                child == null -> ToastUtils.showShortFailed(this, "请选择孩子")
                // Blank problem text is refused here, which the offline and phone screens do not
                // check.
                problemStr.isNullOrBlank() -> ToastUtils.showShortFailed(this, "请填写咨询问题")
                !isReadAgreement -> ToastUtils.showShortFailed(this, "请阅读并同意咨询协议")
                else -> {
                    // Wraps the JSON in a Ref.ObjectRef, the holder type the order callback takes.
                    val childrenInfo = Ref.ObjectRef<String>()
                    childrenInfo.element = Gson().toJson(child)
                    showLoading()
                    ConsultPictureLaunchActivityInitListenerOrderCallback(this, problemStr, childrenInfo)()
                }
            }
        }
    }
}
