package com.prirodex.xuetang.mainPage.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_school_main_pager.*

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    companion object {
        /**
         * identityType has no default and comes after showBack. Callers that skip showBack must
         * pass identityType by name.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int) = SchoolMainPagerFragment().apply {
            arguments = Bundle().apply {
                putString("SCHOOL_ID", schoolId)
                putBoolean("SHOW_BACK", showBack)
                putInt("IDENTITY_TYPE", identityType)
            }
        }
    }

    private var schoolId = ""
    private var identityType = -1//0:学校、1：单位、2、3：机构
    // This must be set before the set-view methods run, because each one chooses between the badge
    // views and noCertificationInfo based on it.
    private var isAuthedState = false//是否认证

    /**
     * 自查看
     */
    @SuppressLint("SetTextI18n")
    private fun selfLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        val name = setSelfLookName(schoolMainPagerBean.schoolName ?: "")
        // The space keeps the edit icon apart from the name. The trailing character is only there
        // to carry the icon span.
        val sBuilder = SpannableString("$name 编")
        // The icon span covers only the character after the space. For example, a 3-character name
        // gives "ABC 编", and the span covers indices 4 to 5. This throws if mContext is null.
        sBuilder.setSpan(ImageSpan(mContext!!, R.drawable.icon_menu_edit, ImageSpan.ALIGN_BASELINE), name.length + 1, name.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvSchoolName.text = sBuilder
        tvUserName.text = schoolMainPagerBean.schoolName
        tvSchoolName.setOnClickListener { jumpOtherFunPage(0) }
        tvSchLocation.visibility = View.GONE
        tvLocat.visibility = View.VISIBLE
        vClickChangeBg.setOnClickListener { jumpOtherFunPage(1) }
        vHeaderView.setOnClickListener { checkPermission() }
        // A type outside 0 to 3, including the initial -1, leaves every type-specific view as the
        // layout set it.
        when (identityType) {
            0 -> schoolSelfLookSetView(schoolMainPagerBean)
            1 -> companySelfLookSetView(schoolMainPagerBean)
            2, 3 -> organSelfLookSetView(schoolMainPagerBean)
        }
    }

    private fun schoolSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = if (identityType == 0) "编辑学校信息可完善您的学校简介噢~" else "编辑社区信息可完善您的社区简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {//已认证
            ivNoAuthTips.visibility = View.GONE
            ivAuthenticLogo.visibility = View.VISIBLE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            // With "w," the width is derived from the height at 142:24. For example, a height of
            // 24 gives a width of 142. The unit badge uses 105:24 instead.
            conlayoutParams.dimensionRatio = "w,142:24"
            ivCompanyAuthInfo.setImageResource(R.drawable.icon_official_shool)
            ivAuthenticLogo.setImageResource(R.drawable.icon_school_sign)
            // Teacher and parent counts are requested only for authenticated schools and
            // organizations. Units never request or show them.
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            tvGoCertification.visibility = View.GONE
            tvSchTeacher.visibility = View.VISIBLE
            tvSchParent.visibility = View.VISIBLE
            // The last argument tells CertificationInfoActivity the kind: 1 for a school, 2 for a
            // unit, 3 for an organization of either type 2 or 3.
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 1) }
        } else {
            noCertificationInfo()
        }
    }

    private fun companySelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = "编辑单位信息可完善您的单位简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {
            ivNoAuthTips.visibility = View.GONE
            tvGoCertification.visibility = View.GONE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            conlayoutParams.dimensionRatio = "w,105:24"
            ivAuthenticLogo.visibility = View.VISIBLE
            ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            ivCompanyAuthInfo.setImageResource(R.mipmap.company_authentic_already_icon)
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 2) }
        } else {
            noCertificationInfo()
        }
    }

    private fun organSelfLookSetView(schoolMainPagerBean: SchoolMainPagerBean) {
        tvAddSchool.visibility = View.GONE
        if (schoolMainPagerBean.schoolDesc.isNullOrEmpty()) {
            tvSchDesc.text = "编辑单位信息可完善您的单位简介噢~"
        } else {
            tvSchDesc.text = schoolMainPagerBean.schoolDesc
        }
        if (isAuthedState) {
            ivNoAuthTips.visibility = View.GONE
            ivCompanyAuthInfo.visibility = View.VISIBLE
            ivAuthenticLogo.visibility = View.VISIBLE
            var conlayoutParams = ivCompanyAuthInfo.layoutParams as ConstraintLayout.LayoutParams
            conlayoutParams.dimensionRatio = "w,142:24"
            if (identityType == 3) {
                ivCompanyAuthInfo.setImageResource(R.mipmap.official_community_parent_school_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            } else {
                ivCompanyAuthInfo.setImageResource(R.mipmap.officail_authen_business_logo)
                ivAuthenticLogo.setImageResource(R.drawable.icon_org_authed)
            }
            mPresenter?.getParentCount(schoolId)
            mPresenter?.getTeacherCount(schoolId)
            tvGoCertification.visibility = View.GONE
            tvSchTeacher.visibility = View.VISIBLE
            tvSchParent.visibility = View.VISIBLE
            ivCompanyAuthInfo.setOnClickListener { view -> CertificationInfoActivity.startAction(view.context, schoolMainPagerBean.schoolName ?: "", schoolId, 3) }
        } else {
            noCertificationInfo()
        }
    }

    /**
     * 他人查看
     */
    private fun otherLookSetData2View(schoolMainPagerBean: SchoolMainPagerBean) {
        tvSchoolName.text = schoolMainPagerBean.schoolName
        // Other viewers get the plain name with no edit icon or click-to-edit.
        tvSchoolName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tvUserName.text = schoolMainPagerBean.schoolName
        setOtherCareState(schoolMainPagerBean.isCared)
        // The location is shown only when it is non-empty. The self view always hides it and shows
        // tvLocat instead.
        if (schoolMainPagerBean.schoolLocation.isNullOrEmpty()) {
            tvSchLocation.visibility = View.GONE
        } else {
            tvSchLocation.visibility = View.VISIBLE
            tvSchLocation.text = schoolMainPagerBean.schoolLocation
        }
        // The join check runs for every identity type, before the type-specific views are set.
        mPresenter?.checkUserJoinSchool(schoolId)
        when (identityType) {
            0 -> schoolOtherLookSetView(schoolMainPagerBean)
            1 -> companyOtherLookSetView(schoolMainPagerBean)
            2, 3 -> organOtherLookSetView(schoolMainPagerBean)
        }
    }

}
