/*
 * Builds the cash-out screen: it reads the available amount from the launching intent and fires
 * three GET requests for account security, remaining WeChat bind count and real-person
 * certification. Each response, or null on failure, goes into its own LiveData, whose observer
 * updates the flags and the WeChat, pay-password and certification rows. The cash-out button gets
 * its click handler only once the security and certification observers have both fired. The
 * handler checks each prerequisite in turn and shows a prompt dialog for the first one missing.
 * EventBus subscribers update the screen after a pay password is set or a WeChat authorization
 * comes back.
 */
package com.prirodex.xuetang.account.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.SetPayPwdEvent
import com.prirodex.xuetang.account.dialog.InputPayPwdDialog
import com.prirodex.xuetang.certification.PersonalCertificationActivity
import com.prirodex.xuetang.certification.bean.PeopleCertificationBean
import com.prirodex.xuetang.common.alipay.AuthUtils
import com.prirodex.xuetang.common.dialog.DlgBindWXAuthenTip
import com.prirodex.xuetang.common.dialog.DlgChangeBindWXTip
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.login.eventbus.WXEvent
import com.prirodex.xuetang.setting.bean.BindWxInfoBean
import com.prirodex.xuetang.setting.ui.activity.SetPayPwdActivity
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils
import com.prirodex.xuetang.user.holder.RpAuthUtil
import com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import com.prirodex.xuetang.videoClass.view.TipPopDownView

