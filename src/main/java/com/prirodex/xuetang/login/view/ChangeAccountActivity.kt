/*
 * Shows the phone numbers remembered on this device together with every identity each number
 * holds, and lets the user switch to one of those identities, remove a number from the list, or
 * log in with a different account. On start it merges the current phone into a comma-joined
 * preference string, asks the presenter for the account list of those phones, and marks each
 * returned identity as current, locally stored or not yet obtained. Picking an identity goes one
 * of three ways: to SMS-code login, to a token fetch that ends in identity confirmation through
 * mHandler, or to an IM logout and re-registration that ends in changeAccountOperate through
 * handler. Every path that reaches a home screen picks the page type from role_type_default and
 * the three auth statuses, then posts LoginStatusEvent("1") and finishes.
 */
package com.prirodex.xuetang.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.LoginManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.login.adapter.ChangeAccountAdapter
import com.prirodex.xuetang.login.bean.ChangeAccountBean
import com.prirodex.xuetang.login.bean.CreateTokenParent
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent
import com.prirodex.xuetang.login.presenter.ChangeAccountPresenter
import com.prirodex.xuetang.login.util.ConfirmIdentityOperateManager
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.setting.util.AccountSwitchHelper
import com.prirodex.xuetang.setting.util.AllAccountInfo
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.userguide.UserGuideBean
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import org.greenrobot.eventbus.EventBus

