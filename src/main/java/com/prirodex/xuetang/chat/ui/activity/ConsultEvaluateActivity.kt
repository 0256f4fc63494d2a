/*
 * A screen where the user rates a finished consultation as satisfied or not, adds a number of
 * flowers and a text, and posts these to the server. The startAct overloads all end in the
 * eight-argument one, which puts every value into the Intent, and initData reads them back, fills
 * the header views and wires the buttons. The choice is held in isSatisfied and in the selected
 * state of the two option views, which selectSatisfied keeps in step. submitConsultEvaluate sends
 * the request with the stored consultId, and on success it posts a NeedRefreshChatMessage event
 * and closes the screen.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.NeedRefreshChatMessage
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_consult_evaluate.*
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

/**
 * 咨询评价：满意/不满意、送小红花、评价内容
 */
class ConsultEvaluateActivity : BaseSimpleActivity() {

    /**
     * Intent extra keys that startAct writes and initData reads back.
     */
    companion object {
        const val USER_ID = "USER_ID"
        const val ORDER_NO = "ORDER_NO"
        const val HEAD_URL = "HEAD_URL"
        const val NICK_NAME = "NICK_NAME"
        const val CONSULT_ID = "CONSULT_ID"
        const val GOODS_TYPE = "GOODS_TYPE"
        const val GOODS_CONTENT = "GOODS_CONTENT"

        /** 评价聊天里待评价的咨询商品 */
        fun startAct(context: Context, productId: String) {
            // The productId is sent as the consult id and every other extra is null, so the name
            // and goods content show as empty text.
            startAct(context, null, null, null, null, productId, null, null)
        }

        fun startAct(context: Context, userId: String, orderNo: String, headUrl: String, nickName: String, consultId: String) {
            startAct(context, userId, orderNo, headUrl, nickName, consultId, null, null)
        }

        fun startAct(context: Context, userId: String?, orderNo: String?, headUrl: String?, nickName: String?,
                     consultId: String?, goodsType: Int?, goodsContent: String?) {
            val intent = Intent(context, ConsultEvaluateActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(HEAD_URL, headUrl)
            intent.putExtra(NICK_NAME, nickName)
            intent.putExtra(CONSULT_ID, consultId)
            // A null goods type is stored as 0.
            intent.putExtra(GOODS_TYPE, goodsType ?: 0)
            intent.putExtra(GOODS_CONTENT, goodsContent)
            context.startActivity(intent)
        }
    }

    /**
     * Empty when the ORDER_NO extra is missing.
     */
    var orderNo = ""
    /** 1 满意 2 不满意 */
    var isSatisfied = 1
    /**
     * Set once in initData and sent with every evaluation, whatever orderNo the caller passes.
     */
    private var consultId = ""

    override fun getLayoutId(): Int = R.layout.activity_consult_evaluate

    override fun initData(savedInstanceState: Bundle?) {
        orderNo = intent?.getStringExtra(ORDER_NO).orEmpty()
        consultId = intent?.getStringExtra(CONSULT_ID).orEmpty()
        tvName.text = intent?.getStringExtra(NICK_NAME).orEmpty()
        tvGoodsContent.text = intent?.getStringExtra(GOODS_CONTENT).orEmpty()
        GlideUtils.loadImage(this, intent?.getStringExtra(HEAD_URL), ivHead)
        // Satisfied is chosen at the start, so a user who never taps either option submits 1.
        selectSatisfied(1)
        ivBack.setOnClickListener { finish() }
        tvSatisfied.setOnClickListener { selectSatisfied(1) }
        tvUnsatisfied.setOnClickListener { selectSatisfied(2) }
        tvSubmit.setOnClickListener {
            val content = Ref.ObjectRef<String>()
            content.element = etContent.text.toString()
            // An empty or unparsable flower count becomes 0. For example "3" gives 3, while "",
            // "abc" and a value past Int range such as "3000000000" each give 0.
            SubmitConsultEvaluateAction(this, etFlowerNum.text.toString().toIntOrNull() ?: 0, content)()
        }
    }

    /**
     * Any value other than 1 or 2 leaves both options deselected while still being stored in
     * isSatisfied.
     */
    private fun selectSatisfied(satisfied: Int) {
        isSatisfied = satisfied
        tvSatisfied.isSelected = satisfied == 1
        tvUnsatisfied.isSelected = satisfied == 2
    }

    /**
     * orderNo, isSatisfied and flowerNum come from the caller, but consultId is read from the
     * field that initData sets.
     */
    fun submitConsultEvaluate(orderNo: String, isSatisfied: Int, flowerNum: Int, content: String) {
        // Both the success and the failure callback hide this loading again.
        showLoading()
        RequestParams().setUrl(GlobalUrl.API_SUBMIT_CONSULT_EVALUATE)
            .setMethod(RequestMethod.POST)
            .addParams("orderNo", orderNo)
            .addParams("consultId", consultId)
            .addParams("isSatisfied", isSatisfied)
            .addParams("flowerNum", flowerNum)
            .addParams("content", content)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    hideLoading()
                    ToastUtils.showShortSuccess(this@ConsultEvaluateActivity, "评价成功")
                    // Announces the new evaluation on the default EventBus to any
                    // NeedRefreshChatMessage subscriber before the screen closes.
                    EventBus.getDefault().post(NeedRefreshChatMessage(1))
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    // Shows the server's message when there is one, otherwise a generic retry
                    // text. The screen stays open so the user can submit again.
                    ToastUtils.showShortFailed(this@ConsultEvaluateActivity, errorMsg ?: "评价失败，请重试！")
                }
            }).request()
    }
}
