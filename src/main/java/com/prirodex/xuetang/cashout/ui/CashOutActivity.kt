/*
 * Runs a withdrawal screen that moves a user's earnings to a bound WeChat account, in either a
 * study-profit or an other-profit mode chosen from the launch intent. The mode sets the title,
 * request parameters and rules text, and decides where the available balance (myCash) comes from.
 * The confirm button leads through a fixed chain: real-person check, then checkConfirmData, then
 * pay-password setup or entry, then the password check, then order creation, and finally opening
 * the details screen. The CashOutView callbacks write shared fields such as hasBindWX, hasPayPwd
 * and hasCashOutOrder, and the confirm checks read them later.
 */
package com.prirodex.xuetang.cashout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.cashout.bean.MonthCanWithdrawIncomeBean
import com.prirodex.xuetang.cashout.presenter.CashOutPresenter
import com.prirodex.xuetang.common.alipay.AuthUtils
import com.prirodex.xuetang.common.dialog.DlgCashOutTip
import com.prirodex.xuetang.common.dialog.DlgCashOutTipWXAuthorization
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtilForKotlin
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.common.view.GridRadioGroup
import com.prirodex.xuetang.common.view.JustifyTextView
import com.prirodex.xuetang.login.eventbus.WXEvent
import com.prirodex.xuetang.main.bean.ScholarshipInfoMoney
import com.prirodex.xuetang.setting.ui.activity.AccountAndSecurityActivity
import com.prirodex.xuetang.setting.ui.activity.SetPayPwdActivity
import com.prirodex.xuetang.user.dialog.CashOutPayDialog
import com.prirodex.xuetang.user.holder.RpAuthUtil
import com.prirodex.xuetang.videoClass.bean.AmountBean
import com.prirodex.xuetang.videoClass.bean.CheckPayPassword
import com.prirodex.xuetang.videoClass.bean.OrderCreate
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean
import com.prirodex.xuetang.videoClass.ui.activity.FrozenScholarshipActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.greenrobot.eventbus.Subscribe

/**
 * 提现页面
 */
class CashOutActivity : BaseKotlinActivity<CashOutPresenter>(), CashOutView {
    /**
     * Amount to submit, in yuan and rounded to two decimals; checkConfirmData sets it and
     * orderCreate sends it.
     */
    private var cash = 0.0
    /**
     * Available balance in yuan. amountSuccess adds to it in study mode, and incomeSuccess
     * replaces it in other mode.
     */
    private var myCash = 0.0
    private val mFormatTwoDecimal = DecimalFormat("######0.00", DecimalFormatSymbols(Locale.US))
    var hasBindWX = false
    var hasPayPwd = false
    private var profitType = STUDY_PROFIT
    private var type = "2"
    private var source = "2"
    /**
     * Set by hasCashOutOrder(); while true, checkConfirmData refuses a new withdrawal.
     */
    var hasCashOutOrder = false
    /**
     * True while the custom-amount option (tag "0") is checked; checkConfirmData then reads
     * et_cash instead of the preset button's tag.
     */
    var clickCustomBt = false
    private var orderType = "3"
    /**
     * 1 means the daily limit message and 3 means the monthly one; it is also passed to orderList.
     */
    private var withdrawType = 1
    private var title = "学习提现"
    private var profitTip = ""
    /**
     * Gates getWXEvent. It is cleared before opening the rebind screen so WeChat results there are
     * not bound here, and onRestart sets it again.
     */
    var isReceive = true

