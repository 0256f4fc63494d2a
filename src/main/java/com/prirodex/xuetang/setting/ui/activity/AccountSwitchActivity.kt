/*
 * Shows the accounts saved on this device other than the current one, and lets the user switch to
 * one, delete saved entries or add a new account. The right title-bar button's own text holds the
 * page mode: "管理" is normal mode, where tapping a row switches accounts and delete buttons are
 * hidden, and "取消" is manage mode, where delete buttons show and row taps are ignored. A switch
 * runs in a fixed order: the row click sets isOperatingLoginOut, loginOutHXIM logs out of the chat
 * SDK, fetches the chosen account's chat credentials and logs in, then posts a message to handler.
 * The handler calls changeAccountOperate, which saves and swaps account data and then opens the
 * main screen, possibly after asking for remote guide status.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.LoginManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.setting.util.AccountSwitchHelper
import com.prirodex.xuetang.setting.util.AllAccountInfo
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil
import com.prirodex.xuetang.userguide.UserGuideBean
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_switch_account.*

/**
 *  账号管理
 */
class AccountSwitchActivity : BaseKotlinActivity<IBasePresenter>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, AccountSwitchActivity::class.java))
        }
    }

    // Starts empty and is replaced in initRecyclerView after the adapter is built on the old list,
    // so the adapter only sees the loaded accounts through the setNewData calls that follow.
    private var listData = mutableListOf<AllAccountInfo>()

    private lateinit var adapter: BaseQuickAdapter<AllAccountInfo, BaseViewHolder>

    // Lets only one switch run at a time: a row click sets it, and every loginOutHXIM callback
    // path (credential success, credential failure, logout error) clears it.
    internal var isOperatingLoginOut = false

    // Logout and login callbacks may arrive off the main thread, so switching is posted here. A
    // message with what 0 carries the account's userId in obj, and its position is looked up again.
    internal val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val position = listData.indexOfFirst { it.userId == msg.obj }
                // If the account was deleted while the request ran, indexOfFirst gives -1 and the
                // message is dropped.
                if (position >= 0) {
                    changeAccountOperate(position)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_switch_account

    override fun initData(savedInstanceState: Bundle?) {
        top_menu_title.text = "切换账号"
        top_menu_left.setOnClickListener { finish() }

        top_menu_right.text = "管理"
        // The mode is read from the button text and then flipped; rebinding with setNewData makes
        // convert run again, so every row's delete button picks up the new mode.
        top_menu_right.setOnClickListener {
            val isOperate = top_menu_right.text.toString() == "管理"
            if (isOperate) {
                top_menu_right.text = "取消"
                top_menu_title.text = "账号管理"
                adapter.setNewData(listData)
                adapter.notifyDataSetChanged()
                btnAdd.visibility = View.GONE
            } else {
                top_menu_right.text = "管理"
                top_menu_title.text = "我的账号"
                adapter.setNewData(listData)
                adapter.notifyDataSetChanged()
                btnAdd.visibility = View.VISIBLE
            }
        }

        //初始化一遍个人主页的信息
        GlideUtils.loadImage(mContext, UserInfoUtil.getUserInfo().head_img, ivAvatar)
        tvTitle.text = UserInfoUtil.getUserInfo().nick_name

        // Besides building the list, this saves the current account and loads the saved accounts
        // into listData.
        initRecyclerView()

        // Order matters: chat logout first, then the current account is saved to the list so it
        // can be switched back to, then the login page opens.
        btnAdd.setOnClickListener {

            // Any exception from logout is only printed, so the save and the jump to login still
            // happen.
            try {
                EMClient.getInstance()?.run {
                    logout(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //登出环信，并保存当前账号的所有信息到本地缓存
            SaveAccountInfoUtil.saveCurrentAccountInfoToList()
            //跳转到登录页面
            LoginManager.getInstance().loginOutJumpLoginFirstPager(AccountSwitchActivity@this)
        }
    }

    private fun initRecyclerView() {
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = object : BaseQuickAdapter<AllAccountInfo, BaseViewHolder>(R.layout.list_item_account_info, listData) {
            override fun convert(helper: BaseViewHolder, item: AllAccountInfo) {
                // Each row takes its name and avatar from the user info parsed out of the item's
                // user_info, not from the item's own nick_name.
                val userInfo = UserInfoUtil.getUserInfo(item.user_info)
                val tvName = helper.getView<TextView>(R.id.tvName)
                tvName.text = userInfo.nick_name
                //当前页面的模式
                val isOperate = top_menu_right.text.toString() == "管理"
                if (isOperate) helper.getView<TextView>(R.id.tvDelete).visibility = View.INVISIBLE
                else helper.getView<TextView>(R.id.tvDelete).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvDelete).setOnClickListener {
                    //删除账号逻辑 对话框提醒用户
                    deleteAccountInfo(item)
                }
                GlideUtils.loadImage(mContext, userInfo.head_img, helper.getView(R.id.ivAvatar))

            }
        }
        recyclerview.adapter = adapter
        // Taps in manage mode are ignored so that deleting and switching cannot mix.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (top_menu_right.text.toString() != "管理") {
                return@setOnItemClickListener
            }
            //如果不在登出环信的操作中 才可以进行点击
            if (!isOperatingLoginOut) {
                isOperatingLoginOut = true
                // The userId is sent on with the message and is used to find the entry in listData
                // again when the message is handled.
                val userId = listData[position].userId
                loginOutHXIM(userId)
            }
        }

        //首先保存当前的用户信息放到切换账号列表
        SaveAccountInfoUtil.saveCurrentAccountInfoToList()


        // Reloaded after the save above, so the list includes the current user, whose entry is
        // then removed by comparing userId with the stored user id.
        listData = SaveAccountInfoUtil.getAccountInfoList()

        // find returns only the first match, so only one entry for the current user is removed.
        val accountInfo = listData.find { it.userId == Preferences.getUserId() }
        if (accountInfo != null) {
            listData.remove(accountInfo)
        }

        //过滤掉昵称为空的账号信息
        val filterList = mutableListOf<AllAccountInfo>()
        // An entry is kept only when both its stored nick_name and the nick_name parsed from its
        // user_info are non-empty. For example, nick_name "A" with an empty parsed name is
        // dropped.
        listData.forEach {
            val userInfo = UserInfoUtil.getUserInfo(it.user_info)
            if (it.nick_name.isNullOrEmpty() || userInfo.nick_name.isNullOrEmpty()) {
                //忽略空数据 即为此时获取到的用户信息为空的时候 不保存此数据到列表
            } else {
                filterList.add(it)
            }
        }
        listData.clear()
        listData.addAll(filterList)
        adapter.setNewData(listData)
        adapter.notifyDataSetChanged()

        // With no other accounts there is nothing to manage, so the manage button is hidden.
        if (listData.size == 0) {
            top_menu_right.visibility = View.INVISIBLE
        }
    }


    /**
     * 操作 登录其他账号
     */
    internal fun changeAccountOperate(position: Int) {
        //登出时先保存一下当前账号信息
        SaveAccountInfoUtil.saveCurrentAccountInfoToList()

        //切换到其他账号
        SaveAccountInfoUtil.switchToOtherAccount(listData[position])

        AccountSwitchHelper.isSwitchingAccount = true

        //首页引导
        val userType = UserGuideUtil.getUserHomePageType()
        // A stored guide value other than 0 opens the main screen with 0 at once; a value of 0
        // asks the server for guide status first.
        val index = UserGuideUtil.getStoredGuideInfo(userType)
        if (index != 0) {
            NewMainActivity.StartNewTask(mContext, 0)
            finish()
        } else {
            showUserGuide(userType)
        }
    }


    /**
     * 登出环信的账号
     */
    private fun loginOutHXIM(userId: String) {
        // Each step starts only from the success callback of the step before: logout, then
        // credential request, then chat login, then the handler message.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                //调用切换账号接口获取新账号的用户名和密码
                EMClientManager.registerHXUserInfo(userId, object : IResponseView<ChatRegisterParent>() {
                    override fun onSuccess(data: ChatRegisterParent?) {
                        // A missing response body gives empty strings, and these are still passed
                        // to loginEMClient.
                        val userNumber = data?.data?.userNumber ?: ""
                        val password = data?.data?.password ?: ""

                        //登录环信
                        EMClientManager.loginEMClient(userNumber, password)

                        // The flag is cleared right after sending, so it may already be false
                        // before the handler has switched the account.
                        val message = Message()
                        message.obj = userId
                        message.what = 0
                        handler.sendMessage(message)
                        isOperatingLoginOut = false
                    }

                    // Clearing the flag lets the user tap again. The toast is posted because this
                    // callback is not known to run on the main thread.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        isOperatingLoginOut = false
                        handler.post { ToastUtils.showShortFailed(this@AccountSwitchActivity, "请重试！") }
                    }
                })
            }

            // The same as a credential failure: the switch is abandoned and a retry becomes
            // possible.
            override fun onError(code: Int, error: String) {
                isOperatingLoginOut = false
                handler.post { ToastUtils.showShortFailed(this@AccountSwitchActivity, "请重试！") }
            }
        })
    }


    // Only after the dialog's right button is confirmed is the item removed, and the remaining
    // list saved back as the stored account list.
    fun deleteAccountInfo(item: AllAccountInfo) {
        PublicDialog.getInstance(mContext)
                .setTitle("确定要删除该账号登录信息？")
                .setContent("该操作仅清除登录记录")
                .setButtonLeftName("取消")
                .setButtonRightName("确认删除")
                .isShowClose(true)
                .setRightListener {
                    listData.remove(item)
                    SaveAccountInfoUtil.saveAccountInfoToList(listData as ArrayList<AllAccountInfo>)
                    adapter.setNewData(listData)
                    adapter.notifyDataSetChanged()
                    // After the last entry is deleted, the page goes back to normal-mode text,
                    // hides the manage button and shows the add button again.
                    if (listData.size == 0) {
                        top_menu_right.text = "管理"
                        top_menu_right.visibility = View.INVISIBLE
                        btnAdd.visibility = View.VISIBLE
                    }
                }.init()
                .show()
    }

    // Reads the remote guide entries: finishCurrent is set by an entry whose index equals userType
    // with status 1, and finishHome by an entry "home" with status 1.
    private fun showUserGuide(userType: String) {
        UserGuideUtil.getGuideInfoRemote(
                object : IResponseView<UserGuideBean>() {
                    override fun onSuccess(data: UserGuideBean?) {
                        var finishCurrent = false
                        var finishHome = false
                        data?.content?.forEach {
                            if (it.index == userType && it.status == 1) {
                                finishCurrent = true
                            }
                            if (it.index == "home" && it.status == 1) {
                                finishHome = true
                            }
                        }

                        // For example, if neither entry has status 1 the main screen opens with 2;
                        // if either one does, it opens with 0.
                        val index = if (!finishCurrent && !finishHome) 2 else 0
                        NewMainActivity.StartNewTask(mContext, index)
                        finish()
                    }

                    // If the guide request fails, the main screen still opens with 0, so the
                    // switch always ends on the main screen.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        NewMainActivity.StartNewTask(mContext, 0)
                        finish()
                    }
                }
        )
    }
}
