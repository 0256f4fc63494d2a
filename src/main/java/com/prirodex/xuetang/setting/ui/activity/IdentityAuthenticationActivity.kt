/*
 * Shows the user's three certification states (parent, teacher, teaching expert) and opens the
 * matching flow when a row is tapped. initState requests the user's stats from
 * /api/user/getWithStats and writes "已完成" or "去认证" into tvState1 to tvState3. It runs from
 * initData and again from onRestart, so the labels refresh when the user returns from a
 * certification screen. onClick routes the three rows. The expert row chooses its target from the
 * stored teach_expert_auth_status.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirodex.xuetang.R
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeResultsActivity
import com.prirodex.xuetang.certification.enter.CertifiedEducationSpecialistActivity
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.user.ui.activity.AddChildActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_identity_authentication.*

/**
 * 个人身份认证
 */
class IdentityAuthenticationActivity : BaseKotlinActivity<IBasePresenter>() {
    // finish and unfinish are the only two texts the status labels receive from initState.
    private val finish: String = "已完成"        //完成
    private val unfinish: String = "去认证"      //未完成
    // Set once in initData from the stored default role; onClick reads it for the teacher row.
    private var isTeacher: Boolean = false

    companion object {
        /**
         * 跳转到个人身份认证页面
         * @param mContext 上下文
         */
        fun startAction(mContext: Context) {
            mContext.startActivity(Intent(mContext, IdentityAuthenticationActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_identity_authentication
    }

    override fun initData(savedInstanceState: Bundle?) {
        top_menu_title.text = "个人身份认证"

        top_menu_left.setOnClickListener {
            onBackPressed()
        }

        // The activity itself is the click listener, so taps on these rows reach onClick below.
        ll_parent_cer.setOnClickListener(this)
        ll_parent_tearch_cer.setOnClickListener(this)
        ll_parent_epx_cer.setOnClickListener(this)

        val roleTypeDefault = UserInfoUtil.getUserInfo().getRole_type_default()
        // Only role types 12 and 14 count as teacher; for example 13 gives false.
        isTeacher = roleTypeDefault == 12 || roleTypeDefault == 14


        initState()

    }

    // Runs when the user comes back from a certification screen, so a status changed there shows
    // up without reopening this page.
    override fun onRestart() {
        super.onRestart()
        initState()
    }

    fun initState() {
        // Only onSuccess is overridden here, so the labels change only when the request succeeds.
        getUserInfoGetWithStats(mContext, object : IResponseView<UserWithStatsBean>() {
            override fun onSuccess(data: UserWithStatsBean?) {
                super.onSuccess(data)
                var myUserInfoBean = data?.getExtData();
                // A null response, ext data or authData counts as not finished; only status
                // exactly 1 counts as finished, so 0 or 2 both show "去认证".
                val issue = if (data == null || myUserInfoBean == null || myUserInfoBean.authData == null) {
                    false
                } else {
                    myUserInfoBean.authData.parent_auth_status == 1;
                }
                if (issue) {
                    tvState1.text = finish;
                } else {
                    tvState1.text = unfinish;
                }

                // Teacher status goes through the same null checks and the same rule that only 1
                // counts as finished.
                myUserInfoBean = data?.getExtData();
                var tbutUserRole = if (data == null || myUserInfoBean == null || myUserInfoBean.authData == null) {
                    false;
                } else {
                    myUserInfoBean.authData.teacher_auth_status == 1;
                }
                if (tbutUserRole) {
                    tvState2.text = finish;
                } else {
                    tvState2.text = unfinish;
                }

                // Teaching expert status follows the same rule and sets tvState3.
                myUserInfoBean = data?.getExtData();
                var teachExpertUserRole = if (data == null || myUserInfoBean == null || myUserInfoBean.authData == null) {
                    false;
                } else {
                    myUserInfoBean.authData.teach_expert_auth_status == 1;
                }
                if (teachExpertUserRole) {
                    tvState3.text = finish;
                } else {
                    tvState3.text = unfinish;
                }

            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_parent_cer -> {
                AddChildActivity.actionStart(mContext)
            }
            // Both branches end in ChooseWayActivity; the else path reaches it through
            // go2TearcherCertification.
            R.id.ll_parent_tearch_cer -> {
                if (isTeacher) {
                    val teacherAuthStatus = UserInfoUtil.getUserInfo().user_role?.teacher_auth_status
                    val teacherSchoolAuthStatus = UserInfoUtil.getUserInfo().user_role?.teacher_school_auth_status
                    // 跳转到老师认证入口的选择
                    startActivity(Intent(mContext, ChooseWayActivity::class.java));
                } else {
                   go2TearcherCertification()
                }
            }
            R.id.ll_parent_epx_cer -> {
                go2EducationSpecialist()
            }
        }
    }

    /**
     * 老师/专家老师认证
     */
    fun go2TearcherCertification() {
        val teacherAuthStatus = UserInfoUtil.getUserInfo().user_role?.teacher_auth_status
        val teacherSchoolAuthStatus = UserInfoUtil.getUserInfo().user_role?.teacher_school_auth_status
        // 跳转到老师认证入口的选择
        startActivity(Intent(this, ChooseWayActivity::class.java))
    }

    /**
     * 家长专家老师认证
     */
    fun go2EducationSpecialist() {
        // This is null when user_role is null, and null then takes the else branch.
        val teacherExpertAuthStatus = UserInfoUtil.getUserInfo().user_role?.teach_expert_auth_status

        // Status 0, 1 or 2 opens the results page, while any other value or null opens the
        // application screen; for example 3 opens CertifiedEducationSpecialistActivity.
        if (teacherExpertAuthStatus == 0 || teacherExpertAuthStatus == 1 || teacherExpertAuthStatus == 2) {
            ParentsBecomeResultsActivity.actionStart(mContext);
        } else {
            startActivity(Intent(mContext, CertifiedEducationSpecialistActivity::class.java))
        }
    }

    //    获取当前登录用户信息与统计
    fun getUserInfoGetWithStats(mContext: Context, iResponse: IResponseView<UserWithStatsBean>) {
        // Sends a GET with the stored user id, parses the reply into UserWithStatsBean and hands
        // it to iResponse.
        RequestParams.getInstance(mContext)
                .setUrl("/api/user/getWithStats")
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserWithStatsBean::class.java)
                .setOnResponse(iResponse)
                .request()
    }
}