    companion object {
        const val PROFIT_TYPE = "profitType"
        const val STUDY_PROFIT = "STUDY_PROFIT"
        const val OTHER_PROFIT = "OTHER_PROFIT"

        /**
         * Puts the mode under PROFIT_TYPE; any value other than STUDY_PROFIT, including a missing
         * extra, selects other-profit mode.
         */
        fun startAction(context: Context, profitTyoe: String) {
            val intent = Intent(context, CashOutActivity::class.java)
            intent.putExtra(PROFIT_TYPE, profitTyoe)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): CashOutPresenter {
        return CashOutPresenter(this)
    }

    /**
     * Runs when the user returns from the account, pay-password or frozen-scholarship screens, and
     * reloads the security state so hasBindWX and hasPayPwd reflect changes made there.
     */
    override fun onRestart() {
        super.onRestart()
        isReceive = true
        mPresenter.getUserAccountSecurity()
    }

    /**
     * Depends on title and profitTip, which judgeContentByProfitType must set first.
     */
    private fun initView() {
        this.findViewById<TextView>(R.id.top_menu_title).text = title
        this.findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            this.onBackPressed()
        }
        // The first preset amount starts as checked and highlighted; radioButton then always holds
        // the last checked preset button.
        this.radioButton = this.findViewById<GridRadioGroup>(R.id.rg_cash).getChildAt(0) as RadioButton
        this.radioButton.setTextColor(Color.parseColor("#773085"))
        this.radioButton.isChecked = true
        this.findViewById<LinearLayout>(R.id.ll_custom_part).visibility = View.GONE
        this.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.GONE
        // The 5000 cap in the hint matches the checks in onTextChanged and checkConfirmData.
        var hint = "请输入提现金额(最高5000元)"
        customHint(this.findViewById(R.id.et_cash), hint)
        this.findViewById<JustifyTextView>(R.id.tv_rules).text = profitTip
        val customerStr = "6.如提现遇到困难，请联系客服。"
        var customerService = StringFormatUtil(customerStr)
        // Makes the phrase clickable so it opens CustomerServiceDialog. LinkMovementMethod is what
        // lets the TextView pass touches to the click span, and a transparent highlight hides the
        // press colour.
        customerService.fillClick("请联系客服",
            this.resources.getColor(R.color.color_773085)) {
            CustomerServiceDialog(mContext).show()
        }
        this.findViewById<JustifyTextView>(R.id.tv_customer_service).highlightColor =
            this.resources.getColor(android.R.color.transparent)
        this.findViewById<JustifyTextView>(R.id.tv_customer_service).movementMethod = LinkMovementMethod.getInstance()
        this.findViewById<JustifyTextView>(R.id.tv_customer_service).text =
            customerService.getResult()
    }

