package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {

    private var userId = ""
    var currentIdentityId = 0
    private var isParentGetChild = false
    var mainPageUserInfo: MainPageUserInfo? = null
    private var checkConsultUserAuth = true


    /***
     * 查询他人主页
     */
    private fun other2SetView() {
        // Cleared first and set back to true only when one of the three auth statuses equals 1, so
        // any other value, or missing state, leaves it false.
        checkConsultUserAuth = false
        currentIdentityId = 14
        // Every view!! here throws if this runs while the fragment has no view.
        view!!.findViewById<FrameLayout>(R.id.flGiveFlower).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.llTopHeader).setPadding(0, 0, 0, 0)
        isParentGetChild = false
        view!!.findViewById<ImageView>(R.id.ivLatestRelease).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.rvNewRecommend).visibility = View.GONE
        view!!.findViewById<ConstraintLayout>(R.id.ctlRecommend).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llTeacherExpert).visibility = View.GONE
        val userCompany = mainPageUserInfo?.userCompany
        // A null mainPageUserInfo also lands here. In that case the label is hidden and the two
        // assignments do nothing; otherwise null fields are turned into empty strings.
        if (userCompany.isNullOrEmpty() && mainPageUserInfo?.userPosition.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.tvCompanyPos).visibility = View.GONE
            mainPageUserInfo?.userCompany = ""
            mainPageUserInfo?.userPosition = ""
        } else {
            view!!.findViewById<TextView>(R.id.tvCompanyPos).visibility = View.VISIBLE
            if (userCompany.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = "${mainPageUserInfo?.userPosition ?: ""}"
            } else if (mainPageUserInfo?.userPosition.isNullOrEmpty()) {
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = "$userCompany"
            } else {
                val ss = SpannableString("$userCompany  |  ${mainPageUserInfo?.userPosition ?: ""}")
                val span = ForegroundColorSpan(Color.parseColor("#ffffff")) //设置颜色
                // The span starts right after the company name and covers four characters, the two
                // spaces, the bar and one space, so only the separator is drawn white. For company
                // "ABC" it covers indices 3 to 7 of "ABC  |  Dean".
                ss.setSpan(span, userCompany.length, userCompany.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view!!.findViewById<TextView>(R.id.tvCompanyPos).text = ss
            }
        }


        view!!.findViewById<TextView>(R.id.tvSendImMsg).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE


        val tagInfos = mainPageUserInfo?.tagInfos
        if (ListUtils.isEmpty(tagInfos)) {
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).visibility = View.VISIBLE
            // The tags are cleared before being added again, so calling this more than once does
            // not duplicate them.
            view!!.findViewById<LinearLayout>(R.id.llPositionTag).removeAllViews()
            // Each tag is inflated with the row as parent but not attached, so it gets the row's
            // layout params and is then added explicitly.
            tagInfos?.forEachIndexed { _, item ->
                val tagView =
                    LayoutInflater.from(context).inflate(
                        R.layout.layout_company_position_tag,
                        view!!.findViewById<LinearLayout>(R.id.llPositionTag),
                        false
                    )
                tagView.findViewById<TextView>(R.id.tvTag).text = item?.flagName ?: ""
                view!!.findViewById<LinearLayout>(R.id.llPositionTag).addView(tagView)
            }
        }

        mPresenter?.getTabDataList(userId)


        //获取最新发布的线上课程
        mPresenter?.getUserNewIssueCourse(userId)

        //获取某一个用户的鲜花数
        mPresenter?.getUserFlowerNum(userId)


        val authenticationState = mainPageUserInfo?.userAuthenticationState
        // All three statuses lead to the same view and logo, so the order of the checks does not
        // change the result.
        if (authenticationState?.teacher_school_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else if (authenticationState?.teacher_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else if (authenticationState?.teach_expert_auth_status == 1) {
            checkConsultUserAuth = true
            teacherExpertAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.icon_auth_teahcer_edu_expert)
        } else {
            teacherExpertNotAuthShowView()
            view!!.findViewById<ImageView>(R.id.ivAuthenticLogo).setImageResource(R.mipmap.user_teacher_not_authen_logo)

        }

        // Null and empty descriptions both show the placeholder text.
        if (mainPageUserInfo?.userDescription.isNullOrEmpty()) {
            view!!.findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).text = "该用户已于近期加入示例教育APP，用户相关资料正在陆续上传中。"
        } else {
            view!!.findViewById<SeeMoreTextView>(R.id.tvUserIntroduce).text = mainPageUserInfo?.userDescription
        }

    }

}
