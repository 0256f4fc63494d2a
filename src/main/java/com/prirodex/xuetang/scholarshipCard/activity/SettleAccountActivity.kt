/*
 * Runs a checkout screen for buying one kind of card. It loads the card definition by id, lets the
 * user pick a quantity, then asks the presenter to pre-query, create an order and fetch payment
 * data before sending a payment request to WeChat. The quantity lives in the presenter's
 * commodityNum. The plus, minus and edit-box handlers keep it in step with the text field and the
 * payable amount. On success the chain runs cardPrePaySuc, cardCreateOrderSuc, getAppPaySuc and
 * then doWxPay, and every failure callback hides the loading indicator and shows the error. A
 * main-thread EventBus subscriber opens the success screen and closes this one when a successful
 * pay event arrives.
 */
package com.prirodex.xuetang.scholarshipCard.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.databinding.ActivityScholarshipCardSettleAccountsBinding
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.scholarshipCard.CardColorByCoverImgUtils
import com.prirodex.xuetang.scholarshipCard.SoftKeyBoardListener
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.presenter.SettleAccountPresenter
import com.prirodex.xuetang.scholarshipCard.view.SettleAccountView
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean
import com.prirodex.xuetang.videoClass.bean.OrderPreSearchParentBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoBean
import com.prirodex.xuetang.videoClass.bean.WXPayInfoParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：结算台
 */

class SettleAccountActivity : BaseBindingActivity<SettleAccountPresenter, ActivityScholarshipCardSettleAccountsBinding>(), SettleAccountView {

    /**
     * Read from the intent extra; it becomes an empty string when the extra is missing, and is
     * still sent to the presenter.
     */
    private var cardDefinitionId: String = ""
    /**
     * Stays null until loadScholarshipCardDetail runs; while it is null the pay button does
     * nothing, and cardPrePaySuc dereferences it with !! on the assumption that it is set.
     */
    private var cardDefinition: CardDefinition? = null

    /**
     * Set to true only when purchaseNum is neither 0 nor 1; it never goes back to false.
     */
    private var purchaseState: Boolean = false//限购状态（true：限购，false：不限购）

    private val mFormatTwoDecimal = DecimalFormat("#0.##")

    private var cardPrice: Double? = 0.0
    private var cardName: String = ""
    /**
     * The last formatted total, such as "59.7"; the success screen receives it as the paid amount.
     */
    private var cardAmount: String = ""
    /**
     * Together with createOrderCount, this records the order already created and the quantity it
     * was created for, so the pay button can reuse the order instead of creating a duplicate.
     */
    private var createOrderNo: String = ""
    private var createOrderCount: Int = 0

    override fun createPresenter(): SettleAccountPresenter {
        return SettleAccountPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With "#0.##" the amount shows at most two decimals and drops trailing zeros, so 0.1 × 3
        // = 0.30000000000000004 shows as "0.3" and 10.0 shows as "10"; HALF_DOWN rounds an exact
        // half toward zero.
        mFormatTwoDecimal.roundingMode = RoundingMode.HALF_DOWN

        cardDefinitionId = intent?.getStringExtra("cardDefinitionId") ?: ""

        mBinding.header.topMenuTitle.text = "结算台"
        mBinding.header.topMenuLeft.setOnClickListener {
            onBackPressed()
        }

        // The loading indicator stays up until loadScholarshipCardDetail or
        // loadScholarshipCardDetailFail hides it.
        showLoading()
        mPresenter?.getDetailCardDefineBeforePurchase(cardDefinitionId)
    }

