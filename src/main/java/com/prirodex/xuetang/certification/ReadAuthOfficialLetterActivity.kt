/*
 * Shows a full-screen letter the user confirms during account certification. It fills the user's
 * nickname into a fixed four-point declaration and pads the top by the status bar height. On
 * confirmation it posts RefreshReadOfficialLetterState(true) on the default EventBus and closes.
 * Callers open it through startAction, whose title and content extras are read back in initData.
 */
package com.prirodex.xuetang.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.bean.RefreshReadOfficialLetterState
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import org.greenrobot.eventbus.EventBus

class ReadAuthOfficialLetterActivity : BaseKotlinActivity<IBasePresenter>() {
    private var content: String = ""
    private var title: String = ""

    companion object{
        fun startAction(context: Context,title:String,content:String){
            val intent = Intent(context, ReadAuthOfficialLetterActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("content",content)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_read_auth_official_letter


    override fun isNeedTransparentBar(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra makes getStringExtra return null, and toString() turns that into the
        // text "null", so neither field is ever null.
        content = intent?.getStringExtra("content").toString()
        title = intent?.getStringExtra("title").toString()

        val user = UserInfoUtil.getUserInfo()
        // A null nick_name shows as empty text rather than "null".
        findViewById<TextView>(R.id.tvName).text = "${user.nick_name ?: ""}"
        // The declaration is fixed text; only the nickname in point 1 changes with the user.
        findViewById<TextView>(R.id.tvContent).text = "1. 本人申请作为${user.nick_name ?: ""}账号管理员，负责该学校资质认证及账号运营管理工作； \n" +
                "2. 在主体认证通过后，主体账号的使用权属于通过认证审核的申请主体，该主体账号自注册时其产生的一切权利义务均由该主体承担，该账号所获得的收益、权限均归认证后的主体享有，且所有运营活动都必须以该主体对外开展； \n" +
                "3. 申请人承诺：提交给1911学堂好老师在线APP的认证材料真实无误，并不可撤销地授权1911学堂好老师在线APP对提交的资料进行甄别审核。申请人理解并同意账号内容维护及运营管理遵守国家法律规定、政策及1911学堂好老师在线APP的各项协议和规定。如违反上述承诺，责任自行承担； \n" +
                "4. 申请人对以上填写的认证信息及申请公函内容确认无异议。"

        // Because the bar is transparent, this spacer view gets the status bar height so the
        // content starts below it. The params are assigned back so the new height takes effect.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = findViewById<View>(R.id.vStatusBarSpace).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.vStatusBarSpace).layoutParams = layoutParams
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.topMenuLeft).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.tvReadAndSure).setOnClickListener {
            // Only this button reports the letter as read; leaving through the top-left back icon
            // posts no event.
            EventBus.getDefault().post(RefreshReadOfficialLetterState(true))
            onBackPressed()
        }
    }


}
