/*
 * Lets a user pick a parent, teacher or expert identity, or skip, and then sends it to the server.
 * Each choice sets mChoiceIdentity, and a confirm dialog or Skip calls intentJudge, which runs
 * once because hasJumped is set. If guides are pending, the remote guide status is fetched before
 * jumpToNewMainActivity posts the identity through changeDefaultIdentity2. On success, a later
 * change of identity returns RESULT_OK to the caller. A first login instead refreshes the user
 * info, clears some stored login data and opens the main page after one second. Any failure resets
 * hasJumped so that the user can try again.
 */
package com.prirodex.xuetang.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.userguide.UserGuideBean
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import org.greenrobot.eventbus.EventBus

/**
 *    Desc: 首次登录选择身份
 */
class FirstLoginChoiceIdentityActivity : BaseSimpleActivity() {

    private var isFirstLogin: Boolean = true
    private var isGuide = false
    private var hasJumped = false   // 是否进行过页面跳转
    /**
     * Identity code sent to the server: 11 parent, 12 teacher, 14 expert. Skip resets it, so
     * skipping sends the default 11.
     */
    private var mChoiceIdentity = 11


    companion object {
        /**
         * Launches without a result; callers choose whether this counts as first login, which
         * decides both isNew and what happens after success.
         */
        fun startAct(context: Context, isFirstLogin: Boolean) {
            val intent = Intent(context, FirstLoginChoiceIdentityActivity::class.java)
            intent.putExtra("isFirstLogin", isFirstLogin)
            context.startActivity(intent)
        }

        /**
         * Launches for a result with request code 272 as a non-first login, so success ends in
         * setResult(RESULT_OK) rather than opening the main page.
         */
        fun startAct(context: Activity) {
            val intent = Intent(context, FirstLoginChoiceIdentityActivity::class.java)
            intent.putExtra("isFirstLogin", false)
            context.startActivityForResult(intent,272)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_first_login_choice_identity2

    override fun isNeedHiddenBar(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra or missing intent counts as not first login.
        isFirstLogin = intent?.getBooleanExtra("isFirstLogin", false) ?: false
        // isGuide is true when the stored guide info for the user's home page type equals 0; it
        // decides whether the remote guide check runs before the jump.
        isGuide = UserGuideUtil.getStoredGuideInfo(UserGuideUtil.getUserHomePageType()) == 0

        initView()
    }

    private fun initView(){
        // 返回
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { finish() }
        // 跳过
        findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            // Skip sends the default 11 only before a jump; while a request is still running, the
            // guard in intentJudge makes the tap do nothing.
            if (!hasJumped) mChoiceIdentity = 11
            intentJudge()
        }

        // 选择职业 -> 家长
        findViewById<FrameLayout>(R.id.slParent).setOnClickListener {
            mChoiceIdentity = 11
            choiceEjectDialog("您选择了家长身份", 4, 6)
        }
        // 选择职业 -> 教师
        findViewById<FrameLayout>(R.id.slTeacher).setOnClickListener {
            mChoiceIdentity = 12
            choiceEjectDialog("您选择了教师身份", 4, 6)
        }
        // 选择职业 -> 教育专家
        findViewById<FrameLayout>(R.id.slExpert).setOnClickListener {
            mChoiceIdentity = 14
            choiceEjectDialog("您选择了教育专家身份",4, 8)
        }
    }

    /**
     * start and end are character offsets into title, with end exclusive; for example, in
     * "您选择了家长身份" the range 4 to 6 colours "家长", and in "您选择了教育专家身份" the range 4 to 8 colours
     * "教育专家".
     */
    private fun choiceEjectDialog(title: String, start: Int, end: Int) {
        val spanStr = SpannableString(title)
        val span = ForegroundColorSpan(Color.parseColor("#773085"))
        spanStr.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        PublicDialog(this)
                .setContent("身份选择后不可更改，您确定要选择\n该身份吗")
                .isShowClose(true)
                .setButtonLeftName("取消")
                .setButtonRightName("确认选择")
                .setRightListener{
                    // Only the confirm button continues; cancelling leaves mChoiceIdentity set,
                    // but nothing is sent until the next confirm or Skip.
                    intentJudge()
                }.setTitleSpanString(spanStr)
                .show()
    }


    private fun intentJudge() {
        // Stops a second request when taps repeat; the flag is cleared again only on failure in
        // jumpToNewMainActivity.
        if (hasJumped) return
        hasJumped = true
        jumpNextPager()
    }

    private fun jumpNextPager() {
        if (isGuide){
            judgeJumpNewMainActivity()
        }else{
            jumpToNewMainActivity(0)
        }
    }


    private fun judgeJumpNewMainActivity(){
        UserGuideUtil.getGuideInfoRemote(
                object : IResponseView<UserGuideBean>() {
                    override fun onSuccess(data: UserGuideBean?) {
                        val contentList = data?.content
                        var isGuideNewFunc = 0
                        var isGuideHomeFunc = 0
                        // The loop looks for two functionIds whose guideStatus is 1: the user's
                        // home page type and "home".
                        if (contentList != null && contentList.isNotEmpty()) {
                            for ((functionId, guideStatus) in contentList) {
                                if (functionId == UserGuideUtil.getUserHomePageType()  && guideStatus == 1) {
                                    isGuideNewFunc = 1
                                }
                                if (functionId == "home"  && guideStatus == 1) {
                                    isGuideHomeFunc = 1
                                }
                            }
                        }

                        // If neither flag is set, the value is 2; if either one is 1, the value is
                        // 0. For example, "home" with status 1 gives 0.
                        val homePageType = if (isGuideNewFunc != 1 && isGuideHomeFunc != 1) 2 else 0
                        jumpToNewMainActivity(homePageType)
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        // A failed guide lookup still continues with 0, so the identity request
                        // goes out anyway.
                        jumpToNewMainActivity(0)
                    }
                }
        )
    }

    private fun jumpToNewMainActivity(homeActType: Int ) {
        changeDefaultIdentity2(mChoiceIdentity, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Only code 0 counts as success; a null body or any other code takes the retry
                // path.
                if (data != null && data.code == 0) {
                    changeUserInfoLocal(homeActType)
                } else {
                    hasJumped = false
                    ToastUtils.showShortFailed(mContext, "网络请求失败，请重试！")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                hasJumped = false
                ToastUtils.showShortFailed(mContext, "网络请求失败，请重试！")
            }
        })
    }