    /**
     * A bound account shows the user's avatar (when one exists) on a purple background and the
     * nickname, and asks for the rebind count. An unbound account shows a gray "bind" prompt and
     * hides rebinding.
     */
    private fun isWxBind(isBind: Boolean) {
        if (isBind) {
            if (UserInfoUtil.getUserInfo().head_img.isNotEmpty()) {
                this.findViewById<CircleImageView>(R.id.iv_icon_wx).setImageResource(R.mipmap.icon_wx_green)
                this.findViewById<LinearLayout>(R.id.ll_bind_wx)
                    .background = this.resources.getDrawable(R.drawable.cash_out_round_bg_purple)
                GlideUtils.loadImage(mContext, UserInfoUtil.getUserInfo().head_img, this.findViewById(R.id.iv_icon_wx))
            } else {
                this.findViewById<CircleImageView>(R.id.iv_icon_wx).setImageResource(R.mipmap.icon_wx_green)
            }
            this.findViewById<TextView>(R.id.tv_wx_name).text = UserInfoUtil.getUserInfo().nick_name
            this.findViewById<LinearLayout>(R.id.ll_reBind_wx).visibility = View.VISIBLE
            mPresenter.getWxBindNum()
        } else {
            this.findViewById<CircleImageView>(R.id.iv_icon_wx).setImageResource(R.mipmap.icon_wx_green)
            this.findViewById<LinearLayout>(R.id.ll_bind_wx)
                .background = this.resources.getDrawable(R.drawable.cash_out_round_bg_gray)
            this.findViewById<TextView>(R.id.tv_wx_name).text = "绑定微信"
            this.findViewById<LinearLayout>(R.id.ll_reBind_wx).visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_out
    }

    /**
     * Order matters. The mode is resolved before initView, which uses the title and tip. With no
     * extra, getStringExtra returns null and + "" turns it into "null", so other-profit mode is
     * used.
     */
    override fun initData(savedInstanceState: Bundle?) {
        var intent = getIntent()
        if (intent != null) {
            profitType = intent.getStringExtra(PROFIT_TYPE) + ""
            judgeContentByProfitType()
        }
        initView()
        click()
        mPresenter.getUserAccountSecurity()
        // Only study mode ("2") takes its balance from getAmount. Other mode ("1,7") gets myCash
        // from incomeSuccess after getIncome.
        if (source == "2") {
            mPresenter.getAmount(type, source)
        }
        mPresenter.orderList(withdrawType)
    }

    private fun click() {
        // A tag of "0" marks the custom-amount option; every other tag holds a preset amount in
        // yuan that checkConfirmData parses.
        this.findViewById<GridRadioGroup>(R.id.rg_cash).setOnChildCheckedChangeListener { view, b ->
            if (view?.tag.toString() == "0") {
                clickCustomBt = true
                this.findViewById<LinearLayout>(R.id.ll_custom_part).visibility = View.VISIBLE
            } else {
                clickCustomBt = false
                this.findViewById<LinearLayout>(R.id.ll_custom_part).visibility = View.GONE
                // Only on a check event is the new button coloured purple and the old one reset,
                // before radioButton is pointed at the new one.
                if (b) {
                    (view as RadioButton).setTextColor(Color.parseColor("#773085"))
                    this.radioButton.setTextColor(Color.parseColor("#333333"))
                }
                this.radioButton = view as RadioButton
            }
        }
        this.findViewById<TextView>(R.id.tv_all_cash_out).setOnClickListener {
            // Fills the field with the whole balance formatted to two decimals, which then runs
            // through the text watcher below.
            this.findViewById<EditText>(R.id.et_cash).setText(mFormatTwoDecimal.format(myCash))
        }
        this.findViewById<LinearLayout>(R.id.ll_bind_wx).setOnClickListener {
            toBindWX("绑定微信前请先在微信授权")
        }

        this.findViewById<TextView>(R.id.tv_reBind_wx).setOnClickListener {
            // Stops this screen from consuming WeChat auth results while the rebind flow runs on
            // the account screen.
            isReceive = false
            AccountAndSecurityActivity.startAction(mContext)
        }
        this.findViewById<EditText>(R.id.et_cash).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Gives live feedback only; checkConfirmData repeats these checks on confirm.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isBlank()) {
                    this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.GONE
                } else {
                    // A leading "." is replaced with "0." and the cursor moved after it. That
                    // setText runs this watcher again with "0.", and this pass treats the amount
                    // as 0.
                    val money: Double = if (s.subSequence(0, 1).toString() != ".") {
                        s.toString().toDouble()
                    } else {
                        this@CashOutActivity.findViewById<EditText>(R.id.et_cash).setText("0.")
                        this@CashOutActivity.findViewById<EditText>(R.id.et_cash).setSelection(2)
                        0.0
                    }
                    // Inputs longer than four characters that are below 0.3 reset to "0.00". For
                    // example, "0.001" (length 5, value 0.001) becomes "0.00" with the cursor at
                    // its end.
                    if (s.length > 4) {
                        if (s.toString().toDouble() < 0.3) {
                            this@CashOutActivity.findViewById<EditText>(R.id.et_cash).setText("0.00")
                            this@CashOutActivity.findViewById<EditText>(R.id.et_cash).setSelection(4)
                        }
                    }
                    // The first matching message wins: over 5000, then over the balance, then
                    // under 0.3. For example, 6000 with a 100 balance shows only the 5000-limit
                    // message.
                    if (money > 5000) {
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额超过单次最大限额"
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                    } else if (money > myCash) {
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额超过可提现余额"
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                    } else if (money < 0.3) {
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额不能少于0.3元"
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                    } else {
                        this@CashOutActivity.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        this.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // A status of 0 means no real-person verification. The dialog runs verification and,
            // on success, continues to the same withdrawal step.
            if (UserInfoUtil.getUserInfo().user_real_auth_status == 0) {
                showAuthDialog("提现需要实人认证哦~")
            } else {
                checkConfirmDataToWithdrawal()
            }
        }
        // The frozen-scholarship entry is clickable only in study mode.
        if (profitType == STUDY_PROFIT) {
            this.findViewById<LinearLayout>(R.id.llFrozenMoney)
                .setOnClickListener { FrozenScholarshipActivity.startAct(this) }
        }
    }

    /**
     * Shared by the confirm button and the post-verification callback. A user without a pay
     * password is sent to SetPayPwdActivity, and register's callback opens the pay dialog on
     * RESULT_OK.
     */
    private fun checkConfirmDataToWithdrawal() {
        if (checkConfirmData()) {
            cash = String.format(Locale.US, "%.2f", cash).toDouble()
            if (hasPayPwd) {
                pay()
            } else {
                register.launch(Intent(mContext, SetPayPwdActivity::class.java))
            }
        }
    }

    /**
     * Sets the mode's labels, its data request and the parameters later passed to getAmount,
     * orderList and orderCreate.
     */
    private fun judgeContentByProfitType() {
        if (profitType == STUDY_PROFIT) {
            this.findViewById<LinearLayout>(R.id.llProfit).setVisibility(View.VISIBLE)
            this.findViewById<TextView>(R.id.tvFrozenMoney).setText("已冻结奖学金 (元)")
            this.findViewById<TextView>(R.id.tvCurrentMonth).setText("可提现收益(元)")
            this.findViewById<TextView>(R.id.tvNextDesc).setVisibility(View.GONE)
            this.findViewById<ImageView>(R.id.ivTriangleLogo).setVisibility(View.GONE)
            this.findViewById<View>(R.id.vStationLocation).setVisibility(View.VISIBLE)
            mPresenter?.getMoneyInfo()
            title = "学习收益提现"
            type = "2"
            source = "2"
            orderType = "3"
            withdrawType = 1
            profitTip = resources.getString(R.string.cash_study_profit_tip)
        } else {
            this.findViewById<LinearLayout>(R.id.llProfit).setVisibility(View.VISIBLE)
            mPresenter.getIncome()
            title = "其他收益"
            type = "2"
            source = "1,7"
            orderType = "11"
            withdrawType = 3
            profitTip = resources.getString(R.string.cash_other_profit_tip)
        }
    }

    /**
     * Checks run in order: WeChat binding, then an existing withdrawal for the period, then the
     * amount. Only when all pass is cash set and true returned.
     */
    private fun checkConfirmData(): Boolean {
        if (!hasBindWX) {
            toBindWX("提现前请先在微信授权")
            return false
        }
        if (hasCashOutOrder) {
            if (withdrawType == 1) {
                errorTipDialog("您今天已经完成了一次提现，请您明天再进行提现操作！")
            } else {
                errorTipDialog("您本月已经完成了一次提现，每个月只能进行一次提现操作！")
            }
            return false
        }
        var inputMoney = 0.0
        // The custom amount must be non-empty and between 0.3 and both 5000 and myCash. Preset
        // amounts are checked only against myCash.
        if (clickCustomBt) {
            if (this.findViewById<EditText>(R.id.et_cash).text.toString().isEmpty()) {
                errorTipDialog("请输入提现金额")
                return false
            }
            inputMoney = this.findViewById<EditText>(R.id.et_cash).text.toString().toDouble()
            if (inputMoney > 5000) {
                errorTipDialog("单次提现金额最高不能超过5000元，请重新输入")
                this.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额超过单次最大限额"
                this.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                return false
            }
            if (inputMoney > myCash) {
                errorTipDialog("您提现的金额超过您的可提现余额，请重新输入")
                this.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额超过可提现余额"
                this.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                return false
            }
            if (inputMoney < 0.3) {
                errorTipDialog("输入金额不能少于0.3元")
                this.findViewById<TextView>(R.id.tv_cash_tip).text = "输入金额不能少于0.3元"
                this.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.VISIBLE
                return false
            }
            this.findViewById<TextView>(R.id.tv_cash_tip).visibility = View.GONE
        } else {
            inputMoney = this.radioButton.tag.toString().toDouble()
            if (inputMoney > myCash) {
                errorTipDialog("您提现的金额超过您的可提现余额，请重新选择")
                return false
            }
        }
        // Rounds to two decimals with '.' as the separator, so 12.3456 becomes "12.35" and then
        // 12.35.
        cash = String.format(Locale.US, "%.2f", inputMoney).toDouble()
        return true
    }

    private fun errorTipDialog(titleStr: String) {
        DlgCashOutTip().setTitle(titleStr).setMarginLeftRight(ScreenUtils.dip2px(this, 50f))
            .setCallback {

            }.show(supportFragmentManager)
    }

    /**
     * Does nothing if already bound. Otherwise the dialog's button starts WeChat authorisation,
     * whose result returns through getWXEvent.
     */
    private fun toBindWX(title: String) {
        if (!hasBindWX) {
            DlgCashOutTipWXAuthorization().setMarginLeftRight(ScreenUtils.dip2px(this, 50f)).setTitle(title)
                .setCallback { AuthUtils.WechatAuth(mContext) }.show(supportFragmentManager)
        }
    }

    private lateinit var payDialog: CashOutPayDialog
    /**
     * Creates a new dialog each time so checkPayPasswordSuc can dismiss the current one. A null
     * password from the dialog sends nothing.
     */
    private fun pay() {
        payDialog = CashOutPayDialog(mContext, cash.toString())
        payDialog.setCallback {
            if (it != null) {
                mPresenter.checkPayPassword(it)
            }
        }
        payDialog.show()
    }

    private lateinit var radioButton: RadioButton
    /**
     * Only entries with type 2.0 count. Negative amounts count as 0, and others are divided by
     * 100, so 2550 adds 25.50. The result is added to myCash rather than replacing it.
     */
    override fun amountSuccess(data: List<AmountBean>) {
        data.forEach {
            if (it.type == 2.0) {
                myCash += if (it.amount < 0) {
                    0.0
                } else {
                    it.amount
                } / 100
            }
        }
        this.findViewById<TextView>(R.id.tv_show_cash).text = "本次可提现" + mFormatTwoDecimal.format(myCash) + "元"
    }

    /**
     * Both values are divided by 100 for display; for example, 123456 shows as "1234.56".
     * canWithdrawIncome becomes the new myCash.
     */
    override fun incomeSuccess(data: MonthCanWithdrawIncomeBean) {
        val monthIncome = data.data.monthIncome
        val canWithdrawIncome = data.data.canWithdrawIncome
        this.findViewById<TextView>(R.id.tvMonthProfit).text = mFormatTwoDecimal.format(monthIncome / 100)
        this.findViewById<TextView>(R.id.tvNowProfit).text = mFormatTwoDecimal.format(canWithdrawIncome / 100)
        myCash = canWithdrawIncome / 100
        this.findViewById<TextView>(R.id.tv_show_cash).text = "本次可提现" + mFormatTwoDecimal.format(myCash) + "元"
    }

    override fun getUserAccountSecuritySuc(data: UserAccountSecurityBean) {
        hasBindWX = data.wxBind
        isWxBind(hasBindWX)
        hasPayPwd = data.payPassword
    }

    /**
     * A count of 3 or more hides the rebind button. A count of 1 or 2 shows the number of changes
     * left out of three. Any other value, such as 0, hides both the button and the tip.
     */
    override fun getWxBindNum(data: Int) {
        if (data >= 3) {
            this.findViewById<TextView>(R.id.tv_reBind_wx).visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).text = "微信号换绑次数用尽"
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).visibility = View.VISIBLE
        } else if (data == 1) {
            this.findViewById<TextView>(R.id.tv_reBind_wx).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).text = "还可以更换两次提现微信账号"
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).visibility = View.VISIBLE
        } else if (data == 2) {
            this.findViewById<TextView>(R.id.tv_reBind_wx).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).text = "还可以更换一次提现微信账号"
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).visibility = View.VISIBLE
        } else {
            this.findViewById<TextView>(R.id.tv_reBind_wx).visibility = View.GONE
            this.findViewById<TextView>(R.id.tv_reBind_wx_tip).visibility = View.GONE
        }
    }

    /**
     * Only a correct password closes the dialog and creates the order, using the mode's orderType,
     * "2" and the rounded cash.
     */
    override fun checkPayPasswordSuc(data: CheckPayPassword) {
        if (data.checkPayPasswordResult) {
            payDialog.dismiss()
            mPresenter.orderCreate(orderType, "2", cash)
        } else {
            errorTipDialog("支付密码输入错误")
        }
    }

    override fun hasCashOutOrder(has: Boolean) {
        hasCashOutOrder = has
    }

    /**
     * Opens the details for the new trade number and closes this screen, so going back does not
     * return to a submitted form.
     */
    override fun orderCreateSuc(data: OrderCreate) {
        CashOutDetailsActivity.startAction(mContext, data.outTradeNo)
        finish()
    }

    override fun orderCreateFail(errMsg: String) {
        errorTipDialog(errMsg)
    }

    /**
     * Reloads the security state so hasBindWX becomes true. It then refreshes the stored user info
     * and redraws the avatar and nickname from it.
     */
    override fun bindWechatSuc() {
        ToastUtils.showShortSuccess("授权成功")
        mPresenter.getUserAccountSecurity()
        UserInfoUtil.refreshGetUserInfo(mContext) {
            if (UserInfoUtil.getUserInfo().head_img.isNotEmpty()) {
                this.findViewById<CircleImageView>(R.id.iv_icon_wx).setImageResource(R.mipmap.icon_wx_green)
                this.findViewById<LinearLayout>(R.id.ll_bind_wx)
                    .background = this.resources.getDrawable(R.drawable.cash_out_round_bg_purple)
                GlideUtils.loadImage(mContext, UserInfoUtil.getUserInfo().head_img, this.findViewById(R.id.iv_icon_wx))
            } else {
                this.findViewById<CircleImageView>(R.id.iv_icon_wx).setImageResource(R.mipmap.icon_wx_green)
            }
            this.findViewById<TextView>(R.id.tv_wx_name).text = UserInfoUtil.getUserInfo().nick_name
        }
    }

    override fun bindWechatFail(errMsg: String) {
        errorTipDialog(errMsg)
    }

    /**
     * Each amount is divided by 100, given thousands separators, and then formatted to two
     * decimals before display.
     */
    override fun refreshMoney(scholashipMoney: ScholarshipInfoMoney) {
        var canWithdrawIncome = StringUtilForKotlin.changeToContainComma(
            scholashipMoney.canCashOutAmont / 100
        )
        this.findViewById<TextView>(R.id.tvMonthProfit).text = StringUtilForKotlin.getTwoPointNumber(canWithdrawIncome!!)
        var monthIncome = StringUtilForKotlin.changeToContainComma(scholashipMoney.freezeAmont / 100)
        this.findViewById<TextView>(R.id.tvNowProfit).text = StringUtilForKotlin.getTwoPointNumber(monthIncome!!)
    }

    /**
     * Created as a property so registration happens before the activity starts, which
     * ActivityResultLauncher requires.
     */
    val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                pay()
            }
        }

    /**
     * 接收微信授权结果的eventbus事件
     */
    @Subscribe
    fun getWXEvent(event: WXEvent) {
        // Only results whose state is "bind_wechat" are handled, and only while isReceive is true.
        // The one-time code goes to bindWechat.
        val resp = event.resp
        val type = resp.state
        if ("bind_wechat" == type) {
            if (isReceive) {
                mPresenter.bindWechat(resp.code)
            }
        }
    }

    /**
     * The 12dip absolute size applies only to the hint, so the hint stays small whatever text size
     * the field uses.
     */
    fun customHint(et: EditText, hintString: String) {
        val spannableString = SpannableString(hintString)
        val textSize = AbsoluteSizeSpan(12, true)
        spannableString.setSpan(textSize, 0, hintString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        et.hint = SpannedString(spannableString)
    }

    /**
     * Verification runs only from the right button. A non-empty result string counts as success
     * and resumes the withdrawal.
     */
    private fun showAuthDialog(authStr: String) {
        PublicDialog(mContext).isShowClose(false).setTitle("提示").setContent(authStr)
            .setButtonLeftName("取消")
            .setButtonRightName("去认证").setRightListener {
                RpAuthUtil.RpAuthNew(mContext as Activity?) { s: String ->
                    if (!TextUtils.isEmpty(s)) {
                        checkConfirmDataToWithdrawal()
                    }
                }
            }.setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD).show()
    }
}
