package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.scholarshipCard.dialog.SelectScholarshipCardDialogFragment
import com.prirodex.xuetang.scholarshipCard.model.SettleAccountModel
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam

/**
 * Bottom dialog that shows what is bought and its price, and pays it with WeChat (order pre-query,
 * order, WeChat pay through PayManager); optionally offers paying with a scholarship card.
 */
class DlgForWeiXinPay(private val mContext: Context) : BaseDlgFrag() {

    private var payDeliverParam: PayDeliverParam? = null
    private var payButtonText: String? = null
    private var showCardPay = false
    private var scholarshipId: String? = null
    private var scholarshipCardCounts: Int? = 0

    fun setMBottomShow(bottom: Boolean): DlgForWeiXinPay {
        setShowBottom(bottom)
        return this
    }

    fun setMOutCancelEnable(enable: Boolean): DlgForWeiXinPay {
        setOutCancel(enable)
        return this
    }

    fun setPayDeliverParam(param: PayDeliverParam?): DlgForWeiXinPay {
        payDeliverParam = param
        return this
    }

    fun setPayButtonText(text: String): DlgForWeiXinPay {
        payButtonText = text
        return this
    }

    /** Also offers paying with a scholarship card. */
    fun setShowCardPay(): DlgForWeiXinPay {
        showCardPay = true
        return this
    }

    fun setScholarshipId(id: String?): DlgForWeiXinPay {
        scholarshipId = id
        return this
    }

    fun setScholarshipCardCounts(counts: Int?): DlgForWeiXinPay {
        scholarshipCardCounts = counts
        return this
    }

    override fun setUpLayoutId() = R.layout.dlg_for_weixin_pay

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        val param = payDeliverParam
        holder.getView<TextView>(R.id.tvPayName).text = param?.orderName ?: ""
        val money = holder.getView<TextView>(R.id.tvPayMoney)
        money.text = "￥${param?.payMoney ?: ""}"
        if (param != null && param.payMoney.isNullOrEmpty()) {
            // no price handed in (a pack of red flowers): the order pre-query prices the goods
            val query = hashMapOf<String, Any>("commodityId" to (param.productId ?: ""),
                    "commodityType" to (param.productType ?: ""), "commodityNum" to (param.productNum ?: "1"))
            SettleAccountModel().preQuery(query, object : IResponseView<OrderPreSearchParentBean>() {
                override fun onSuccess(data: OrderPreSearchParentBean?) {
                    money.text = "￥${data?.data?.commodityAmount ?: ""}"
                }
            })
        }
        val btnPay = holder.getView<TextView>(R.id.tvPay)
        payButtonText?.let { btnPay.text = it }
        holder.getView<View>(R.id.ivClose).setOnClickListener { dismiss() }
        btnPay.setOnClickListener {
            val activity = activity as? AppCompatActivity ?: mContext as? AppCompatActivity
            if (param != null && activity != null) {
                payWithWeChat(activity, param)
                dismiss()
            }
        }
        val cardPay = holder.getView<TextView>(R.id.tvCardPay)
        cardPay.visibility = if (showCardPay) View.VISIBLE else View.GONE
        cardPay.setOnClickListener {
            SelectScholarshipCardDialogFragment()
                    .setScholarshipCardCounts(scholarshipCardCounts)
                    .setVideoCourseId(param?.productId)
                    .setScholarshipId(scholarshipId)
                    .show(parentFragmentManager)
            dismiss()
        }
    }

    private fun payWithWeChat(activity: AppCompatActivity, param: PayDeliverParam) {
        val payManager = PayManager(activity)
        payManager.setOrganiseParam(param.orgId ?: "")
        if (!param.mRetailLogId.isNullOrEmpty()) {
            payManager.setRetailParam(param.mRetailLogId ?: "", param.productType ?: "",
                    param.mRetailRoleType ?: "", param.productId ?: "")
        }
        if (!scholarshipId.isNullOrEmpty()) {
            payManager.setCommoditySubId(scholarshipId ?: "")
        }
        val amount = param.payMoney?.toFloatOrNull() ?: 0f
        val type = param.productType?.toIntOrNull() ?: 1
        if (!param.orderNum.isNullOrEmpty()) {
            // the order exists already: only the WeChat payment is left
            payManager.getWXPayAppPay(param.orderNum ?: "")
        } else if (param.isFreeCourse) {
            payManager.wxPayFreeProduct(param.productId ?: "", amount, type)
        } else {
            payManager.wxPayProduct(param.productId ?: "", amount, type)
        }
    }
}
