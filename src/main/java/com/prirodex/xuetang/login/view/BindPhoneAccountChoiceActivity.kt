/*
 * Lets the user pick between a person account and a company account before SMS verification.
 * startAct puts wx_code, the phone number and a JSON list of roles into the intent. initData reads
 * them back and parses the roles with Gson, then initViewState fills both account rows and records
 * each role's id. Tapping a row saves that id in Preferences and opens LoginInputSmsCodeActivity
 * with mode 1 or 2. isOperating blocks repeat taps until the ConfirmIdentityOperateManager
 * callback clears it.
 */
package com.prirodex.xuetang.login.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.login.bean.LoginResp
import com.prirodex.xuetang.login.util.ConfirmIdentityOperateManager
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import kotlinx.android.synthetic.main.activity_my_account_identity.*

import kotlin.random.Random

class BindPhoneAccountChoiceActivity : BaseSimpleActivity() {

    companion object {

        /**
         * loginRoleBeans must be a JSON array of LoginResp.LoginRoleBean, because initData parses
         * it with a TypeToken for that list type; the extra keys here must match the ones read
         * there.
         */
        fun startAct(context: Context, wx_code: String, mPhoneNum: String, loginRoleBeans: String) {
            val intent = Intent(context, BindPhoneAccountChoiceActivity::class.java)
            intent.putExtra("wx_code", wx_code)
            intent.putExtra("phone_number", mPhoneNum)
            intent.putExtra("loginRoleBeans", loginRoleBeans)
            context.startActivity(intent)
        }
    }

    private var userId = ""

    /**
     * Id of the role whose roleType is 1, set by initViewState; it stays empty if no such role
     * arrives.
     */
    private var personUserId = ""

    /**
     * Id of the last role whose roleType is not 1, set by initViewState.
     */
    private var companyId = ""

    private var mPhoneNum = ""
    private var wx_code = ""

    /**
     * Set on a row tap and cleared only by the confirm-identity callback, so a second tap cannot
     * open a second SMS screen.
     */
    private var isOperating = false

    private val tipArrayList = arrayListOf(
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

    override fun initData(savedInstanceState: Bundle?) {
        ivTopMenuLeft.setOnClickListener {
            onBackPressed()
        }
        wx_code = intent.getStringExtra("wx_code") ?: ""
        mPhoneNum = intent.getStringExtra("phone_number") ?: ""
        val loginRoleBeansStr = intent.getStringExtra("loginRoleBeans") ?: ""
        val smsCodeOperateManager =
            ConfirmIdentityOperateManager(this@BindPhoneAccountChoiceActivity)
        // Registering the manager as an observer ties it to this activity's lifecycle.
        lifecycle.addObserver(smsCodeOperateManager)
        smsCodeOperateManager.setConfirmIdentityCallback {
            isOperating = false
        }

        val type = object : TypeToken<ArrayList<LoginResp.LoginRoleBean>>() {}.type
        // The result feeds initViewState and both click checks.
        val loginRoleBeans = Gson().fromJson<ArrayList<LoginResp.LoginRoleBean>>(loginRoleBeansStr, type)
        val firstStr = "家长"
        val lastStr = "教师教育专家"

        val spanStr = "$firstStr | $lastStr"
        val span = SpannableString(spanStr)
        val tipWhiteColorSpan = ForegroundColorSpan(Color.parseColor("#80ffffff"))
        // Offsets are character indices into spanStr, so changing firstStr or lastStr shifts what
        // they cover.
        span.setSpan(tipWhiteColorSpan, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With firstStr two characters long, the span at 2..4 covers the space and bar, and 7..9
        // covers lastStr's third and fourth characters.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#80ffffff")), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvPersonDesc.text = span


        initViewState(loginRoleBeans)

        slPersonAccount.setOnClickListener {
            // The row acts when the stored user id differs from personUserId, or whenever roles
            // were parsed.
            if (Preferences.getUserId() != personUserId || loginRoleBeans != null) {
                if (isOperating) return@setOnClickListener
                isOperating = true

                // The chosen id is stored before the SMS screen starts; the last argument, 1 here
                // and 2 for the company row, tells that screen which row was picked.
                Preferences.saveUserId(personUserId)
                userId = personUserId
                LoginInputSmsCodeActivity.startMe(
                    this@BindPhoneAccountChoiceActivity,
                    mPhoneNum,
                    null,
                    wx_code,
                    1
                )
            }
        }
        slCompanyAccount.setOnClickListener {
            if (Preferences.getUserId() != companyId || loginRoleBeans != null) {
                if (isOperating) return@setOnClickListener
                isOperating = true

                Preferences.saveUserId(companyId)
                userId = companyId
                LoginInputSmsCodeActivity.startMe(
                    this@BindPhoneAccountChoiceActivity,
                    mPhoneNum,
                    null,
                    wx_code,
                    2
                )
            }
        }

        // unseeded so that a different tip can be shown on each launch
        val random = Random.Default
        // nextInt(12) yields 0 to 11, which matches the twelve tips; adding a tip needs this bound
        // raised too.
        tvContent.text = tipArrayList[random.nextInt(12)]
    }

    /**
     * Both rows are shown whatever the list holds. roleType 1 fills the person row, and every
     * other roleType fills the company row, so a later duplicate overwrites an earlier one.
     */
    private fun initViewState(loginResp: List<LoginResp.LoginRoleBean>) {
        tvAddAccount.visibility = View.GONE
        slPersonAccount.visibility = View.VISIBLE
        slCompanyAccount.visibility = View.VISIBLE
        loginResp.forEach {
            if (it.roleType == 1) {
                GlideUtils.loadImage(this, it.headImg, ivPersonLogo, R.drawable.default_avatar, R.drawable.default_avatar, 0)
                val textBounds = Rect()
                tvPersonTitle.paint?.getTextBounds(it.nickName, 0, it.nickName.length, textBounds)
                // Example: a 1080 px screen at density 3 gives 1080 - 612 = 468 px. A nickname
                // measuring wider than that has its title width capped at 468.
                val maxWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 204.0f)
                if (textBounds.width() > maxWidth) {
                    val layoutParams = tvPersonTitle.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = maxWidth
                }
                tvPersonTitle.text = it.nickName
                personUserId = it.id

            } else {
                GlideUtils.loadImage(this, it.headImg, ivCompanyLogo, R.drawable.icon_org_default_avatar, R.drawable.icon_org_default_avatar, 0)
                val textBounds = Rect()
                tvCompanyTitle.paint?.getTextBounds(it.nickName, 0, it.nickName.length, textBounds)
                val maxWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 204.0f)
                if (textBounds.width() > maxWidth) {
                    val layoutParams = tvCompanyTitle.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = maxWidth
                }
                tvCompanyTitle.text = it.nickName
                companyId = it.id
            }
        }


    }


    /**
     * initData finds its synthetic views, such as slPersonAccount and tvContent, in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_account_identity
    }

}
