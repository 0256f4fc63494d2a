/*
 * Runs the qualification certification entry screen. On start it requests the user's organisation
 * auth status and keeps the parsed bean in mDataSchoole. When tvToCertification is tapped, it
 * requires the agreement checkbox and a loaded status, sends the user to InTheReviewActivity or
 * QualificationActivity depending on auth_status, and then closes itself. becomeEduTv opens the
 * auth H5 page in WebViewActivity.
 */
package com.prirodex.xuetang.certification.enter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.QualificationActivity
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean
import com.prirodex.xuetang.certification.status.InTheReviewActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityBecomeEduExpertsBinding
import com.prirodex.xuetang.main.view.WebViewActivity

class QualificationCertifiActivity : BaseActivity<IBasePresenter, ActivityBecomeEduExpertsBinding>() {

    /**
     * Assigned only by a successful, non-null status response; every read is guarded by
     * isInitialized, so the field may stay unset for the whole life of the screen.
     */
    private lateinit var mDataSchoole: CertifiTeacherInSchoolBean//入驻学校的数据实体

    override fun initData(savedInstanceState: Bundle?) {
        //加载标题
        findViewById<TextView>(R.id.top_menu_title)?.text = "资质认证"

        // The current user's id is sent as the "id" query parameter, and a null id becomes an
        // empty string.
        RequestParams().setUrl(GlobalUrl.API_FIND_ORG_AUTH_STATUS).setMethod(RequestMethod.GET)
            .addParams("id", UserInfoUtil.getUserInfo().id ?: "")
            .setOnResponse(object : IResponseView<CertifiTeacherInSchoolBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    ToastUtil.showToast(errorMsg ?: "")
                }

                override fun onSuccess(data: CertifiTeacherInSchoolBean?) {
                    super.onSuccess(data)
                    // Null data leaves the field unset, so a later tap on tvToCertification shows
                    // the reload toast instead of navigating.
                    data?.let { mDataSchoole = it }

                }
            }).setOnResponseClass(CertifiTeacherInSchoolBean::class.java).request()
    }

    override fun initListener() {
        // Each registration uses a safe call, so a view missing from the layout is simply not
        // wired.
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvToCertification)?.setOnClickListener(this)
        findViewById<TextView>(R.id.becomeEduTv)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        val id = view?.id
        if (id == R.id.top_menu_left) {
            finish()
        } else if (id == R.id.tvToCertification) {
            val cb_password = findViewById<CheckBox>(R.id.cb_password)
            // The agreement check runs first, so an unchecked box is reported even when the status
            // has not loaded yet.
            if (!cb_password.isChecked) {
                ToastUtil.showToast("请同意平台认证协议")
                return
            }
            // The response may not have arrived yet, or it may have failed or carried null data;
            // in each case the user is told to reopen the page.
            if (!::mDataSchoole.isInitialized) {
                ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                return
            }
            // For example, auth_status "2" opens InTheReviewActivity carrying the bean under
            // "data_tea_join_school" with type "2", while "-1" opens QualificationActivity
            // carrying the user's org_role_type.
            when (mDataSchoole.auth_status) {
                "0", "1", "2", "4" -> {
                    startActivity(
                        Intent(
                            this@QualificationCertifiActivity,
                            InTheReviewActivity::class.java
                        ).putExtra("data_tea_join_school", mDataSchoole)
                            .putExtra("type", "2")
                    )
                }
                "3", "-1" ->
                    startActivity(
                        Intent(
                            this@QualificationCertifiActivity,
                            QualificationActivity::class.java
                        ).putExtra(
                            "org_role_type", UserInfoUtil.getUserInfo().org_role_type
                        )
                    )
                else -> {
                    // Any other value, including null, stops here before finish(), so the screen
                    // stays open.
                    ToastUtil.showToast("状态信息获取失败，请重新进入该页面")
                    return
                }
            }
            // The screen finishes only after one of the two navigations, so it is not left on the
            // back stack.
            finish()
        } else if (id == R.id.becomeEduTv) {
            WebViewActivity.startMe(
                mContext,
                GlobalUrl.H5_API_AUTH,
                ""
            )
        }
    }

}
