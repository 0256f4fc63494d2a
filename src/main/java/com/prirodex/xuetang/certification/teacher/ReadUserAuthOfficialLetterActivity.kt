/*
 * Shows an official letter page in a WebView for the given user and broadcasts that the letter has
 * been read when the user confirms. startAction packs the name, ID card number and role type into
 * the intent. initData reads them back, builds the page address from them plus the stored token,
 * and loads it. The confirm button posts the event before going back, while the back arrow leaves
 * without posting.
 */
package com.prirodex.xuetang.certification.teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.tencent.smtt.sdk.WebView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.RefreshUserReadOfficialLetterState
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.util.AndroidInterface
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus

class ReadUserAuthOfficialLetterActivity : BaseKotlinActivity<IBasePresenter>() {

    companion object {
        /**
         * @param userName 用户姓名
         * @param userIdCard  用户身份证号
         * @param roleType 角色类型
         */
        fun startAction(context: Context, userName: String, userIdCard: String, roleType: Int) {
            // Puts the three values under the same keys that initData reads back.
            val intent = Intent(context, ReadUserAuthOfficialLetterActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("userIdCard", userIdCard)
            intent.putExtra("roleType", roleType)
            context.startActivity(intent)
        }
    }

    private var userName: String = ""
    private var userIdCard: String = ""
    private var roleType: Int = 0

    override fun isNeedTransparentBar(): Boolean = true


    override fun initData(savedInstanceState: Bundle?) {
        // Calling toString on a missing extra gives the text "null", which then goes into the URL.
        // roleType falls back to 14 when absent.
        userName = intent?.getStringExtra("userName").toString()
        userIdCard = intent?.getStringExtra("userIdCard").toString()
        roleType = intent?.getIntExtra("roleType", 14) ?: 14
        // JavaScript and the bridge are set up before loadUrl so they are in place when the page's
        // scripts run.
        initWebView()
        val url = GlobalUrl.H5_API_USER_AUTH_OFFICIAL_LETTER + userName + "&appVer=1&roleType=" +roleType+
                "&identityCard=" + userIdCard + "&token=" + Preferences.getUserTokenKey()
        findViewById<WebView>(R.id.webView).loadUrl(url)
        val barHeight = ScreenUtils.getStatusBarHeight(mContext)
        val params: ViewGroup.LayoutParams = findViewById<View>(R.id.vStatusBarSpace).layoutParams
        params.height = barHeight
        findViewById<View>(R.id.vStatusBarSpace).layoutParams = params
    }

    private fun initWebView() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // Page scripts reach AndroidInterface under the name androidInterface.
        findViewById<WebView>(R.id.webView).addJavascriptInterface(AndroidInterface(mContext), "androidInterface")
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.topMenuLeft).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.tvReadAndSure).setOnClickListener {
            // Posted on the default EventBus so a subscriber can mark the letter as read. The back
            // arrow above does not post this event.
            EventBus.getDefault().post(RefreshUserReadOfficialLetterState(true))
            onBackPressed()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_read_user_auth_official_letter


}
