/*
 * Lets a signed-in user see their person and company identities on one screen and switch between
 * them. initData reads the title and origin from the intent. It fills the two identity cards
 * either from a server lookup by phone (title 我的账号) or from the cached login response (title
 * 选择账号), then wires the card taps. A tap stores the target id in userId and requests a token for
 * it. The result lands in mTokenLD, whose observer saves it and calls loginOutHXIM; that method
 * re-logs the chat client as the new user and then messages handler to confirm the switch.
 * isOperating is set on each tap and cleared on every failure path and by the confirm manager's
 * callback, so taps are ignored while a switch is in flight.
 */
package com.prirodex.xuetang.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.LoginManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.chat.bean.ChatRegisterParent
import com.prirodex.xuetang.chat.manager.EMClientManager
import com.prirodex.xuetang.login.bean.LoginResp
import com.prirodex.xuetang.login.bean.UserIdentityListBean
import com.prirodex.xuetang.login.util.ConfirmIdentityOperateManager
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import kotlin.random.Random

/**
 * 功能: 我的账号切换身份
 */
class MyAccountIdentityActivity : BaseSimpleActivity() {

    /**
     * Twelve tips; initData shows one picked with Random.nextInt(12), so the index is always 0..11
     * and matches this list's size.
     */
    private var tipArrayList = arrayListOf(
        "父母教育孩子的过程, 也是自身不断感悟和学习的过程",
        "家庭教育的任务, 首先是父母教育、父母学习",
        "孩子没有好坏之分, 只有进步的快慢不同",
        "赏识孩子要有一定的限度, 惩罚孩子要有一定的分寸",
        "教育孩子首先要学会求知、学会包容、学会做人、\n学会生活、学会创造",
        "尊重孩子的人格和思想, 理解他们跨时代的意识和观念\n允许他们犯错误, 给他们成长的空间",
        "行为养成习惯, 习惯形成品质, 品质决定命运",
        "如果家庭教育出了问题, 那么孩子在学校可能会过的\n比较辛苦, 孩子很可能会成为学校的问题儿童",
        "不要对孩子的失败表示瞧不起",
        "孩子的理性是不断的在成长的, 我们不要喂养他们\n而是要引导他们",
        "孩子的坏习惯80%都是在家里形成的",
        "丰富的想象力远比书本上的知识要重要"
    )

    /**
     * Picks the data source in initData: "我的账号" asks the server, "选择账号" reads the cached login
     * response, and any other value fills neither card.
     */
    private var mTitle = ""
    /**
     * Target identity of the switch in progress. It is set on a card tap and read later, both when
     * saving the token and inside handleMessage, so it must not change between the tap and the
     * confirm step.
     */
    var userId = ""

    /**
     * Ids of the person and company identities, filled by initViewState and read by the card click
     * listeners.
     */
    private var personUserId = ""
    private var personUserToken = ""
    private var companyId = ""
    private var companyToken = ""

    /**
     * Carries the token result. A string means success; null means the request failed or the
     * response had no msg.
     */
    private val mTokenLD: MutableLiveData<String> = MutableLiveData()

