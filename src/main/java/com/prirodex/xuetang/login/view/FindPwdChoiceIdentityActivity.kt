/*
 * Lets the user choose which account bound to one phone number should have its password recovered,
 * and returns that choice to the caller. startAct opens it for a result with
 * FIND_PWD_CHOICE_IDENTITY. initData highlights the phone in the heading, parses the login JSON
 * into role entries and fills the personal or organisation card from each entry. A tap on either
 * card sets RESULT_OK with an "identity" extra of 1 or 2, then closes.
 */
package com.prirodex.xuetang.login.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.login.bean.LoginResp
import com.prirodex.xuetang.login.util.ParseJsonManager
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import java.util.ArrayList

/**
 * 找回密码选择身份页面
 */
class FindPwdChoiceIdentityActivity : BaseSimpleActivity() {

    private var userPhone: String = ""
    override fun getLayoutId(): Int = R.layout.activity_find_pwd_choice_identity

    companion object {
        /**
         * The request code the caller must match in onActivityResult. 0x00001111 is 4369 in
         * decimal.
         */
        const val FIND_PWD_CHOICE_IDENTITY = 0x00001111

        fun startAct(mContext: Activity, loginGson: String, userPhone: String) {
            val mIntent = Intent(mContext, FindPwdChoiceIdentityActivity::class.java)
            mIntent.putExtra("loginGson", loginGson)
            mIntent.putExtra("userPhone", userPhone)
            mContext.startActivityForResult(mIntent, FIND_PWD_CHOICE_IDENTITY)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivTopMenuLeft).setOnClickListener {
            finish()
        }
        val loginGson = intent?.getStringExtra("loginGson")
        userPhone = intent?.getStringExtra("userPhone") ?: ""
        val title = SpannableString("手机号为${userPhone}要找回密码目前已绑定以下两个账号，请选择哪个账号找回密码")
        // Colours offsets 4..15, the 11 characters right after "手机号为". Only an 11-character phone
        // is highlighted exactly; a shorter one lets the colour run into the following text.
        title.setSpan(ForegroundColorSpan(Color.parseColor("#773085")), 4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvFindPwd).text = title
        // Without the JSON the cards keep their layout defaults, but both cards still return a
        // result when tapped.
        if (!loginGson.isNullOrEmpty()) {
            val data = ParseJsonManager.parseLoginRole(loginGson)
            initViewFromData(data)
        }

        findViewById<FrameLayout>(R.id.slPersonAccount).setOnClickListener {
            val intent = Intent()
            // The caller tells the choice apart by this extra: 1 for the personal card and 2 for
            // the organisation card.
            intent.putExtra("identity", 1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<FrameLayout>(R.id.slCompanyAccount).setOnClickListener {
            val intent = Intent()
            intent.putExtra("identity", 2)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Entries with roleType 1 fill the personal card, and every other roleType fills the
     * organisation card. If several entries map to one card, the last one wins.
     */
    private fun initViewFromData(loginRoleBeans: ArrayList<LoginResp.LoginRoleBean>?) {
        loginRoleBeans?.forEach {
            if (it.roleType == 1) {
                GlideUtils.loadImage(
                    this,
                    it.headImg,
                    findViewById<RoundedImageView>(R.id.ivPersonLogo),
                    R.drawable.default_avatar,
                    R.drawable.default_avatar,
                    0,
                )
                val bounds = Rect()
                val textPaint = findViewById<TextView>(R.id.tvPersonTitle).paint
                // textWidth stays 0 unless the name overflows.
                var textWidth = 0
                if (textPaint != null) {
                    textPaint.getTextBounds(it.nickName, 0, it.nickName.length, bounds)
                }
                // The space left for the name is the screen width minus 204dp. For example, a
                // 1080px screen at density 3 leaves 1080 - 612 = 468px.
                val canText = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 204f)
                // Only a name measured wider than that gets a fixed width. A shorter name keeps
                // its layout width, so the same view may keep a width set by an earlier fill.
                if (bounds.width() > canText) {
                    textWidth = canText
                    val params = findViewById<TextView>(R.id.tvPersonTitle).layoutParams as LinearLayout.LayoutParams
                    params.width = textWidth
                }
                findViewById<TextView>(R.id.tvPersonTitle).text = it.nickName
                val stringBuffer = StringBuffer()
                // Builds the role line from role types: [11, 14] gives "家长 | 教师教育专家", [14] gives
                // "教师教育专家", and [11] alone gives "家长 |". Other types are skipped, and repeated
                // types are appended again.
                it.userRole?.forEach { userRole ->
                    if (userRole.role_type == 11) {
                        stringBuffer.append("家长 |")
                    }
                    if (userRole.role_type == 14) {
                        // The leading space is added only after an earlier label, so the line
                        // never starts with a space.
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append(" 教师教育专家")
                        } else {
                            stringBuffer.append("教师教育专家")
                        }
                    }
                }
                findViewById<TextView>(R.id.tvPersonDesc).text = stringBuffer.toString()
            } else {
                GlideUtils.loadImage(
                    this,
                    it.headImg,
                    findViewById<RoundedImageView>(R.id.ivCompanyLogo),
                    R.drawable.icon_org_default_avatar,
                    R.drawable.icon_org_default_avatar,
                    0,
                )
                val bounds = Rect()
                val textPaint = findViewById<TextView>(R.id.tvCompanyTitle).paint
                var textWidth = 0
                if (textPaint != null) {
                    textPaint.getTextBounds(it.nickName, 0, it.nickName.length, bounds)
                }
                // Uses the same 204dp allowance as the personal card, so both names truncate at
                // the same width.
                val canText = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 204f)
                if (bounds.width() > canText) {
                    textWidth = canText
                    val params = findViewById<TextView>(R.id.tvCompanyTitle).layoutParams as LinearLayout.LayoutParams
                    params.width = textWidth
                }
                findViewById<TextView>(R.id.tvCompanyTitle).text = it.nickName
            }
        }
    }
}