import kotlinx.android.synthetic.main.activity_personal_cash_out.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalCashOutActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_cash_out
    }

    /**
     * Upper bound for the typed amount, taken from the "canCashOutNum" extra; it stays 0 if the
     * extra is missing.
     */
    private var canCashOutNum = 0
    /**
     * Pixel margin passed to every dialog this screen opens.
     */
    private var dialogMargin = 0
    private var isBindWX = false
    private var isRealPeopleAuth = false
    private var isSetPayPwd = false
    /**
     * Counts how many of the two gating responses have arrived: account security and
     * certification. The bind-count response is not counted.
     */
    private var mOperateNum = 0

    private val userAccountSecurityLD = MutableLiveData<UserAccountSecurityBean>()
    private val userBindWxNumberLD = MutableLiveData<Int>()
    private val peopleCertificationLD = MutableLiveData<PeopleCertificationBean>()
    /**
     * Stays -1 until the bind-count response arrives, and becomes 0 if that request fails.
     */
    private var userBindWxNumber = -1

    /**
     * Observers are attached before the requests start, so the response callbacks find them in
     * place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initProperty()
        initObserveLiveData()
        checkUserWXBindState()
        setEditView()
    }

    private fun initProperty() {
        canCashOutNum = intent?.getIntExtra("canCashOutNum", 0) ?: 0
        // 50dp converted to pixels for the current screen density.
        dialogMargin = ScreenUtils.dip2px(this, 50f)
    }

    @SuppressLint("SetTextI18n")
    private fun initObserveLiveData() {
        userAccountSecurityLD.observe(this) {
            // A null payload, which is what a failed request gives, leaves both flags false, so
            // the rows show the unbound and unset states. It still counts toward readiness.
            isSetPayPwd = it?.payPassword == true
            isBindWX = it?.wxBind == true
            setBindWXView(isBindWX)
            setPayPwdView(isSetPayPwd)
            mOperateNum += 1
            confirmCashOut()
        }

        userBindWxNumberLD.observe(this) {
            userBindWxNumber = it ?: 0
        }

        peopleCertificationLD.observe(this) {
            // Only an audit_status of exactly "1" counts as certified; null or any other value
            // means not certified.
            isRealPeopleAuth = it?.audit_status == "1"
            setRealPersonAuth(isRealPeopleAuth)
            mOperateNum += 1
            confirmCashOut()
        }
    }

    /**
     * The three requests are independent, and each one only writes its own LiveData, so they may
     * complete in any order.
     */
    private fun checkUserWXBindState() {
        userAccountSecurity(object : IResponseView<UserAccountSecurityBean>() {
            override fun onSuccess(data: UserAccountSecurityBean?) {
                userAccountSecurityLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userAccountSecurityLD.value = null
            }
        })

        getWxBindNum(object : IResponseView<Int>() {
            override fun onSuccess(data: Int?) {
                userBindWxNumberLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userBindWxNumberLD.value = null
            }
        })

        getRealAuthState(object : IResponseView<PeopleCertificationBean>() {
            override fun onSuccess(data: PeopleCertificationBean?) {
                peopleCertificationLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                peopleCertificationLD.value = null
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setEditView() {
        edtCashOutMount.addTextChangedListener(object : TextWatcher {
            // Validation only shows or hides the tip text; it does not block the cash-out button.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    tvCashOutTips.visibility = View.VISIBLE
                    tvCashOutTips.text = "请输入提现金额"
                    return
                }

                /*大于最大提现金额*/
                if (s.toString().toInt() > 5000) {
                    tvCashOutTips.visibility = View.VISIBLE
                    tvCashOutTips.text = "输入提现金额不能大于最大提现金额5000元"
                    return
                }

                /*大于可提现金额*/
                if (s.toString().toInt() > canCashOutNum) {
                    tvCashOutTips.visibility = View.VISIBLE
                    tvCashOutTips.text = "输入提现金额不能大于可提现金额$canCashOutNum" + "元"
                    return
                }

                tvCashOutTips.visibility = View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * The listener is attached only when the count is exactly 2. A later emission pushes the count
     * past 2 and keeps the listener already set.
     */
    private fun confirmCashOut() {
        if (mOperateNum == 2) {
            tvCashOut.setOnClickListener {
                /*未绑定微信*/
                if (!isBindWX) {
                    notFillInfoShow(it.context, 0)
                    return@setOnClickListener
                }
                /*未设置支付密码*/
                if (!isSetPayPwd) {
                    notFillInfoShow(it.context, 1)
                    return@setOnClickListener
                }
                /*未进行真人认证*/
                if (!isRealPeopleAuth) {
                    notFillInfoShow(it.context, 2)
                    return@setOnClickListener
                }
                /*未勾选协议*/
                if (!rbnAgreement.isChecked) {
                    // The popup sits 3dp from the agreement checkbox with a 10dp left margin.
                    TipPopDownView(this)
                        .setAnchor(rbnAgreement)
                        .setMarginAnchor(ScreenUtils.dip2px(it.context, 3f))
                        .setTipLeftMargin(ScreenUtils.dip2px(it.context, 10f))
                        .show("请阅读并勾选协议")
                    return@setOnClickListener
                }

            }
        }
    }

    /**
     * 未填写信息的弹窗
     */
    private fun notFillInfoShow(ctx: Context, type: Int) {
        // The type picks the texts: 0 for WeChat, 1 for pay password, 2 for certification. Any
        // other value leaves all texts empty.
        var title = ""
        var content = ""
        var leftButtonName = ""
        var rightButtonName = ""
        when (type) {
            0 -> {
                title = "绑定微信提示"
                content = "绑定微信前请先安装微信授权"
                rightButtonName = "前往微信授权"
                leftButtonName = "取消"
            }

            1 -> {
                title = "支付密码提示"
                content = "提现需设置支付密码"
                rightButtonName = "去设置"
                leftButtonName = "取消"
            }

            2 -> {
                title = "实名认证提示"
                content = "提现需要实名认证~"
                rightButtonName = "去认证"
                leftButtonName = "取消"
            }
        }
        PublicDialog.getInstance(ctx)
            .setTitle(title)
            .setContent(content)
            .isShowClose(true)
            .setButtonRightName(rightButtonName)
            .setButtonLeftName(leftButtonName)
            .setRightListener {
                // The right button dispatches on the same type. For type 0, the WeChat result is
                // only handled by getWXEvent when its state equals AuthUtils.wxState.
                when (type) {
                    0 -> {
                        AuthUtils.WechatAuth(ctx)
                    }

                    1 -> {
                        SetPayPwdActivity.startAction(ctx)
                    }

                    2 -> {
                        go2RealPeopleAuth()
                    }
                }
            }.show()
    }

    /**
     * 设置实名认证信息
     */
    private fun setRealPersonAuth(isRealAuth: Boolean) {
        // The row stays clickable whether or not the user is already certified.
        tvRealAuthenticSet.text = if (isRealAuth) "已认证" else "未认证，请进行认证"
        llRealAuthentic.setOnClickListener {
            go2RealPeopleAuth()
        }
    }

    /**
     *  前往实名认证
     */
    private fun go2RealPeopleAuth() {
        // A non-empty certifyId sets the local flag and opens PersonalCertificationActivity. The
        // certification label text is not refreshed here.
        RpAuthUtil.RpAuthNew(this) { certifyId ->
            if (!TextUtils.isEmpty(certifyId)) {
                isRealPeopleAuth = true
                startActivity(
                    Intent(
                        this,
                        PersonalCertificationActivity::class.java
                    )
                )
            }
        }
    }


    /**
     * 设置微信信息
     */
    private fun setBindWXView(isBindWX: Boolean) {
        if (isBindWX) {
            bindWXShow()
        } else {
            unBindWXShow()
        }
    }

    /**
     * 微信未绑定
     */
    private fun unBindWXShow() {
        // When unbound, the avatar and nickname are hidden and the row opens the
        // bind-authorization tip.
        tvBindWXState.text = "绑定微信"
        rivHeader.visibility = View.GONE
        tvBindWXName.visibility = View.GONE
        llBindWX.setOnClickListener {
            val tip = DlgBindWXAuthenTip(dialogMargin)
            tip.show(supportFragmentManager)
        }
    }

    private fun bindWXShow() {
        tvBindWXState.text = "已绑定微信"
        // The avatar comes from the cached user info, with the default avatar used as both
        // placeholder and error image.
        GlideUtils.loadImage(
            this,
            UserInfoUtil.getUserInfo().head_img,
            rivHeader,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )
        tvBindWXName.text = UserInfoUtil.getUserInfo().nick_name
        llBindWX.setOnClickListener {
            // The dialog shows userBindWxNumber, which is still -1 if the count response has not
            // arrived yet.
            val tip = DlgChangeBindWXTip(this.dialogMargin)
                .setSurplusBindNumber(userBindWxNumber)
            tip.show(supportFragmentManager)
        }
    }

    /**
     * 设置支付密码
     */
    private fun setPayPwdView(isSetPayPwd: Boolean) {
        // In both states the row opens the same InputPayPwdDialog.
        if (!isSetPayPwd) {
            tvPayPwdSet.text = "请设置支付密码"
        } else {
            tvPayPwdSet.text = "去修改"
        }
        llPayPwd.setOnClickListener {
            val dialog = InputPayPwdDialog(dialogMargin)
            dialog.show(this.supportFragmentManager)
        }
    }

    /**
     * 设置支付密码成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPayPwdEvent(setPayPwdEvent: SetPayPwdEvent) {
        // Only type 0 marks the password as set; events of any other type are ignored.
        if (setPayPwdEvent.type == 0) {
            isSetPayPwd = true
            setPayPwdView(isSetPayPwd)
        }
    }

    /**
     * 绑定微信
     */
    @Subscribe
    fun getWXEvent(event: WXEvent) {
        val resp = event.resp
        // The bind request runs only when the response state matches AuthUtils.wxState. On success
        // it updates the flag and the row, then asks for the cached user info to be refreshed.
        if (resp!!.state == AuthUtils.wxState) {
            AccountAndSecurityUtils.bindWechat(resp.code, object : IResponseView<BindWxInfoBean>() {
                override fun onSuccess(data: BindWxInfoBean?) {
                    super.onSuccess(data)
                    ToastUtil.showToast("绑定成功")
                    isBindWX = true
                    bindWXShow()
                    UserInfoUtil.refreshGetUserInfo(mContext, null)
                }
            })
        }
    }

    companion object {
        /**
         * The "canCashOutNum" extra key must match the one read in initProperty.
         */
        fun startAct(ctx: Context, canCashOutNum: Int) {
            val intent = Intent(ctx, PersonalCashOutActivity::class.java)
            intent.putExtra("canCashOutNum", canCashOutNum)
            ctx.startActivity(intent)
        }
    }

    /**
     * 获取用户个人账户安全信息
     */
    private fun userAccountSecurity(iRenderView: IResponseView<UserAccountSecurityBean>) {
        // The response is parsed into UserAccountSecurityBean, whose payPassword and wxBind fields
        // drive the flags.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_USERACCOUNTSECURITY)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", UserInfoUtil.getUserId())
            .setOnResponseClass(UserAccountSecurityBean::class.java)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     * 微信绑定剩余次数
     */
    private fun getWxBindNum(iRenderView: IResponseView<Int>) {
        // Integer.TYPE asks for the response to be parsed as a primitive int count.
        RequestParams()
            .setUrl(GlobalUrl.API_USER_GETWXBINDNUM)
            .setMethod(RequestMethod.GET)
            .addParams("user_id", UserInfoUtil.getUserId())
            .setOnResponseClass(Integer.TYPE)
            .setOnResponse(iRenderView)
            .request()
    }

    /**
     *   获取真人认证信息
     */
    private fun getRealAuthState(iRenderView: IResponseView<PeopleCertificationBean>) {
        // This endpoint takes the user id under the "id" key rather than "user_id".
        RequestParams()
            .setUrl(GlobalUrl.API_FIND_REAL_AUTH_STATUS)
            .setMethod(RequestMethod.GET)
            .addParams("id", UserInfoUtil.getUserId())
            .setOnResponseClass(PeopleCertificationBean::class.java)
            .setOnResponse(iRenderView)
            .request()
    }
}