class ChangeAccountActivity : BaseKotlinActivity<ChangeAccountPresenter>() {

    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, ChangeAccountActivity::class.java))
        }
    }

    /**
     * True while the list is in manage (delete) mode; the tvDelete button flips it and passes the
     * same value to the adapter.
     */
    private var isManagerAccount = false
    private var changeAccountAdapter: ChangeAccountAdapter? = null

    /**
     * Backing list for the adapter, which keeps this same instance, so rows change by clearing and
     * refilling it in place and then calling notifyDataSetChanged.
     */
    private val changeAccountList = ArrayList<ChangeAccountBean>()
    /**
     * Scratch copy used only while deleting a row.
     */
    private val changeAccountListTemp = ArrayList<ChangeAccountBean>()
    private lateinit var myUserBean: MyUserInfoBean

    /**
     * The identity chosen on the direct-switch path; it must be set before loginOutHXIM, because
     * changeAccountOperate dereferences it with !!.
     */
    private var myChangeUserBean: MyUserInfoBean? = null
    /**
     * Accounts saved on the device, searched by userId to give identities a stored token.
     */
    private lateinit var localAccountList: ArrayList<AllAccountInfo>
    /**
     * Comma-joined phone numbers, for example "111,222"; it is kept in step with Preferences and
     * sent to the presenter as the lookup key.
     */
    private var phoneList = ""
    /**
     * Reset to false on every completion path of loginOutHXIM.
     */
    internal var isOperatingLoginOut = false

    /**
     * Runs after createToken has stored the new token and user id: message 0 carries that id, and
     * a fresh ConfirmIdentityOperateManager is built for each message and tied to this activity's
     * lifecycle before it confirms the identity.
     */
    internal val mHandler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == 0) {
            val id = it.obj as String
            /*****验证身份，请求接口  */
            val confirmIdentityOperateManager = ConfirmIdentityOperateManager(this)
            //绑定生命周期
            lifecycle.addObserver(confirmIdentityOperateManager)
            confirmIdentityOperateManager.conformIdentityOperate(id)
        }
        // Returning false lets Handler.dispatchMessage go on to handleMessage, which this handler
        // leaves at its default.
        false
    }


    override fun getLayoutId() = R.layout.activity_change_account

    override fun createPresenter() = ChangeAccountPresenter(this)

    /**
     * Order matters: saveCurrentPhone fills myUserBean, phoneList and localAccountList, which the
     * click callbacks, the observer and the server request all read.
     */
    override fun initData(savedInstanceState: Bundle?) {
        saveCurrentPhone()
        initRecyclerView()
        observeLiveData()
        loadDataFromServer()
    }

    /**
     * Adds the logged-in user's phone to the saved list if it is missing, then snapshots the
     * current account locally.
     */
    private fun saveCurrentPhone() {
        myUserBean = UserInfoUtil.getUserInfo()
        phoneList = Preferences.getCurrentSavePhone()
        // With an empty saved string the list becomes just the current phone; otherwise the phone
        // is appended. For example, "111,222" with current phone 333 gives "111,222,333", while
        // "111,333" stays as it is.
        phoneList = if (phoneList.isEmpty()) UserInfoUtil.getUserInfo().user_phone else {
            if (phoneList.contains(UserInfoUtil.getUserInfo().user_phone)) phoneList else phoneList + "," + UserInfoUtil.getUserInfo().user_phone
        }
        Preferences.setCurrentSavePhone(phoneList)
        // The returned list is the lookup table that operateServerData and operateTwoData use to
        // attach stored tokens to identities.
        localAccountList = SaveAccountInfoUtil.saveCurrentAccountInfoToLocal()
    }

    private fun initRecyclerView() {

        findViewById<ImageView>(R.id.ivTopMenuLeft).setOnClickListener { onBackPressed() }

        // Toggles manage mode; the label switches between "取消" and "管理", and a full notify redraws
        // every row in the new mode.
        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            if (!isManagerAccount) {
                changeAccountAdapter?.setManagerAccount(true);
                isManagerAccount = true;
                findViewById<TextView>(R.id.tvDelete).text = "取消"
            } else {
                changeAccountAdapter?.setManagerAccount(false);
                isManagerAccount = false;
                findViewById<TextView>(R.id.tvDelete).text = "管理"
            }
            changeAccountAdapter?.notifyDataSetChanged();
        }

        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)

        // The adapter is handed the field list itself, so later in-place edits show up after a
        // notify.
        changeAccountAdapter = ChangeAccountAdapter(changeAccountList)
        changeAccountAdapter?.let {
            it.setClickChangeAccountCb {
                // A different identity from the one logged in means a switch; tapping the current
                // one just returns to its home screen.
                if (myUserBean.id != it.id) {
                    // With neither an id nor a token the identity is one of the placeholder rows
                    // added by operateOneData or operateTwoData, so the user is sent to SMS-code
                    // login for that phone and role.
                    if (it.userToken.isNullOrEmpty() && it.id.isNullOrEmpty()) {
                        //尚未获取的身份，调登录验证码接口
                        LoginInputSmsCodeActivity.startMe(this, it.user_phone, "", "13", it.role_type_default)
                        return@setClickChangeAccountCb
                    }
                    // A known id without a local token needs a server token first; createToken
                    // carries on the flow, and its loading indicator is hidden in its callbacks.
                    if (it.id.isNullOrEmpty().not() && it.userToken.isNullOrEmpty()) {
                        /*****调根据id换token接口  */
                        showLoading()
                        createToken(it.id)
                        return@setClickChangeAccountCb
                    }

                    //退出环信，重新注册
                    myChangeUserBean = it
                    loginOutHXIM(it.id)

                } else {
                    // Home page type: role 11 gives 1; role 14 gives 1 if any of the three auth
                    // statuses is 1, otherwise 2; any other role gives 0. changeAccountOperate and
                    // showUserGuide repeat this rule.
                    if (myUserBean.role_type_default == 11) {
                        NewMainActivity.StartNewTask(this, 1)
                        EventBus.getDefault().post(LoginStatusEvent("1"))
                    } else if (myUserBean.role_type_default == 14) {
                        //任一认证状态为1时进入类型1的首页，否则进入类型2的首页
                        if (myUserBean.user_role.teach_expert_auth_status == 1 || myUserBean.user_role.teacher_auth_status == 1 || myUserBean.user_role.teacher_school_auth_status == 1) {
                            NewMainActivity.StartNewTask(this, 1)
                            EventBus.getDefault().post(LoginStatusEvent("1"))
                        } else {
                            NewMainActivity.StartNewTask(this, 2)
                            EventBus.getDefault().post(LoginStatusEvent("1"))
                        }
                    } else {
                        NewMainActivity.StartNewTask(this, 0)
                        EventBus.getDefault().post(LoginStatusEvent("1"))
                    }
                    finish()
                }

            }
            // position is the adapter position at the moment delete was tapped; the confirm
            // handler reads the row at that index when it runs.
            it.setDeleteAccountInfo { position ->
                PublicDialog(this@ChangeAccountActivity)
                        .setTitle("确定要删除该账号登录信息？")
                        .setContent("该操作仅清除登录记录")
                        .setButtonRightName("确认删除")
                        .setButtonLeftName("取消")
                        .isShowClose(true)
                        .setRightListener {
                            // userPhone is asserted non-null here.
                            val userPhone = changeAccountList[position].userPhone!!
                            if (phoneList.contains(userPhone)) {
                                // Removes the number and closes the gap. For example, removing 222
                                // from "111,222,333" gives "111,,333", then "111,333"; removing
                                // 111 gives ",222,333", and the leading-comma trim leaves
                                // "222,333".
                                phoneList = phoneList.replace(userPhone, "").replace(",,", ",")
                                if (phoneList.startsWith(",")) {
                                    phoneList = phoneList.substring(1)
                                }
                                if (phoneList.endsWith(",")) {
                                    phoneList = phoneList.substring(0, phoneList.length - 1)
                                }
                                Preferences.setCurrentSavePhone(phoneList)
                            }
                            // The row is removed from a copy and the field list is then refilled
                            // from it, so the adapter's list instance never changes.
                            changeAccountListTemp.clear()
                            changeAccountListTemp.addAll(changeAccountList)
                            changeAccountListTemp.removeAt(position)
                            changeAccountList.clear()
                            changeAccountList.addAll(changeAccountListTemp)
                            changeAccountAdapter?.notifyDataSetChanged()
                        }
                        .show()
            }
        }

        findViewById<RecyclerView>(R.id.rvContent).adapter = changeAccountAdapter

        // Logs out of the IM client, keeping any exception from stopping the flow, then saves the
        // current account into the stored list before going to the login first page.
        findViewById<FrameLayout>(R.id.flLoginOther).setOnClickListener {
            try {
                EMClient.getInstance()?.logout(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SaveAccountInfoUtil.saveCurrentAccountInfoToList()
            LoginManager.getInstance().loginOutJumpLoginFirstPager(this)
        }
    }

    /**
     * 根据用户id获取token
     */
    private fun createToken(id: String) {
        // GET request that exchanges a user id for a login token; on success the token and id are
        // saved to Preferences, and message 0 on mHandler starts identity confirmation.
        RequestParams()
                .setUrl(GlobalUrl.LOGIN_CREATE_TOKEN_BY_USER_ID)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CreateTokenParent::class.java)
                .addParams("id", id)
                .setOnResponse(object : IResponseView<CreateTokenParent>() {
                    override fun onSuccess(data: CreateTokenParent?) {
                        // If the IM client is logged in, the token is stored only after its logout
                        // succeeds; if not, the same steps run at once. A logout error shows a
                        // retry toast and stores nothing.
                        if (EMClient.getInstance() != null && EMClient.getInstance()!!.isLoggedIn) {
                            try {
                                EMClient.getInstance()?.logout(true, object : EMCallBack {
                                    override fun onSuccess() {
                                        hideLoading()
                                        // Both branches store the identity number 1, the token
                                        // (null if the response has no data) and the id, in that
                                        // order, before messaging mHandler.
                                        Preferences.saveUserIdentityNum(1)
                                        val token = data?.data?.token
                                        Preferences.saveUserTokenKey(token)
                                        Preferences.saveUserId(id)
                                        // The id goes through the main-looper handler, so
                                        // ConfirmIdentityOperateManager is built on the main
                                        // thread even when this callback runs elsewhere.
                                        val message = mHandler.obtainMessage()
                                        message.what = 0
                                        message.obj = id
                                        mHandler.sendMessage(message)
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        hideLoading()
                                        ToastUtils.showShortFailed("请重试！")
                                    }

                                })
                            } catch (e: Exception) {
                                hideLoading()
                                e.printStackTrace()
                            }
                        } else {
                            hideLoading()
                            Preferences.saveUserIdentityNum(1)
                            val token = data?.data?.token
                            Preferences.saveUserTokenKey(token)
                            Preferences.saveUserId(id)
                            val message = mHandler.obtainMessage()
                            message.what = 0
                            message.obj = id
                            mHandler.sendMessage(message)
                        }
                    }

                    // A failed request only hides loading and shows the server message; the
                    // current session is not touched.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        hideLoading()
                        ToastUtils.showShortFailed(this@ChangeAccountActivity, errorMsg)
                    }
                }).request()
    }

    /**
     * Only a non-empty result replaces the rows; null or empty keeps what is already shown.
     */
    private fun observeLiveData() {
        mPresenter.mUserAccountListLD.observe(this, Observer {
            if (it.isNullOrEmpty().not()) {
                changeAccountList.clear()
                // Flags and placeholders are added to the server list before it is copied into the
                // adapter list, so the first draw already shows them.
                operateServerData(it!!)
                changeAccountList.addAll(it)
                findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The parameter shadows the field of the same name: it is the server list being annotated, not
     * the adapter's list. Each entry is handled by its identity count: three get flags and tokens
     * only, while one or two are padded to three with placeholders. A null list or any other count
     * is left unchanged.
     */
    private fun operateServerData(changeAccountList: ArrayList<ChangeAccountBean>) {
        changeAccountList.forEach {
            when (it.userDTOS?.size) {
                3 -> {
                    it.userDTOS!!.forEach { subAccount ->
                        if (subAccount.id == myUserBean.id) {
                            subAccount.isCurrentLogin = true
                            subAccount.userToken = Preferences.getUserTokenKey()
                            // Acts like continue: the current identity gets the live token and
                            // skips the local lookup.
                            return@forEach
                        }
                        // Any other identity that matches a stored account by userId is marked
                        // local and given that stored token.
                        val find = localAccountList.find { localAccount ->
                            subAccount.id == localAccount.userId
                        }
                        find?.let {
                            subAccount.isLocalAccount = true
                            subAccount.userToken = find.tokenKey
                        }
                    }
                }
                2 -> {
                    operateTwoData(it.userDTOS!!)
                }
                1 -> {
                    operateOneData(it.userDTOS!!)
                }
            }
        }
    }

    /**
     * 只有一个身份时，补充另外两个待获取的身份
     * @param myUserInfoList
     */
    private fun operateOneData(myUserInfoList: ArrayList<MyUserInfoBean>) {
        // The single identity is always marked local; if it is the logged-in one, it also gets the
        // current flag and the live token.
        myUserInfoList[0].isLocalAccount = true
        if (myUserBean.id == myUserInfoList[0].id) {
            //说明该用户是就是当前用户
            myUserInfoList[0].isCurrentLogin = true
            myUserInfoList[0].isLocalAccount = true
            myUserInfoList[0].userToken = Preferences.getUserTokenKey()
        }

        // Pads to three with placeholder rows that share the phone and have no id or token: role
        // 11 gets 14 and -1, role 14 gets 11 and -1, and any other role gets 11 and 14.
        when (myUserInfoList[0].role_type_default) {
            11 -> {
                var parentAccountInfo = MyUserInfoBean()
                parentAccountInfo.role_type_default = 14
                parentAccountInfo.nick_name = "点击获取该身份"
                parentAccountInfo.user_phone = myUserInfoList[0].user_phone
                var teacherAccountInfo = MyUserInfoBean()
                teacherAccountInfo.role_type_default = -1
                teacherAccountInfo.nick_name = "点击获取该身份"
                teacherAccountInfo.user_phone = myUserInfoList[0].user_phone
                myUserInfoList.add(parentAccountInfo)
                myUserInfoList.add(teacherAccountInfo)
            }
            14 -> {
                var parentAccountInfo = MyUserInfoBean()
                parentAccountInfo.role_type_default = 11
                parentAccountInfo.nick_name = "点击获取该身份"
                parentAccountInfo.user_phone = myUserInfoList[0].user_phone
                var teacherAccountInfo = MyUserInfoBean()
                teacherAccountInfo.role_type_default = -1
                teacherAccountInfo.nick_name = "点击获取该身份"
                teacherAccountInfo.user_phone = myUserInfoList[0].user_phone
                myUserInfoList.add(parentAccountInfo)
                myUserInfoList.add(teacherAccountInfo)
            }
            else -> {
                var parentAccountInfo = MyUserInfoBean()
                parentAccountInfo.role_type_default = 11
                parentAccountInfo.nick_name = "点击获取该身份"
                parentAccountInfo.user_phone = myUserInfoList[0].user_phone
                var teacherAccountInfo = MyUserInfoBean()
                teacherAccountInfo.role_type_default = 14
                teacherAccountInfo.nick_name = "点击获取该身份"
                teacherAccountInfo.user_phone = myUserInfoList[0].user_phone
                myUserInfoList.add(parentAccountInfo)
                myUserInfoList.add(teacherAccountInfo)
            }
        }

    }

    /**
     * 有两个身份时，补充一个待获取的身份
     * @param myUserInfoList
     */
    private fun operateTwoData(myUserInfoList: ArrayList<MyUserInfoBean>) {
        // Each of the two identities is either the current one, which gets the live token, or is
        // looked up in local storage for a saved token.
        if (myUserBean.id != myUserInfoList[0].id) {
            //说明该用户是不是当前用户
            val find = localAccountList.find {
                myUserInfoList[0].id == it.userId
            }
            find?.let {
                myUserInfoList[0].userToken = find.tokenKey
                myUserInfoList[0].isLocalAccount = true
            }
        } else {
            myUserInfoList[0].isCurrentLogin = true
            myUserInfoList[0].isLocalAccount = true
            myUserInfoList[0].userToken = Preferences.getUserTokenKey()
        }
        if (myUserBean.id != myUserInfoList[1].id) {
            //说明该用户是不是当前用户
            val find1 = localAccountList.find {
                myUserInfoList[1].id == it.userId
            }
            find1?.let {
                myUserInfoList[1].userToken = find1.tokenKey
                myUserInfoList[1].isLocalAccount = true
            }
        } else {
            myUserInfoList[1].isCurrentLogin = true
            myUserInfoList[1].isLocalAccount = true
            myUserInfoList[1].userToken = Preferences.getUserTokenKey()
        }

        // Adds the one missing role. Roles 11 and 14 get a -1 placeholder. Role 11 followed by a
        // role above 14 (for example 11 and 20) gets 14. Every other pair, such as 14 and 20, gets
        // 11. The checks depend on the order the server returns.
        if (myUserInfoList[0].role_type_default == 11 && myUserInfoList[1].role_type_default == 14) {
            val teacherAccountInfo = MyUserInfoBean()
            teacherAccountInfo.role_type_default = -1
            teacherAccountInfo.nick_name = "点击获取该身份"
            teacherAccountInfo.user_phone = myUserInfoList[0].user_phone
            myUserInfoList.add(teacherAccountInfo)
            return
        }

        if (myUserInfoList[0].role_type_default == 11 && myUserInfoList[1].role_type_default > 14) {
            val teacherAccountInfo = MyUserInfoBean()
            teacherAccountInfo.role_type_default = 14
            teacherAccountInfo.nick_name = "点击获取该身份"
            teacherAccountInfo.user_phone = myUserInfoList[0].user_phone
            myUserInfoList.add(teacherAccountInfo)
            return
        }

        val parentAccountInfo = MyUserInfoBean()
        parentAccountInfo.role_type_default = 11
        parentAccountInfo.nick_name = "点击获取该身份"
        parentAccountInfo.user_phone = myUserInfoList[0].user_phone
        myUserInfoList.add(parentAccountInfo)
    }

    /**
     * 切换账号
     */
    internal fun changeAccountOperate() {
        //先将当前账号存到本地列表
        SaveAccountInfoUtil.saveCurrentAccountInfoToList()
        //切换到所选账号
        SaveAccountInfoUtil.switchToOtherAccount(myChangeUserBean!!)
        // Precondition: myChangeUserBean is set by the click callback. The current account is
        // saved to the list before switching, so it can be switched back to later.
        AccountSwitchHelper.isSwitchingAccount = true
        //本地没有引导信息时请求引导信息
        var id = UserGuideUtil.getUserHomePageType()
        // A stored guide value of 0 for this page type triggers a remote guide fetch, which
        // decides the home page itself; otherwise the role rule picks it directly.
        if (UserGuideUtil.getStoredGuideInfo(id) == 0) {
            showUserGuide(id)
        } else {
            if (UserInfoUtil.getUserInfo().role_type_default == 11) {
                NewMainActivity.StartNewTask(this, 1)
                EventBus.getDefault().post(LoginStatusEvent("1"))
                finish()
            } else if (UserInfoUtil.getUserInfo().role_type_default == 14) {
                //任一认证状态为1时进入类型1的首页，否则进入类型2的首页
                if (UserInfoUtil.getUserInfo().user_role.teach_expert_auth_status == 1 || UserInfoUtil.getUserInfo().user_role.teacher_auth_status == 1 || UserInfoUtil.getUserInfo().user_role.teacher_school_auth_status == 1) {
                    NewMainActivity.StartNewTask(this, 1)
                    EventBus.getDefault().post(LoginStatusEvent("1"))
                    finish()
                } else {
                    NewMainActivity.StartNewTask(this, 2)
                    EventBus.getDefault().post(LoginStatusEvent("1"))
                    finish()
                }
            } else {
                NewMainActivity.StartNewTask(this, 0)
                EventBus.getDefault().post(LoginStatusEvent("1"))
                finish()
            }
        }
    }

    /**
     * Fetches guide status, then routes by the same role rule. Only roles other than 11 and 14 use
     * the fetched data.
     */
    private fun showUserGuide(userType: String) {
        UserGuideUtil.getGuideInfoRemote(object : IResponseView<UserGuideBean>() {
            override fun onSuccess(data: UserGuideBean?) {
                // Stays 0 unless neither the entry for userType nor the "home" entry has status 1;
                // in that case it becomes 2. For example, if only "home" has status 1, it stays 0.
                var toHomePageType = 0
                var isOldAccount = false
                var currentUserType = false
                data?.content?.let {
                    for (content in it) {
                        if (content.index == userType && content.status == 1) {
                            currentUserType = true
                        }
                        if (content.index == "home" && content.status == 1) {
                            isOldAccount = true
                        }
                    }
                }
                if (!currentUserType && !isOldAccount) {
                    toHomePageType = 2
                }

                if (UserInfoUtil.getUserInfo().role_type_default == 11) {
                    NewMainActivity.StartNewTask(this@ChangeAccountActivity, 1)
                    EventBus.getDefault().post(LoginStatusEvent("1"))
                    finish()
                } else if (UserInfoUtil.getUserInfo().role_type_default == 14) {
                    //任一认证状态为1时进入类型1的首页，否则进入类型2的首页
                    if (UserInfoUtil.getUserInfo().user_role.teach_expert_auth_status == 1 || UserInfoUtil.getUserInfo().user_role.teacher_auth_status == 1 || UserInfoUtil.getUserInfo().user_role.teacher_school_auth_status == 1) {
                        NewMainActivity.StartNewTask(this@ChangeAccountActivity, 1)
                        EventBus.getDefault().post(LoginStatusEvent("1"))
                        finish()
                    } else {
                        NewMainActivity.StartNewTask(this@ChangeAccountActivity, 2)
                        EventBus.getDefault().post(LoginStatusEvent("1"))
                        finish()
                    }
                } else {
                    NewMainActivity.StartNewTask(this@ChangeAccountActivity, toHomePageType)
                    EventBus.getDefault().post(LoginStatusEvent("1"))
                    finish()
                }
            }

            // On failure the page type is always 0, and no LoginStatusEvent is posted.
            override fun onFailure(code: Int, errorMsg: String) {
                NewMainActivity.StartNewTask(mContext, 0)
                finish()
            }
        })
    }

    /**
     * Direct switch for an identity that already has a token: log out of IM, register the target
     * user id to get IM credentials, log in with them, then message handler to run
     * changeAccountOperate.
     */
    private fun loginOutHXIM(userId: String) {
        showLoading()
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                EMClientManager.registerHXUserInfo(userId, object : IResponseView<ChatRegisterParent>() {
                    override fun onSuccess(data: ChatRegisterParent?) {
                        hideLoading()
                        // Missing credentials fall back to empty strings rather than stopping the
                        // switch.
                        val userNumber = data?.data?.userNumber ?: ""
                        val password = data?.data?.password ?: ""
                        // 登录环信
                        EMClientManager.loginEMClient(userNumber, password)
                        // changeAccountOperate runs through the main-looper handler, not directly
                        // from this callback.
                        handler.sendEmptyMessage(0)
                        isOperatingLoginOut = false
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        hideLoading()
                        isOperatingLoginOut = false
                        // The toast is posted to the main-looper handler so it is shown on the
                        // main thread; the same applies to the IM logout error below.
                        handler.post {
                            ToastUtils.showShortFailed(this@ChangeAccountActivity, "请重试！")
                        }
                    }
                })
            }

            override fun onError(code: Int, error: String) {
                hideLoading()
                isOperatingLoginOut = false
                handler.post {
                    ToastUtils.showShortFailed(this@ChangeAccountActivity, "请重试！")
                }
            }
        })
    }

    /**
     * Main-looper handler whose message 0 finishes a direct switch; it is separate from mHandler,
     * whose message 0 starts identity confirmation.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> changeAccountOperate()
            }
        }
    }

    private fun loadDataFromServer() {
        // Sends the comma-joined phone list built in saveCurrentPhone; the result arrives through
        // mUserAccountListLD in observeLiveData.
        mPresenter.getUserAccountList(phoneList)
    }
}