    override fun initListener() {
        mBinding.apply {
            tvPlus.setOnClickListener { onPlusClick() }
            tvMinus.setOnClickListener { onMinusClick() }
            tvSurePay.setOnClickListener {
                // Once an order number exists for the current count, later taps only fetch payment
                // info for that order again and skip pre-query and order creation.
                if (createOrderNo.isNotBlank() && createOrderCount == mPresenter.commodityNum) {
                    showLoading()
                    mPresenter?.getWxPayInfo(createOrderNo)
                } else {
                    // A tap before the detail has loaded is ignored, because no parameters can be
                    // built yet.
                    cardDefinition?.let {
                        showLoading()
                        mPresenter?.preQuery(getPayParams(it))
                    }
                }
            }
            // Done on the keyboard applies the typed count; returning true consumes the action.
            etBuyCount.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    judgeBuyCountEt()
                    true
                } else {
                    false
                }
            }
        }

        // Hiding the keyboard also validates the count, so a typed number takes effect even
        // without pressing Done.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                judgeBuyCountEt()
            }
            override fun keyBoardShow(height: Int) {
            }
        })
    }

    override fun cardPrePaySuc(parentBean: OrderPreSearchParentBean?) {//预下单成功
        // The loading indicator stays visible; the parameters are rebuilt from the current
        // commodityNum.
        mPresenter?.createPayOrder(getPayParams(cardDefinition!!))
    }

    override fun cardPrePayFailed(errorMsg: String) {//预下单失败
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg)
    }

    override fun cardCreateOrderSuc(createOrderParentBean: CreateOrderParentBean?) {//创建订单成功
        // A blank order number only hides the loading indicator, with no message, and the next tap
        // starts from the pre-query again.
        createOrderNo = createOrderParentBean?.data?.orderNo ?: ""
        createOrderCount = mPresenter.commodityNum
        if (createOrderNo.isNotBlank()) {
            mPresenter?.getWxPayInfo(createOrderNo)
        } else {
            hideLoading()
        }
    }

    override fun cardCreateOrderFailed(errorMsg: String) {//创建订单失败
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg)
    }

    override fun getAppPaySuc(wXPayInfoParentBean: WXPayInfoParentBean?) {
        hideLoading()
        // When the response has no data, loading ends without any payment request.
        wXPayInfoParentBean?.data?.let { doWxPay(it) }
    }

    override fun getAppPayFail(errorMsg: String) {
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg)
    }

    override fun loadScholarshipCardDetail(data: CardDefinition) {
        hideLoading()
        cardDefinition = data

        (data.purchaseNum ?: 0).let {
            if (it == 1) {
                //禁止
                mBinding.llBuyCarNum.visibility = View.GONE
                mBinding.llPurchaseNum.visibility = View.GONE
            } else if (it != 0) {
                //限购
                purchaseState = true
                mBinding.llBuyCarNum.visibility = View.VISIBLE
                mBinding.llPurchaseNum.visibility = View.VISIBLE
                mPresenter.mAvailableCount = data.purchaseNum ?: 1
                mBinding.tvPayCardTips.text = "本卡为限购卡，您最多可以购买${mPresenter.mAvailableCount}张哦"
            } else {
                //无限制
                mBinding.llBuyCarNum.visibility = View.VISIBLE
                mBinding.llPurchaseNum.visibility = View.GONE
            }
        }

        cardPrice = data.price ?: 0.0
        cardName = data.cardName ?: ""

        mBinding.etBuyCount.setText(mPresenter.commodityNum.toString())
        mBinding.tvMinus.isEnabled = mPresenter.commodityNum > 1
        // The price is multiplied by the count before formatting, so 19.9 × 3 = 59.699999… shows
        // as "59.7".
        cardAmount = mFormatTwoDecimal.format((data.price ?: 0.0) * mPresenter.commodityNum)
        val amountBuilder = StringFormatUtil("应付: ${cardAmount}元")
        amountBuilder.fillColor("${cardAmount}元", Color.parseColor("#FF4000"))

        mBinding.tvPayMoney.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPayMoney.text = amountBuilder.result


        // Index 0 goes to the card image and index 1 colours the title, blessing and face value.
        val cardColors = CardColorByCoverImgUtils.getCardColorByCoverImg(data.coverImage ?: "")
        mBinding.cvCard?.setTitle(data.cardName ?: "", cardColors[1])
        mBinding.cvCard?.setContent(data.bless ?: "", cardColors[1])
        mBinding.cvCard?.setMoney(mFormatTwoDecimal.format(data.parValue ?: 0.0), cardColors[1])
        mBinding.cvCard?.setImage(cardColors[0])

        mBinding.tvCardName.text = data.cardName ?: ""//卡片名字
        mBinding.tvPrice.text = "${mFormatTwoDecimal.format(data.price ?: 0.0)}元"//卡片价格
    }
    override fun loadScholarshipCardDetailFail(errorMsg: String?) {
        hideLoading()
        ToastUtils.showShortFailed(this, errorMsg)
    }

    /**
     * Clamps the typed count and applies it to commodityNum. Empty text or 0 becomes 1, and a
     * value over the limit is reset to the limit with a toast. For example, with a limit of 5 and
     * 8 typed, the field becomes "5", commodityNum becomes 5 and plus stays disabled. The later
     * else-if skips 8 because 8 > 5. The total is then recomputed.
     */
    private fun judgeBuyCountEt() {
        val buyCount = mBinding.etBuyCount.text.toString()
        mBinding.tvMinus.isEnabled = true
        mBinding.tvPlus.isEnabled = true

        if (!StringUtil.isEmpty(buyCount)) {
            val count = mBinding.etBuyCount.text.toString().toInt()
            if (purchaseState && (count > mPresenter.mAvailableCount)) {
                ToastUtils.showShortFailed(this, "本卡为限购卡，您最多可以购买${mPresenter.mAvailableCount}张哦")
                mBinding.etBuyCount.setText(mPresenter.mAvailableCount.toString())
                mBinding.etBuyCount.setSelection(mPresenter.mAvailableCount.toString().length)
                mPresenter.commodityNum = mPresenter.mAvailableCount
                mBinding.tvMinus.isEnabled = true
                mBinding.tvPlus.isEnabled = false
            }
            // Runs after the limit check; a count of 0 can only reach here when it is within any
            // limit.
            if (count == 0) {
                mPresenter.commodityNum = 1
                mBinding.etBuyCount.setText("1")
                mBinding.etBuyCount.setSelection(1)
            } else if (!purchaseState || count <= mPresenter.mAvailableCount) {
                mPresenter.commodityNum = count
            }

        } else {
            mPresenter.commodityNum = 1
            mBinding.etBuyCount.setText("1")
            mBinding.etBuyCount.setSelection(1)
        }

        mBinding.tvMinus.isEnabled = mPresenter.commodityNum > 1

        // If cardPrice is null the total falls back to 0.0, which shows as "0".
        cardAmount = mFormatTwoDecimal.format((cardPrice?.times(mPresenter.commodityNum)) ?: 0.0)
        val amountBuilder = StringFormatUtil("应付: ${cardAmount}元")
        amountBuilder.fillColor("${cardAmount}元", Color.parseColor("#FF4000"))
        mBinding.tvPayMoney.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPayMoney.text = amountBuilder.result
    }

    private fun doWxPay(wxPayInfoBean: WXPayInfoBean) {
        // Skips the request when the activity is already closing, for example when the user left
        // while the payment data was loading.
        if (!isFinishing) {
            if (IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                // The request is built from the server's prepay id, nonce, timestamp and signature
                // plus fixed app and partner ids; this method does not wait for a result, and
                // doPayOrderEvent handles the outcome.
                val wxApi = WXAPIFactory.createWXAPI(this, null)
                wxApi.registerApp(Constant.WX_APP_ID)
                val request = PayReq()
                request.appId = Constant.WX_APP_ID
                request.partnerId = Constant.PARTNER_ID
                request.prepayId = wxPayInfoBean.prepayid
                request.packageValue = "Sign=WXPay"
                request.nonceStr = wxPayInfoBean.noncestr
                request.timeStamp = wxPayInfoBean.timestamp
                request.sign = wxPayInfoBean.sign
                request.signType = "MD5"
                wxApi.sendReq(request)
            } else {
                // The created order number is kept, so after WeChat is installed the next tap
                // fetches payment data for the same order.
                Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onPlusClick() {
        if (purchaseState) {
            // At or above the limit the count is clamped, plus is disabled and a warning dialog is
            // shown instead of incrementing; with a limit of 3 and count 3, the count stays 3.
            if (mPresenter.commodityNum >= mPresenter.mAvailableCount) {
                mPresenter.commodityNum = mPresenter.mAvailableCount
                mBinding.tvPlus.isEnabled = false
                showMaxCountDialog()
                return
            }
        }
        // Without a limit there is no upper bound on the count.
        mPresenter.commodityNum++

        mBinding.etBuyCount.setText(mPresenter.commodityNum.toString())
        mBinding.tvMinus.isEnabled = true

        cardAmount = mFormatTwoDecimal.format((cardPrice?.times(mPresenter.commodityNum)) ?: 0.0)
        val amountBuilder = StringFormatUtil("应付: ${cardAmount}元")
        amountBuilder.fillColor("${cardAmount}元", Color.parseColor("#FF4000"))
        mBinding.tvPayMoney.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPayMoney.text = amountBuilder.result
    }

    private fun onMinusClick() {
        mPresenter.commodityNum--

        cardAmount = mFormatTwoDecimal.format((cardPrice?.times(mPresenter.commodityNum)) ?: 0.0)
        val amountBuilder = StringFormatUtil("应付: ${cardAmount}元")
        amountBuilder.fillColor("${cardAmount}元", Color.parseColor("#FF4000"))
        mBinding.tvPayMoney.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPayMoney.text = amountBuilder.result

        mBinding.tvPlus.isEnabled = true
        mBinding.etBuyCount.setText(mPresenter.commodityNum.toString())
        mBinding.tvMinus.isEnabled = mPresenter.commodityNum > 1
    }

    private fun showMaxCountDialog() {
        WarningUtil.showWarning(mContext, "本卡为限购卡，您最多可以购买${mPresenter.mAvailableCount}张哦")
    }

    /**
     * Both preQuery and createPayOrder use these parameters; commodityNum is read at call time, so
     * each call carries the current quantity.
     */
    private fun getPayParams(data: CardDefinition): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("commodityId", data.id ?: "")//商品id
            put("commodityType", 14)//商品类型
            put("commodityNum", mPresenter.commodityNum)//购买数量
            put("payType", 1)//1是微信支付
            put("clientType", 2)//客户端类型，2为微信app
            put("type", 1)
        }
    }

    /**
     * Only a successful event acts; a failed payment leaves the screen open with the order number
     * kept for a retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            CardPayOrExchangeSuccessActivity.startAction(
                this@SettleAccountActivity,
                "SEL_PAY",
                cardName,
                cardAmount,
                mPresenter.commodityNum.toString()
            )
            finish()
        }
    }

    companion object {
        /**
         * A null id is stored as a null extra, which initData turns into an empty string.
         */
        fun startAction(context: Context, cardDefinitionId: String?) {
            val intent = Intent(context, SettleAccountActivity::class.java)
            intent.putExtra("cardDefinitionId", cardDefinitionId)
            context.startActivity(intent)
        }
    }
}
