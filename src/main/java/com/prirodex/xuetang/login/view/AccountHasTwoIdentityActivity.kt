/*
 * Offers two paths: continue as a personal account or register a school with the stored phone
 * number. A random tip from a fixed list fills the content text. The company option hides itself
 * half a second after a tap, and onResume shows it again, so it reappears when the user returns.
 * The back icon's behavior depends on the fromPrePager extra set by startAct.
 */
package com.prirodex.xuetang.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.LoginManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlin.random.Random

class AccountHasTwoIdentityActivity : BaseSimpleActivity() {

    /**
     * Read from Preferences in initData and passed on to the school registration screen.
     */
    private var phoneNumber: String = ""
    /**
     * Defaults to 0; any other value makes the back icon log out instead of going back.
     */
    private var fromPrePager = 0

    override fun getLayoutId() = R.layout.activity_account_has_two_identity

    override fun initData(savedInstanceState: Bundle?) {
        phoneNumber = Preferences.getPhoneNumber()
        fromPrePager = intent.getIntExtra("fromPrePager", 0)
        findViewById<ImageView>(R.id.ivTopMenuLeft).setOnClickListener {
            if (fromPrePager == 0) {
                onBackPressed()
            } else {
                // Clears the stored identity (set to -1), login reply, token key and user id
                // before jumping to the first login page.
                Preferences.saveUserIdentityNum(-1)
                Preferences.saveLoginResp("")
                Preferences.saveUserTokenKey("")
                Preferences.saveUserId("")
                LoginManager.getInstance().loginOutJumpLoginFirstPager(this)
            }
        }
        (findViewById<ImageView>(R.id.ivTopMenuLeft).layoutParams as LinearLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight(this)

        findViewById<FrameLayout>(R.id.slPersonAccount).setOnClickListener {
            FirstLoginChoiceIdentityActivity.startAct(it.context, true)
        }
        findViewById<FrameLayout>(R.id.slCompany).setOnClickListener {
            // Hides this option 500 ms later, after the next screen has been started; onResume
            // makes it visible again.
            it.postDelayed({
                findViewById<FrameLayout>(R.id.slCompany).visibility = View.INVISIBLE
            }, 500)
            RegisterSchoolActivity.startMe(this, phoneNumber, false, true)
        }
        // nextInt(12) yields 0..11, matching the twelve tips; adding or removing tips needs this
        // bound changed to match.
        findViewById<TextView>(R.id.tvContent).text = tipArrayList[Random.nextInt(12)]
    }

    /**
     * Initialized when the activity is constructed, so it is ready before initData runs even
     * though it is declared below it.
     */
    private var tipArrayList = arrayListOf<String>(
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
        "丰富的想象力远比书本上的知识要重要",
    )


    override fun onResume() {
        super.onResume()
        // Only the company option needs restoring, since only its click handler hides anything.
        if (findViewById<FrameLayout>(R.id.slCompany).visibility == View.INVISIBLE) {
            findViewById<FrameLayout>(R.id.slCompany).visibility = View.VISIBLE
        }
    }


    companion object {
        const val CHOICE_IDENTITY_CODE = 0x1112
        const val RESPONSE_ROLE_TYPE_KEY = "RESPONSE_ROLE_TYPE_KEY"
        /**
         * fromPrePager defaults to 0, which gives normal back navigation.
         */
        fun startAct(context: Context, fromPrePager: Int = 0) {
            var intent = Intent(context, AccountHasTwoIdentityActivity::class.java)
            intent.putExtra("fromPrePager", fromPrePager)
            context.startActivity(intent)
        }
    }

}