    companion object {
        const val REQUEST_ADD_IDENTITY_CODE = 0X110
        // fromPrePager defaults to 0, which makes the back arrow behave as a normal back press.
        fun startAct(context: Context, mTitle: String, fromPrePager: Int = 0) {
            context.startActivity(Intent(context, MyAccountIdentityActivity::class.java).apply {
                putExtra("mTitle", mTitle)
                putExtra("fromPrePager", fromPrePager)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_account_identity
    }

    /**
     * Bound to the main looper, so handleMessage and posted blocks run on the UI thread even when
     * chat callbacks arrive on another thread. Message 0 triggers the confirm step with the
     * current userId.
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> confirmIdentityOperateManager?.conformIdentityOperate(userId)
            }
        }
    }

    /**
     * Created in initData and added as a lifecycle observer there; it stays null until then, hence
     * the safe calls.
     */
    var confirmIdentityOperateManager: ConfirmIdentityOperateManager? = null
    private var fromPrePager = 0
    /**
     * Guards against a second switch starting while one is running.
     */
    private var isOperating = false

    override fun initData(savedInstanceState: Bundle?) {
        //左边返回键
        findViewById<ImageView>(R.id.ivTopMenuLeft).setOnClickListener {
            // From the default origin this is a plain back. From any other origin the stored
            // identity number is set to -1 and the login response, token and user id are blanked
            // before jumping to the first login page.
            if (fromPrePager == 0) {
                onBackPressed()
            } else {
                Preferences.saveUserIdentityNum(-1)
                Preferences.saveLoginResp("")
                Preferences.saveUserTokenKey("")
                Preferences.saveUserId("")
                LoginManager.getInstance().loginOutJumpLoginFirstPager(this)
            }
        }

        mTitle = intent.getStringExtra("mTitle") ?: ""
        fromPrePager = intent.getIntExtra("fromPrePager", 0)

        // Registered on the lifecycle before any tap can reach handleMessage. Its callback is what
        // clears isOperating after a successful confirm.
        this@MyAccountIdentityActivity.confirmIdentityOperateManager = ConfirmIdentityOperateManager(this)
        lifecycle.addObserver(confirmIdentityOperateManager!!)
        confirmIdentityOperateManager?.setConfirmIdentityCallback {
            isOperating = false
        }

        // Indices 2–3 and 7–8 of this text get a half-transparent white (alpha 0x80).
        val string = SpannableString("家长 | 教师教育专家")
        val span = ForegroundColorSpan(Color.parseColor("#80ffffff"))
        val span1 = ForegroundColorSpan(Color.parseColor("#80ffffff"))
        string.setSpan(span, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span1, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvPersonDesc).text = string
        if (mTitle == "我的账号") {
            //wait for update view state
            val userPhone = UserInfoUtil.getUserInfo().user_phone
            // Fetches asynchronously; the result arrives through userCurrentIdentityLD, observed
            // just below.
            getCurrentAccountIdentity(userPhone)

            userCurrentIdentityLD.observe(this, androidx.lifecycle.Observer {
                if (it == null) {
                    ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！")
                } else {
                    initViewState(it)
                }
            })
        } else if (mTitle == "选择账号") {
            val loginResp = Preferences.getLoginResp()
            // Uses the role list stored with the last login, so no request is made in this branch.
            val loginRoleList = loginResp?.user_info?.loginRoleList!!
            initViewState(loginRoleList)
        }

        // A switch runs in this order: save the new token and user id, clear the cached login
        // response, log out of chat, register and log in as the new user, then confirm through the
        // handler.
        mTokenLD.observe(this, androidx.lifecycle.Observer {
            // An empty or null token ends the switch here, so the stored token, id and login
            // response stay untouched.
            if (it.isNullOrEmpty()) {
                isOperating = false
                ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！")
            } else {
                Preferences.saveUserTokenKey(it)
                Preferences.saveUserId(userId)
                // Blanking the cached login response is what the card guards later test to tell
                // that this identity is already active.
                Preferences.saveLoginResp("")
                // The 2 becomes the message's arg1; handleMessage reacts only to what == 0.
                loginOutHXIM(userId, 2)
            }
        })

        findViewById<TextView>(R.id.tvTitle).text = mTitle
        findViewById<FrameLayout>(R.id.slPersonAccount).setOnClickListener {
            // When the stored user id already equals this identity and no cached login response
            // exists, the tap does nothing, because that identity is already active.
            if ((Preferences.getUserId() == personUserId) && Preferences.getLoginResp() == null) {
                return@setOnClickListener
            }
            if (isOperating) return@setOnClickListener
            isOperating = true
            // The user id is stored only once the token for it comes back, so a failed request
            // leaves the stored id as it was.
            userId = personUserId
            getTokenFromServer(userId)
        }

        findViewById<FrameLayout>(R.id.slCompanyAccount).setOnClickListener {
            if ((Preferences.getUserId() == companyId) && Preferences.getLoginResp() == null) {
                return@setOnClickListener
            }
            if (isOperating) return@setOnClickListener
            isOperating = true
            userId = companyId
            getTokenFromServer(userId)
        }

        // Bound 12 gives 0..11, every valid index of tipArrayList.
        val nextInt = Random.nextInt(12)
        findViewById<TextView>(R.id.tvContent).text = tipArrayList[nextInt]
    }

    /**
     * The token comes back in the response's msg field. Success and failure both end in mTokenLD,
     * so its observer owns all follow-up, including resetting isOperating on failure.
     */
    private fun getTokenFromServer(userId: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_ADOPT_USER_ID_GET_TOKEN)
            .setMethod(RequestMethod.GET)
            .addParams("id", userId)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    mTokenLD.value = data?.msg
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mTokenLD.value = null
                }
            })
            .request()
    }

    /**
     * @param userId
     *
     * @param position
     *
     * 退出环信帐号
     */
    private fun loginOutHXIM(userId: String, position: Int) {
        // Registration and chat login for the new user start only after the old session has logged
        // out; if logout fails, the switch stops with a toast.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // Registering returns the chat account's userNumber and password. Missing fields
                // are passed as empty strings.
                EMClientManager.registerHXUserInfo(userId, object : IResponseView<ChatRegisterParent>() {
                    override fun onSuccess(data: ChatRegisterParent?) {
                        //登录当前用户的环信聊天的账号
                        EMClientManager.loginEMClient(
                            data?.data?.userNumber ?: "",
                            data?.data?.password ?: ""
                        )
                        // Sent through handler so the confirm step runs on the main thread after
                        // the chat login call has been issued.
                        val message = Message()
                        message.arg1 = position
                        message.what = 0
                        handler.sendMessage(message)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Posted so the flag reset and the toast happen on the main thread. The
                        // user can then tap again.
                        handler.post {
                            isOperating = false
                            ToastUtils.showShortFailed(this@MyAccountIdentityActivity, "请重试！")

                        }
                    }
                })
            }

            override fun onError(code: Int, error: String) {
                handler.post {
                    isOperating = false
                    ToastUtils.showShortFailed(this@MyAccountIdentityActivity, "请重试！")
                }
            }
        })
    }

    /**
     * With exactly one role, only that card and the add-identity link are shown. With any other
     * count, including none, both cards are shown and the link is hidden. roleType 1 is treated as
     * the person identity and every other value as company.
     */
    private fun initViewState(loginResp: List<LoginResp.LoginRoleBean>) {
        if (loginResp.size == 1) {
            findViewById<TextView>(R.id.tvAddAccount).visibility = View.VISIBLE
            loginResp[0].run {
                // Only the shown card's id is stored; the other id field keeps its earlier value.
                if (this.roleType == 1) {
                    //个人只有一个，且没有公司身份
                    findViewById<FrameLayout>(R.id.slPersonAccount).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.slCompanyAccount).visibility = View.GONE
                    GlideUtils.loadImage(
                        this@MyAccountIdentityActivity,
                        headImg,
                        findViewById<RoundedImageView>(R.id.ivPersonLogo),
                        R.drawable.default_avatar,
                        R.drawable.default_avatar,
                        0
                    )

                    //处理身份过长
                    val rect = Rect()
                    findViewById<TextView>(R.id.tvPersonTitle).paint?.getTextBounds(
                        nickName,
                        0,
                        nickName.length,
                        rect
                    )
                    // Available width is the screen width minus 204dp. For example, a 1080px
                    // screen at density 3 gives 1080 − 612 = 468px. A name measuring 500px is then
                    // capped to 468px; shorter names keep the layout width.
                    val maxWidth =
                        ScreenUtils.getScreenWidth(this@MyAccountIdentityActivity) - ScreenUtils.dip2px(
                            this@MyAccountIdentityActivity,
                            204f
                        )
                    if (rect.width() > maxWidth) {
                        // The cast assumes the title's parent is a LinearLayout. Capping the width
                        // needs to happen before the text is set.
                        val layoutParams =
                            findViewById<TextView>(R.id.tvPersonTitle).layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = maxWidth
                    }
                    findViewById<TextView>(R.id.tvPersonTitle).text = nickName

                    personUserId = id
                } else {
                    //公司只有一个，且没有个人身份
                    findViewById<FrameLayout>(R.id.slPersonAccount).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.slCompanyAccount).visibility = View.VISIBLE

                    GlideUtils.loadImage(
                        this@MyAccountIdentityActivity,
                        headImg,
                        findViewById<RoundedImageView>(R.id.ivCompanyLogo),
                        R.drawable.icon_org_default_avatar,
                        R.drawable.icon_org_default_avatar,
                        0
                    )

                    //处理身份过长
                    val rect = Rect()
                    findViewById<TextView>(R.id.tvCompanyTitle).paint?.getTextBounds(
                        nickName,
                        0,
                        nickName.length,
                        rect
                    )
                    val maxWidth =
                        ScreenUtils.getScreenWidth(this@MyAccountIdentityActivity) - ScreenUtils.dip2px(
                            this@MyAccountIdentityActivity,
                            204f
                        )
                    if (rect.width() > maxWidth) {
                        val layoutParams =
                            findViewById<TextView>(R.id.tvCompanyTitle).layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = maxWidth
                    }
                    findViewById<TextView>(R.id.tvCompanyTitle).text = nickName

                    companyId = id
                }
            }
            // The link offers the identity type the user lacks: a person-only account goes to
            // institution registration with the user's phone, and a company-only account goes to
            // identity choice.
            findViewById<TextView>(R.id.tvAddAccount).setOnClickListener {
                if (loginResp[0].roleType == 1) {
                    //添加机构身份
                    RegisterSchoolActivity.startMe(
                        this,
                        UserInfoUtil.getUserInfo().user_phone,
                        true,
                        false
                    )
                } else {
                    //添加个人身份
                    FirstLoginChoiceIdentityActivity.startAct(this)
                }
                return@setOnClickListener
            }
        } else {
            findViewById<TextView>(R.id.tvAddAccount).visibility = View.GONE
            findViewById<FrameLayout>(R.id.slPersonAccount).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.slCompanyAccount).visibility = View.VISIBLE
            // Each role fills the card for its type. If two roles share a type, the later one
            // overwrites the earlier one's card and id.
            loginResp.forEach {
                if (it.roleType == 1) {
                    GlideUtils.loadImage(
                        this@MyAccountIdentityActivity,
                        it.headImg,
                        findViewById<RoundedImageView>(R.id.ivPersonLogo),
                        R.drawable.default_avatar,
                        R.drawable.default_avatar,
                        0
                    )

                    //处理身份过长
                    val rect = Rect()
                    findViewById<TextView>(R.id.tvPersonTitle).paint?.getTextBounds(
                        it.nickName,
                        0,
                        it.nickName.length,
                        rect
                    )
                    val maxWidth =
                        ScreenUtils.getScreenWidth(this@MyAccountIdentityActivity) - ScreenUtils.dip2px(
                            this@MyAccountIdentityActivity,
                            204f
                        )
                    if (rect.width() > maxWidth) {
                        val layoutParams =
                            findViewById<TextView>(R.id.tvPersonTitle).layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = maxWidth
                    }
                    findViewById<TextView>(R.id.tvPersonTitle).text = it.nickName

                    personUserId = it.id
                } else {
                    GlideUtils.loadImage(
                        this@MyAccountIdentityActivity,
                        it.headImg,
                        findViewById<RoundedImageView>(R.id.ivCompanyLogo),
                        R.drawable.icon_org_default_avatar,
                        R.drawable.icon_org_default_avatar,
                        0
                    )

                    //处理身份过长
                    val rect = Rect()
                    findViewById<TextView>(R.id.tvCompanyTitle).paint?.getTextBounds(
                        it.nickName,
                        0,
                        it.nickName.length,
                        rect
                    )
                    val maxWidth =
                        ScreenUtils.getScreenWidth(this@MyAccountIdentityActivity) - ScreenUtils.dip2px(
                            this@MyAccountIdentityActivity,
                            204f
                        )
                    if (rect.width() > maxWidth) {
                        val layoutParams =
                            findViewById<TextView>(R.id.tvCompanyTitle).layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = maxWidth
                    }
                    findViewById<TextView>(R.id.tvCompanyTitle).text = it.nickName

                    companyId = it.id
                }
            }
        }
    }

    /**
     * Observed only when the title is "我的账号"; in the other modes, values posted here are not
     * shown.
     */
    var userCurrentIdentityLD = MutableLiveData<ArrayList<LoginResp.LoginRoleBean>>()

    /**
     * Refetches for every result, whatever the request or result code, so identities added on the
     * screen opened here appear on return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val userPhone = UserInfoUtil.getUserInfo().user_phone
        getCurrentAccountIdentity(userPhone)
    }

    /**
     * 获取当前账号
     */
    private fun getCurrentAccountIdentity(phone: String) {
        // Turns the callback into LiveData: data on success, null on failure. The observer in
        // initData shows a toast for null.
        getCurrentAccountIdentity(phone, object : IResponseView<UserIdentityListBean>() {
            override fun onSuccess(data: UserIdentityListBean?) {
                userCurrentIdentityLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userCurrentIdentityLD.value = null
            }
        })
    }

    /**
     * 获取当前身份
     */
    private fun getCurrentAccountIdentity(
        userPhone: String, iResponseView: IResponseView<UserIdentityListBean>
    ) {
        // Queries by phone with hasToken set to 0 and parses the body as UserIdentityListBean,
        // whose data field is the role list.
        RequestParams().setUrl(GlobalUrl.API_GET_CURRENT_IDENTITY)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(UserIdentityListBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("phone", userPhone)
            .addParams("hasToken", 0).request()
    }
}
