/*
 * Runs the account and security screen. It reloads the user's security flags on every resume,
 * fills the rows from them, and wires row taps to the password, phone, WeChat and account-closing
 * flows. userAccountSecurityBean is the shared state: it is assigned only in the resume callback,
 * read by every click handler, and changed by the WeChat bind and unbind callbacks. Click
 * listeners are attached only after a successful load. WeChat binding finishes later through the
 * EventBus subscriber getWXEvent. The personal-recommend switch is stored locally in
 * SharedPreferences under PERSONAL_RECOMMEND.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.bean.SetPayPwdEvent
import com.prirodex.xuetang.common.alipay.AuthUtils
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.LoginView
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.login.eventbus.WXEvent
import com.prirodex.xuetang.login.view.ExchangeAccountPhoneActivity
import com.prirodex.xuetang.login.view.UnregisterAccountActivity
import com.prirodex.xuetang.login.view.UnregisterVerifyActivity
import com.prirodex.xuetang.setting.bean.BindWxInfoBean
import com.prirodex.xuetang.setting.bean.UnregisterAccountBean
import com.prirodex.xuetang.setting.ui.fragment.ReplacePhoneDialogFragment
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountAndSecurityActivity : BaseKotlinActivity<IBasePresenter?>() {
    /**
     * This is assigned in onResume's success callback before initView and setOnClick run. The
     * click handlers and getWXEvent read or update it afterwards.
     */
    lateinit var userAccountSecurityBean: com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean
    private var loginType = LoginView.Type.person
    override fun initData(savedInstanceState: Bundle?) {
        // 初始化相应的控件
        findViewById<TextView>(R.id.top_menu_title).text = "账号与安全"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        // loginType keeps its person default unless the cached user's role_type is exactly 2.
        if (UserInfoUtil.getUserInfo().role_type == 2) {
            loginType = LoginView.Type.org
        }
    }

    /**
     * The data reloads on every resume, not only on first creation, so coming back from a screen
     * opened here shows fresh flags.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        // 获取账号与安全的相关信息
        AccountAndSecurityUtils.userAccountSecurity(object : IResponseView<com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean>() {
            override fun onSuccess(data: com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean?) {
                super.onSuccess(data)
                closeLoadingView()
                // A null body only closes the loader. Views and click listeners stay as they were.
                if (data != null) {
                    userAccountSecurityBean = data
                    initView(data)
                    // Because this runs on each successful load, setOnClickListener replaces the
                    // earlier listeners rather than stacking new ones.
                    setOnClick()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // A failure only hides the loader, so the rows keep whatever an earlier load
                // showed.
                closeLoadingView()
            }
        })
    }

    /**
     * 设置显示信息
     */
    fun initView(data: com.prirodex.xuetang.videoClass.bean.UserAccountSecurityBean) {
        // The ID and the phone number shown below come from cached user info. data supplies only
        // the four boolean flags.
        findViewById<TextView>(R.id.tv_id).text = UserInfoUtil.getUserInfo().user_number
        if (data.password) { // 用户设置了登录密码
// 显示更改按钮
            findViewById<TextView>(R.id.tv_set_login_pwd).setText("去修改")
        } else { // 用户未设置登录密码
// 显示设置按钮
            findViewById<TextView>(R.id.tv_set_login_pwd).setText("去设置")
        }
        if (data.payPassword) { // 用户设置了支付密码
// 显示更改按钮
            findViewById<TextView>(R.id.tv_set_pay_pwd).setText("去修改")
        } else { // 用户未设置支付密码
// 显示设置按钮
            findViewById<TextView>(R.id.tv_set_pay_pwd).text = "去设置"
        }
        if (data.phone) { // 用户绑定手机号
//显示赋值
            findViewById<TextView>(R.id.tv_bind_phone).text = UserInfoUtil.getUserInfo().user_phone
        } else { // 用户没有绑定手机号
//显示去绑定
            findViewById<TextView>(R.id.tv_bind_phone).text = "去绑定"
        }
        if (data.wxBind) { // 用户绑定微信
// 显示微信昵称
            var wxNick = UserInfoUtil.getUserInfo().wxNickName
            // The cached nickname can be null. It is turned into "" so the isEmpty test shows the
            // generic bound label. Example: wxNickName null becomes "", which shows
            // alreadly_bind_wx.
            if (wxNick == null) wxNick = ""
            findViewById<TextView>(R.id.tv_bind_wx)
                .setText(if (StringUtil.isEmpty(wxNick)) resources.getString(R.string.alreadly_bind_wx) else wxNick)
        } else { // 用户没有绑定微信
//显示去绑定微信
            findViewById<TextView>(R.id.tv_bind_wx).text = resources.getString(R.string.go_bind_wx)
        }
        // Defaults to true when the key has never been written, so the switch starts on.
        val public_recommend =
            SharedPreferencesUtil.getBooleanValue(this, PERSONAL_RECOMMEND, true)
        // On the first load this runs before setOnClick attaches the change listener, so it writes
        // nothing back. On later resumes the old listener is attached and stores the same value
        // that was just read.
        findViewById<Switch>(R.id.sw_personal_recommend).setChecked(public_recommend)
    }

    private fun setOnClick() {
        findViewById<LinearLayout>(R.id.ll_set_login_pwd).setOnClickListener {
            // 登录密码的设置或者修改
            if (!userAccountSecurityBean.password) {
                SetLoginPwdActivity.startAction(mContext)
            } else {
                ModifyLoginPwdActivity.startAction(mContext)
            }
        }
        findViewById<LinearLayout>(R.id.ll_set_pay_pwd).setOnClickListener {
            // 支付密码的设置与修改
            if (!userAccountSecurityBean.payPassword) {
                SetPayPwdActivity.startAction(mContext)
            } else {
                SetPayPwdActivity.startAction(mContext)
            }
        }
        // When phone is false the tap does nothing.
        findViewById<LinearLayout>(R.id.ll_bind_phone).setOnClickListener {
            // 已绑定手机号时可修改手机号
            // Decides from userAccountSecurityBean.phone, not from the text shown in
            // tv_bind_phone.
            if (userAccountSecurityBean.phone) {
                // A confirmation dialog comes first. Only its sure click opens
                // ExchangeAccountPhoneActivity.
                val dialogFragment :ReplacePhoneDialogFragment= ReplacePhoneDialogFragment.getInstance()
                    .setSureClicked(object :ReplacePhoneDialogFragment.SureClickListener{
                    override fun onClickListener() {
                        //跳转到替换手机号
                        ExchangeAccountPhoneActivity.startMe(this@AccountAndSecurityActivity)
                    }
                })
                dialogFragment.show(supportFragmentManager)
            }
        }
        findViewById<LinearLayout>(R.id.ll_bind_wx).setOnClickListener {
            // 绑定微信
            if (!userAccountSecurityBean.wxBind) {
// 跳转至微信授权
                AuthUtils.WechatAuth(mContext)
            } else {
// 弹出解绑微信确认框
                PublicDialog.getInstance(mContext)
                    .setTitle("解绑微信")
                    .setContent("解绑微信定后您将不能使用微信登录，每个账号最多解绑5次。确定要解绑？")
                    .setButtonLeftName("取消")
                    .setButtonRightName("确定")
                    .isShowClose(true)
                    .setRightListener {
                        // The unbind request is sent only from the right button's listener.
                        AccountAndSecurityUtils.unBindWx(object : IResponseView<Any>() {
                            override fun onSuccess(data: Any?) {
                                super.onSuccess(data)
                                ToastUtil.showToast("解绑成功")
                                // 重置界面
                                findViewById<TextView>(R.id.tv_bind_wx).text = resources.getString(R.string.go_bind_wx)
                                // The flag is updated locally so the next tap on this row starts
                                // WeChat auth instead of this dialog, without waiting for the next
                                // resume.
                                userAccountSecurityBean.wxBind = false
                                // Cached user info is refreshed as well, because initView reads
                                // the nickname and phone from it.
                                UserInfoUtil.refreshGetUserInfo(mContext, null)
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                // On failure the flag and label stay unchanged.
                                ToastUtils.showShortFailed(mContext, errorMsg)
                            }
                        })
                    }
                    .init()
                    .show()
            }
        }
        findViewById<LinearLayout>(R.id.unregister_account_ll).setOnClickListener { //检测注销账号的状态
            checkRegisterStatus()
        }
        // 个性化推荐开关的监听
        findViewById<Switch>(R.id.sw_personal_recommend)
            .setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                SharedPreferencesUtil.put(
                    this@AccountAndSecurityActivity, PERSONAL_RECOMMEND, isChecked
                )
            }
    }

    /**
     * Asks the server for this user's unregister records and chooses the next screen from the
     * response.
     */
    private fun checkRegisterStatus() {
        RequestParams()
            .setUrl(GlobalUrl.API_CHECK_UNREGISTER_ACCOUNT_STATUS)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(UnregisterAccountBean::class.java)
            .setOnResponse(object : IResponse<UnregisterAccountBean> {
                override fun onSuccess(data: UnregisterAccountBean) {
                    if (data.content == null || data.content.isEmpty()) { // 空则跳转至申请注销页面
// 申请注销页面
                        UnregisterAccountActivity.startAction(mContext)
                    } else { // 不为空 则验证当前的状态
                        // Only index 0 is examined. For content [status 1, status 2], the status-1
                        // entry decides and the verify page opens.
                        val bean = data.content[0]
                        if (bean.status == 2) { // 状态为2时跳转至申请注销页面
                            UnregisterAccountActivity.startAction(mContext)
                        } else { // 否则跳转至验证注销页面
                            UnregisterVerifyActivity.startAction(mContext, 2)
                        }
                    }
                }

                // On failure nothing opens and the error message is shown.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(mContext, errorMsg)
                }
            }).request()
    }

    /**
     * 微信授权回调
     */
    @Subscribe
    fun getWXEvent(event: WXEvent) {
        val resp = event.resp
        // Events whose state differs from AuthUtils.wxState are ignored. Only a matching event
        // sends resp.code to bindWechat.
        if (resp.state == AuthUtils.wxState) {
            // 进行微信绑定请求
            AccountAndSecurityUtils.bindWechat(resp.code,
                object : IResponseView<BindWxInfoBean>() {
                    override fun onSuccess(data: BindWxInfoBean?) {
                        super.onSuccess(data)
                        ToastUtils.showShortSuccess(this@AccountAndSecurityActivity, "绑定成功")
                        // After this flip, the WeChat row opens the unbind dialog instead of
                        // starting auth.
                        userAccountSecurityBean.wxBind = true
                        // Posts SetPayPwdEvent(1) on the default EventBus for any other
                        // subscribers.
                        EventBus.getDefault().post(SetPayPwdEvent(1))
                        // 从该返回结果中读取微信昵称
                        var wxNick = if (data == null) "" else data.wxNickName
                        if (wxNick == null) wxNick = ""
                        findViewById<TextView>(R.id.tv_bind_wx)
                            .setText(if (StringUtil.isEmpty(wxNick)) resources.getString(R.string.alreadly_bind_wx) else wxNick)
                        // 刷新用户信息
                        UserInfoUtil.refreshGetUserInfo(mContext, null)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Shows fixed text and ignores errorMsg. The wxBind flag stays unchanged.
                        ToastUtils.showShortFailed(this@AccountAndSecurityActivity, "绑定失败")
                    }
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_and_security
    }

    companion object {
        /**
         * This key is shared by initView's read and the switch listener's write. Renaming it would
         * lose choices already stored.
         */
        val PERSONAL_RECOMMEND: String = "personalRecommend"
        fun startAction(context: Context) {
            // Starts the screen with a plain Intent that carries no extras.
            context.startActivity(Intent(context, AccountAndSecurityActivity::class.java))
        }
    }
}
