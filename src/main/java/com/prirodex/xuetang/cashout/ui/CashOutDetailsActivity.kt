/*
 * Shows the outcome of one cash-out order. A caller opens it through startAction with an order
 * number, and initData reads that number back from the intent. initData then wires the back and
 * confirm buttons and requests the order details. The callback fills the screen through setData
 * and posts a CashOutSuccess event on the default EventBus. A null body or a missing orderApply
 * only shows a toast.
 */
package com.prirodex.xuetang.cashout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.eventbus.CashOutSuccess
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.videoClass.bean.OrderDetailsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import org.greenrobot.eventbus.EventBus

class CashOutDetailsActivity : BaseKotlinActivity<IBasePresenter>() {
    companion object {
        /**
         * Intent extra key shared by startAction and initData; both sides must use it or the order
         * number is lost.
         */
        private const val COURSE_ID = "outTradeNo"

        /**
         * Entry point for other screens; the order number is the only input this activity reads.
         */
        fun startAction(context: Context, outTradeNo: String) {
            val intent = Intent(context, CashOutDetailsActivity::class.java)
            intent.putExtra(COURSE_ID, outTradeNo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cash_out_details

    override fun initData(savedInstanceState: Bundle?) {
        // Null when the activity was started without this extra; then no request is made and
        // setData never runs.
        val outTradeNo = intent.getStringExtra(COURSE_ID)
        // Buttons are wired before the request so the user can leave even if the details never
        // arrive.
        initView()
        outTradeNo?.let { orderDetails(it, object : IResponseView<OrderDetailsBean>() {
            override fun onSuccess(data: OrderDetailsBean?) {
                super.onSuccess(data)
                // setData reads orderApply.createdAt, so a response without orderApply stops here
                // with a toast and no event.
                if (data == null || data.orderApply == null)
                {
                    ToastUtil.showToast("数据请求错误，请联系管理人员。")
                    return
                }
                setData(data)
                // Posted only after the screen is filled, so listeners hear of the cash-out only
                // for a usable details response.
                EventBus.getDefault().post(CashOutSuccess())
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        }) }


    }

    private fun initView() {
        //标题
        findViewById<TextView>(R.id.top_menu_title).text = "提现"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        // Confirm leaves the same way as the back arrow, through onBackPressed.
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            onBackPressed()
        }
    }

    private fun setData(data: OrderDetailsBean)
    {
        findViewById<ScrollView>(R.id.sv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_tip1).text = data.orderApply.createdAt
        findViewById<TextView>(R.id.tv_tip2).text = "预计五个工作日"
        // Amount is in hundredths: 12345 shows "¥123.45", and 100 shows "¥1.0" because the Double
        // is printed without fixed decimals.
        findViewById<TextView>(R.id.tv_cash).text = "¥" + data.orderInfo.amount.toDouble()/100.toDouble()
    }

    //订单详情
    private fun orderDetails(outTradeNo: String, iRenderView: IResponseView<OrderDetailsBean>) {
        // Sends the stored user id as "user_id" and the order number as "id", parses the reply
        // into OrderDetailsBean and hands it to iRenderView.
        RequestParams()
                .setUrl(GlobalUrl.API_ORDER_DETAILS)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", Preferences.getUserId())
                .addParams("id", outTradeNo)
                .setOnResponseClass(OrderDetailsBean::class.java)
                .setOnResponse(iRenderView)
                .request()
    }
}