    private fun changeUserInfoLocal(homeActType: Int) {
        // isFirstLogin picks between returning to the caller and finishing the full login flow.
        if (!isFirstLogin) {
            //登录后更换身份首页不刷新处理
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            UserInfoUtil.refreshGetUserInfo(this) {
                // Forces the window out of fullscreen before the main page starts.
                window.setFlags(
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                )
                Preferences.savePhoneNumber("")
                ToastUtils.showShortSuccess(mContext, "登录成功")
                // 延迟 1 秒启动首页
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs on the main looper one second after the success toast, so the toast is
                    // seen before this screen closes.
                    NewMainActivity.StartNewTask(mContext, 2)
                    EventBus.getDefault().post(LoginStatusEvent("1"))
                    //重置返回身份状态
                    Preferences.saveUserIdentityNum(-1)
                    Preferences.saveLoginResp("")
                    finish()
                }, 1000)
            }
        }
    }

    /**
     * 更换用户首页身份
     *
     *
     * mChoiceIdentity：
     * 11 家长 12 老师 14 教育专家
     */
    private fun changeDefaultIdentity(roleType: Int, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl("/api/user/role/default")
                .addParams("user_id", Preferences.getUserId())
                .addParams("role_type", roleType)
                .addParams("source", "1")
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }


    /**
     * 更换用户首页身份
     */
    private fun changeDefaultIdentity2(roleType: Int, iResponseView: IResponseView<ResultData>) {
       // isNew is 0 on a first login and 1 when a user changes identity later.
       val isNew =   if(isFirstLogin) 0 else 1
        RequestParams()
                .setUrl("/api/auth/opUserLoginStep")
                .addParams("id", Preferences.getUserId())
                .addParams("roleType", 1)
                .addParams("roleTypeDefault", roleType)
                .addParams("isNew", isNew)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView as IResponse<*>)
                .request()
    }


}
